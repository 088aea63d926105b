package app.payment.sdk.data.model;

/** Stand-in for the payment SDK's payment request model (no member is read by the app's pieces). */
public class PaymentRequest {
}
