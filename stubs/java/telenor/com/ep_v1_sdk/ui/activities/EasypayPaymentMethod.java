package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.jalvezo.customerapp.R;

import app.ui.listeners.MethodBackListener;

/**
 * Stand-in for the payment SDK's payment-method screen: the loading spinner shown while the
 * payment-method reply is awaited (app.ui.listeners.PaymentMethodResponseHandler takes the reply).
 */
public class EasypayPaymentMethod extends EasypayScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton.setOnClickListener(new MethodBackListener(this));
        ProgressBar spinner = new ProgressBar(this);
        spinner.setId(R.id.loading_spinner);
        root.addView(spinner);
    }
}
