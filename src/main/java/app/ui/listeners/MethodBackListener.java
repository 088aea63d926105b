/*
 * Click listener that routes each click to the payment method activity's onBackPressed, so the
 * view works like the system back key. A null view throws first.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentMethod;

public final class MethodBackListener implements View.OnClickListener {
    public final EasypayPaymentMethod activity;

    public MethodBackListener(EasypayPaymentMethod easypayPaymentMethod) {
        this.activity = easypayPaymentMethod;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        activity.onBackPressed();
    }
}
