// Stand-in for the payment SDK's manager (easypay.sdk.android.client), which no registry serves:
// it only keeps the request it is configured with.
package easypay.sdk.android.client;

import android.content.Context;

import easypay.sdk.android.client.config.PaymentRequest;

public class EasyPayManager {
    public final Context context;
    public PaymentRequest paymentRequest;

    public EasyPayManager(Context context) {
        this.context = context;
    }

    public void configure(PaymentRequest paymentRequest) {
        this.paymentRequest = paymentRequest;
    }
}
