/*
 * Handles the server's reply to a login request made with a phone number and an OTP passed in by
 * the caller. Both callbacks first hide the progress bar and make the login button clickable
 * again. On a successful reply the parsed status code picks the path. Status 200 or 0, and status
 * 100, save the customer, phone and OTP to the RiderAppPref preferences and move to
 * VerificationActivity. Status -1 opens a bottom sheet that invites the user to register the
 * number.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.LoginActivity;
import com.jalvezo.customerapp.activities.VerificationActivity;
import com.jalvezo.customerapp.model.LoginPayload;
import com.jalvezo.customerapp.model.LoginResposePay;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.RegisterDialogClickHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<JsonObject> {

    /**
     * Owning screen: its progress bar, login button and log tag are updated here, and it serves as
     * the context for preferences and navigation.
     */
    public final LoginActivity activity;
    /**
     * The phone and OTP come from the caller and are saved to preferences as given, because the
     * server payload carries neither.
     */
    public final int otp;
    public final String phone;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Restores the screen first, so a failed request still lets the user tap login again.
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(R.id.login_progressBar);
        progressBar.setVisibility(View.GONE);
        Button loginButton = this.activity.loginButton;
        loginButton.setClickable(true);
        Log.e(this.activity.logTag, "onFailure: ", t);
        if (t != null) {
            p.a.a.a.b(this.activity, "Failed to connect with Tripstone Server. Check Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Same restore as in onFailure, done before any branch, so unsuccessful or unrecognised
        // replies still leave the button usable.
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedViewById(R.id.login_progressBar);
        progressBar.setVisibility(View.GONE);
        Button loginButton = this.activity.loginButton;
        loginButton.setClickable(true);
        if (response != null) {
            // A non-2xx reply ends here with no message; only the progress UI was reset.
            if (response.isSuccessful()) {
                // The JsonObject body is turned back into text and parsed into the typed model.
                // The status code inside that model, not the HTTP code, chooses the branch below.
                LoginResposePay loginResponse = new Gson().fromJson(String.valueOf(response.body()), LoginResposePay.class);
                // Status 200 or 0 stores isRegister false and uid -1. The status 100 branch
                // differs only in storing isRegister true and the payload id as uid.
                if (loginResponse.getStatuscode() == 200 || loginResponse.getStatuscode() == 0) {
                    // Replaces the activity's own intent, so the later getIntent call returns the
                    // VerificationActivity intent with the flag added.
                    this.activity.setIntent(new Intent(this.activity.getApplicationContext(), VerificationActivity.class));
                    LoginPayload payload = loginResponse.getLoginPayload();
                    // Device local time in the pattern yyyy-MM-dd HH:mm:ss, saved as otpDateTime
                    // next to the OTP.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    Context context = this.activity;
                    SharedPreferences pref = context.getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    int id = payload.getId();
                    String name = payload.getName();
                    String email = payload.getEmail();
                    String phone = this.phone;
                    int otp = this.otp;
                    editor.putBoolean("isOTP", true);
                    editor.putBoolean("isRegister", false);
                    editor.putInt("payloadId", id);
                    editor.putString("payloadName", name);
                    editor.putString("payloadEmail", email);
                    editor.putString("payloadPhone", phone);
                    editor.putInt("uid", -1);
                    editor.putInt("otp", otp);
                    editor.putString("otpDateTime", date);
                    // commit writes synchronously, so the values are stored before the next screen
                    // is started.
                    editor.commit();
                    this.activity.getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Activity current = this.activity;
                    current.startActivity(current.getIntent());
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // does not return to login.
                    this.activity.finishAffinity();
                }

                // These are separate ifs rather than else-ifs, but the codes are distinct, so at
                // most one of the three branches runs per reply.
                if (loginResponse.getStatuscode() == 100) {
                    this.activity.setIntent(new Intent(this.activity.getApplicationContext(), VerificationActivity.class));
                    LoginPayload payload = loginResponse.getLoginPayload();
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    Context context = this.activity;
                    SharedPreferences pref = context.getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    int id = payload.getId();
                    String name = payload.getName();
                    String email = payload.getEmail();
                    String phone = this.phone;
                    int otp = this.otp;
                    editor.putBoolean("isOTP", true);
                    editor.putBoolean("isRegister", true);
                    editor.putInt("payloadId", id);
                    editor.putString("payloadName", name);
                    editor.putString("payloadEmail", email);
                    editor.putString("payloadPhone", phone);
                    editor.putInt("uid", id); // the code is confirmed with the server, which takes the customer id as uid
                    editor.putInt("otp", otp);
                    editor.putString("otpDateTime", date);
                    editor.commit();
                    this.activity.getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Activity current = this.activity;
                    current.startActivity(current.getIntent());
                    this.activity.finishAffinity();
                }

                // Status -1 means the number is not known to the server. Nothing is stored; a
                // registration bottom sheet is shown instead.
                if (loginResponse.getStatuscode() == -1) {
                    LoginActivity loginActivity = this.activity;
                    BottomSheet behavior = new BottomSheet(LayoutMode.WRAP_CONTENT);
                    String phoneNumber = this.phone;
                    MaterialDialog materialDialog = new MaterialDialog(loginActivity, behavior);
                    DialogCustomViewExtKt.customView(materialDialog, R.layout.number_register_dialog, null, true, false, true, false);
                    // Binds the dialog to the activity lifecycle, so it does not outlive the
                    // screen.
                    LifecycleExtKt.lifecycleOwner(materialDialog, loginActivity);
                    materialDialog.getView().setDebugMode(false);
                    materialDialog.show();
                    // The custom view exists only after the customView call above, so the view
                    // lookups must come after it.
                    View customView = DialogCustomViewExtKt.getCustomView(materialDialog);
                    Button button = customView.findViewById(R.id.register_dialog_button);
                    ImageView imageView = customView.findViewById(R.id.register_number_dialog_close_imageView);
                    TextView errorMessage = customView.findViewById(R.id.login_error_message_textView);
                    // a leading 0 is shown as the +92 country code
                    String displayNumber = phoneNumber.startsWith("0") ? "+92" + phoneNumber.substring(1) : phoneNumber;
                    // Example: a phone of 0312 is shown as +92312, while a number without a
                    // leading 0 is shown unchanged.
                    errorMessage.setText("This number " + displayNumber + " has not been registered on Tripstone. Let's create a new account for you.");
                    // The button gets the activity as its target and the close icon gets the
                    // dialog, with action codes 0 and 1.
                    button.setOnClickListener(new RegisterDialogClickHandler(0, loginActivity));
                    imageView.setOnClickListener(new RegisterDialogClickHandler(1, materialDialog));
                }
            }
        } else {
            // A null response object gets the server-not-responding text instead of any branch.
            p.a.a.a.b(this.activity, "Ops.., Server not Responding", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Captures the request inputs, because the reply itself does not return them.
     */
    public LoginResponseCallback(LoginActivity activity, String phone, int otp) {

        this.activity = activity;
        this.phone = phone;
        this.otp = otp;
    }
}
