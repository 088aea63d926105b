/*
 * Click listener that routes every click to the feedback activity's onBackPressed, giving the view
 * the same effect as the system back key. A null view throws first.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentFeedback;

public final class FeedbackBackListener implements View.OnClickListener {
    public final EasypayPaymentFeedback activity;

    public FeedbackBackListener(EasypayPaymentFeedback easypayPaymentFeedback) {
        this.activity = easypayPaymentFeedback;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        activity.onBackPressed();
    }
}
