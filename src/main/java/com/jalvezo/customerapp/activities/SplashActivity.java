/*
 * Shows a splash layout for three seconds, then chooses the next screen from saved preferences and
 * finishes itself. onCreate posts redirectRunnable on a Handler after delayMillis, and onDestroy
 * removes that callback so it cannot run once the activity is gone. The runnable checks the
 * RiderAppPref preferences in priority order: a logged-in flag leads to OrderActivity, and a
 * pending OTP saved fewer than 11 whole minutes ago leads to VerificationActivity. Anything else
 * leads to WelcomeActivity.
 */
package com.jalvezo.customerapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.jalvezo.customerapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashActivity extends AppCompatActivity {

    public Handler handler;
    /**
     * Set to 3000 in the constructor, giving a three-second splash.
     */
    public final long delayMillis;

    /**
     * The Redirect runnable.
     */
    public final Runnable redirectRunnable = new Runnable() {

        @Override
        public void run() {
            // Skips routing if the activity is already finishing.
            if (!isFinishing()) {
                Intent intent;
                SharedPreferences pref = getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE);
                //check whether the saved OTP time is still recent
                boolean isWithinOtpTime = false;

                Date date = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // otpDateTime is parsed with the same yyyy-MM-dd HH:mm:ss pattern that
                // RegisterActivity uses for its timestamp; when no value is saved, a fixed
                // fallback string is parsed instead.
                String savedDateTime = pref.getString("otpDateTime", "2020-5-2 05:14:30");

                // The gap is truncated to whole seconds, minutes, hours and days. A time saved 7
                // min 30 s ago gives diff 450, minutes 7, hours 0 and days 0, so it counts as
                // recent, while 11 minutes gives minutes 11 and does not. A future time fails the
                // before check, and a parse failure leaves the flag false.
                try {
                    Date savedOtpDate = dateFormat.parse(savedDateTime);

                    // in seconds
                    long diff = (date.getTime() - savedOtpDate.getTime()) / 1000;
                    long minuteDifference = diff / 60;
                    long hourDifference = minuteDifference / 60;
                    long dayDifference = hourDifference / 24;
                    if (savedOtpDate.before(date) && (int) dayDifference == 0 && (int) hourDifference == 0) {
                        if ((int) minuteDifference < 11 && (int) minuteDifference >= 0) {
                            isWithinOtpTime = true;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The logged-in state takes priority over a pending OTP.
                if (pref.getBoolean("IsLoggedIn", false)) {
                    intent = new Intent(getApplicationContext(), OrderActivity.class);
                } else if (pref.getBoolean("isOTP", false) && isWithinOtpTime) {
                    intent = new Intent(getApplicationContext(), VerificationActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                }
                startActivity(intent);
                // Finishing removes the splash screen from the back stack, so pressing back does
                // not return to it.
                SplashActivity.this.finish();

            }
        }
    };

    public SplashActivity() {
        SplashActivity.class.getSimpleName();
        this.delayMillis = 3000;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // the runnable starts activities there.
        handler = new Handler();
        handler.postDelayed(redirectRunnable, delayMillis);
    }

    @Override
    public void onDestroy() {
        // handler is null only if onCreate never ran.
        if (handler != null) handler.removeCallbacks(redirectRunnable);
        super.onDestroy();
    }
}
