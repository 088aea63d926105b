package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;

import app.ui.listeners.FeedbackBackListener;

/** Stand-in for the payment SDK's feedback screen: back only. */
public class EasypayPaymentFeedback extends EasypayScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton.setOnClickListener(new FeedbackBackListener(this));
    }
}
