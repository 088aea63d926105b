/*
 * Dialog button handler that ignores which button was pressed: it sends a broadcast with the
 * action "finish_activity" from the payment form activity and then finishes that form. The
 * session-expiry dialog uses it for its OK button.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentForm;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final EasypayPaymentForm activity;

    public FinishActivityListener(EasypayPaymentForm easypayPaymentForm) {
        this.activity = easypayPaymentForm;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent("finish_activity");
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
