/*
 * Single-method callback that receives a payment request, a handler and a result string.
 */
package app.ui;

import app.payment.sdk.data.model.PaymentHandler;
import app.payment.sdk.data.model.PaymentRequest;

public interface PaymentCallback {
    void onPaymentResult(PaymentRequest paymentRequest, PaymentHandler paymentSuccessful, String result);
}
