/*
 * Retrofit callback for a verification request from VerificationActivity. A failure with a
 * non-null throwable passes a long connection-failure text for display, while a received response
 * leads to no change on screen.
 */
package app.auth;

import android.widget.Toast;

import com.jalvezo.customerapp.activities.VerificationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerificationResponseCallback implements Callback<String> {
    public final VerificationActivity activity;

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (t != null) {
            p.a.a.a.b(this.activity, "Failed to connect with Tripstone Server. Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response != null) {
            response.isSuccessful();
        }

    }

    public VerificationResponseCallback(VerificationActivity activity) {

        this.activity = activity;
    }
}
