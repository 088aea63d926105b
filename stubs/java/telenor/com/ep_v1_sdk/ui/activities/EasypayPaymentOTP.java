package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvezo.customerapp.R;

import app.mask.MenuHidingTouchListener;
import app.ui.listeners.OtpBackListener;
import app.ui.listeners.OtpCountDownTimer;
import telenor.com.ep_v1_sdk.util.MenuHidingEditText;

/**
 * Stand-in for the payment SDK's one-time-code screen: the code field, its countdown and the
 * resend link that the countdown enables at its end.
 */
public class EasypayPaymentOTP extends EasypayScreen {
    public static final long OTP_MILLIS = 60 * 1000L;
    public OtpCountDownTimer countDownTimer;

    public static String formatTime(EasypayPaymentOTP screen, long millis) {
        return formatMillis(millis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton.setOnClickListener(new OtpBackListener(this));
        MenuHidingEditText code = new MenuHidingEditText(this);
        root.addView(code);
        root.setOnTouchListener(new MenuHidingTouchListener(code));
        TextView timer = new TextView(this);
        timer.setId(R.id.tv_timer);
        root.addView(timer);
        TextView resend = new TextView(this);
        resend.setId(R.id.tv_resendOTP);
        resend.setText("Resend code");
        resend.setEnabled(false);
        resend.setAlpha(0.5f);
        root.addView(resend);
        countDownTimer = new OtpCountDownTimer(this, OTP_MILLIS, 1000L, OTP_MILLIS, 1000L);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}
