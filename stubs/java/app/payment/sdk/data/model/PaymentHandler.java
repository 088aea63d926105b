package app.payment.sdk.data.model;

/** Stand-in for the payment SDK's handler that a screen hands a parsed reply to. */
public interface PaymentHandler {
    void onPaymentResponse(PaymentResponse response);
}
