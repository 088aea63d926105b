/*
 * Countdown for the one-time-password screen. Each tick writes the activity's formatted remaining
 * time into its timer text. When the count ends, the timer shows zero and the resend view is
 * enabled at full opacity.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalvezo.customerapp.R;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentOTP;

public final class OtpCountDownTimer extends CountDownTimer {
    public final EasypayPaymentOTP activity;

    public OtpCountDownTimer(EasypayPaymentOTP easypayPaymentOTP, long totalMillis, long totalInterval, long millisInFuture, long countDownInterval) {
        // Only the last two arguments reach CountDownTimer; the first two are accepted but neither
        // stored nor used.
        super(millisInFuture, countDownInterval);
        this.activity = easypayPaymentOTP;
    }

    @Override
    public void onFinish() {
        TextView textView = (TextView) activity.findCachedViewById(R.id.tv_timer);
        // Throws NullPointerException if the cached lookup found no view with that id.
        Intrinsics.checkNotNullExpressionValue(textView, "tv_timer");
        textView.setText(EasypayPaymentOTP.formatTime(activity, 0L));
        TextView textView2 = (TextView) activity.findCachedViewById(R.id.tv_resendOTP);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_resendOTP");
        textView2.setEnabled(true);
        TextView textView3 = (TextView) activity.findCachedViewById(R.id.tv_resendOTP);
        Intrinsics.checkNotNullExpressionValue(textView3, "tv_resendOTP");
        textView3.setAlpha(1.0f);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Formatting is delegated to the activity, so ticks and the finish step show the same
        // format.
        String time = EasypayPaymentOTP.formatTime(activity, millisUntilFinished);
        TextView textView = (TextView) activity.findCachedViewById(R.id.tv_timer);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_timer");
        textView.setText(time);
    }
}
