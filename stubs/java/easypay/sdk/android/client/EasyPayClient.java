// Stand-in for the payment SDK's client (easypay.sdk.android.client), which no registry serves.
// A billing service is not rebuilt: starting a payment shows no payment screens and pays nothing;
// it keeps the amount and order reference it was started with. The gateway's inquiry (backend
// stand-in) answers unpaid unless a test's own call sets the transaction paid.
package easypay.sdk.android.client;

import android.content.Context;

public class EasyPayClient {
    public EasyPayManager manager;
    public EasyPayClient instance;
    public String amount;
    public String orderRefNum;

    public void startPayment(Context context, String mobileAccountNo, String emailAddress, String amount, String orderRefNum) {
        this.amount = amount;
        this.orderRefNum = orderRefNum;
    }
}
