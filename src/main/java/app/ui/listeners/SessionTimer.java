/*
 * Countdown for the payment form's session. Each tick formats the remaining time, stores it in the
 * form's timeRemaining field and shows it in the toolbar timer. On finish the timer shows zero,
 * and a non-cancelable expiry dialog appears whose OK button broadcasts the finish action and
 * closes the form. The form's toolbarTimer must be assigned before the timer starts, because a
 * null field throws an uninitialized-property exception in both callbacks.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentForm;

public final class SessionTimer extends CountDownTimer {
    public final EasypayPaymentForm activity;

    public SessionTimer(EasypayPaymentForm easypayPaymentForm, long totalMillis, long totalInterval, long millisInFuture, long countDownInterval) {
        // Only the last two arguments reach CountDownTimer; the first two are unused.
        super(millisInFuture, countDownInterval);
        this.activity = easypayPaymentForm;
    }

    @Override
    public void onFinish() {
        TextView textView = activity.toolbarTimer;
        if (textView != null) {
            textView.setText(EasypayPaymentForm.formatTime(activity, 0L));
            EasypayPaymentForm easypayPaymentForm = activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(easypayPaymentForm);
            builder.setTitle("Session time expired.");
            // The back key and outside taps cannot dismiss the dialog, so OK is the only way out,
            // and it closes the form.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new FinishActivityListener(easypayPaymentForm));
            AlertDialog mAlertDialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(mAlertDialog, "builder.create()");
            // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException,
            // so the dialog is skipped in that case.
            if (!easypayPaymentForm.isFinishing()) {
                mAlertDialog.show();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarTimer");
        throw null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        EasypayPaymentForm easypayPaymentForm = activity;
        String time = EasypayPaymentForm.formatTime(easypayPaymentForm, millisUntilFinished);
        Objects.requireNonNull(easypayPaymentForm);
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        // The value is stored on the form first and then read back from that field for display.
        easypayPaymentForm.timeRemaining = time;
        TextView textView = activity.toolbarTimer;
        if (textView != null) {
            String str = activity.timeRemaining;
            if (str != null) {
                textView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timeRemaining");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTimer");
            throw null;
        }
    }
}
