package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;

import app.ui.listeners.ConfirmationBackListener;

/** Stand-in for the payment SDK's confirmation screen: back only. */
public class EasypayPaymentConfirmation extends EasypayScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton.setOnClickListener(new ConfirmationBackListener(this));
    }
}
