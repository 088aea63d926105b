package app.payment.sdk.data.model;

/** Stand-in for the payment SDK's reply model, read from the reply's JSON by Gson. */
public class PaymentResponse {
    public String responseCode;
    public String responseDesc;
}
