/*
 * Click listener that forwards any click to the one-time-password activity's onBackPressed, acting
 * as back. A null view throws first.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentOTP;

public final class OtpBackListener implements View.OnClickListener {
    public final EasypayPaymentOTP activity;

    public OtpBackListener(EasypayPaymentOTP easypayPaymentOTP) {
        this.activity = easypayPaymentOTP;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        activity.onBackPressed();
    }
}
