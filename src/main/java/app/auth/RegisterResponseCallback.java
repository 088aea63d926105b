/*
 * Handles the server's reply to a registration request. Both callbacks hide the register progress
 * bar and make the button clickable again. A successful reply is parsed into RegisterResponse, and
 * its status code decides the next step. In one case the caller's name, email, phone, OTP and
 * timestamp are saved to RiderAppPref before moving to VerificationActivity. In another, the
 * server's own message is shown.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.RegisterActivity;
import com.jalvezo.customerapp.activities.VerificationActivity;
import com.jalvezo.customerapp.model.RegisterResponse;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterResponseCallback implements Callback<JsonObject> {
    public final RegisterActivity activity;
    /**
     * The OTP, email, phone, name and timestamp are held only to be written to preferences when
     * the server accepts the registration.
     */
    public final int otp;
    public final String email;
    public final String phone;
    public final String name;
    public final String dateTime;




    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(R.id.register_progressBar);
        progressBar.setVisibility(View.GONE);
        Button registerButton = this.activity.registerButton;
        registerButton.setClickable(true);

        Log.e("Register Fail", String.valueOf(t.getMessage()));
        p.a.a.a.b(this.activity, "Failed to connect with Tripstone Server. Check Internet Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(R.id.register_progressBar);
        progressBar.setVisibility(View.GONE);
        Button registerButton = this.activity.registerButton;
        registerButton.setClickable(true);
        Log.e("Resgiter Response", String.valueOf(response));
        if (response != null) {
            // A non-2xx reply returns silently after the UI reset above.
            if (!response.isSuccessful()) {
                return;
            }

            // Gson maps the JsonObject body straight into the model, without the string round trip
            // the login callback uses.
            RegisterResponse registerResponse = (new Gson()).fromJson(response.body(), RegisterResponse.class);




            // Any of 200, 175, 100 or -100 counts as accepted. payloadId is stored as -1 and uid
            // is taken from the reply, whereas login stores the payload id.
            if (registerResponse.getStatuscode() == 200 || registerResponse.getStatuscode() == 175 || registerResponse.getStatuscode() == 100 || registerResponse.getStatuscode() == -100) {
                this.activity.setIntent(new Intent(this.activity.getApplicationContext(), VerificationActivity.class));
                Context context = this.activity;
                SharedPreferences pref = context.getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                String name = this.name;
                String email = this.email;
                String phone = this.phone;
                int uid = registerResponse.getUID();
                int otp = this.otp;
                String dateTime = this.dateTime;
                editor.putBoolean("isOTP", true);
                editor.putBoolean("isRegister", true);
                editor.putInt("payloadId", -1);
                editor.putString("payloadName", name);
                editor.putString("payloadEmail", email);
                editor.putString("payloadPhone", phone);
                editor.putInt("uid", uid);
                editor.putInt("otp", otp);
                // The timestamp is whatever the caller passed in, so its format is set by the
                // caller, not here.
                editor.putString("otpDateTime", dateTime);
                editor.commit();
                this.activity.getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Activity current = this.activity;
                current.startActivity(current.getIntent());
                // Same navigation as login: a clear-top intent, then finishAffinity removes the
                // registration screens from the task.
                this.activity.finishAffinity();
            }

            // Statuses -1 and 0 show the server-supplied message; any other status leaves the
            // screen as it is.
            if (registerResponse.getStatuscode() == -1 || registerResponse.getStatuscode() == 0) {
                p.a.a.a.b(this.activity, registerResponse.getMessage(), Toast.LENGTH_LONG).show();
            }

        } else {
            p.a.a.a.b(this.activity, "Ops.., Server not Responding", Toast.LENGTH_LONG).show();
        }

    }



    public RegisterResponseCallback(RegisterActivity activity, String name, String email, String phone, int otp, String dateTime) {

        this.activity = activity;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.otp = otp;
        this.dateTime = dateTime;
    }
}
