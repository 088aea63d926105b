/*
 * Click listener that sends any click on its view to the confirmation activity's onBackPressed, so
 * the view acts like the system back key. A null view throws before that call.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentConfirmation;

public final class ConfirmationBackListener implements View.OnClickListener {
    public final EasypayPaymentConfirmation activity;

    public ConfirmationBackListener(EasypayPaymentConfirmation easypayPaymentConfirmation) {
        this.activity = easypayPaymentConfirmation;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        activity.onBackPressed();
    }
}
