package app.auth;

import com.jalvezo.customerapp.activities.VerificationActivity;

import w.a0;

public final class VerificationResponseCallback implements w.f_2<String> {
    public final VerificationActivity activity;

    @Override
    public void onFailure(w.d<String> call, Throwable t) {
        if (t != null) {
            p.a.a.a.b(this.activity, (CharSequence)"Failed to connect with Tripstone Server. Check Internet Connection", 1).show();
        }

    }

    @Override
    public void onResponse(w.d<String> call, a0<String> response) {
        if (response != null) {
            response.a();
        }

    }

    public VerificationResponseCallback(VerificationActivity activity) {

        this.activity = activity;
    }
}
