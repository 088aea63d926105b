/*
 * Click listener that turns any click into a call to the payment form activity's onBackPressed, as
 * if back were pressed. A null view throws first.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentForm;

public final class FormBackListener implements View.OnClickListener {
    public final EasypayPaymentForm activity;

    public FormBackListener(EasypayPaymentForm easypayPaymentForm) {
        this.activity = easypayPaymentForm;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        activity.onBackPressed();
    }
}
