// Stand-in for the payment SDK's request configuration (easypay.sdk.android.client.config), which
// no registry serves: only the constructor the app calls. The SDK itself is not rebuilt.
package easypay.sdk.android.client.config;

public class PaymentRequest {
    public final String storeId;
    public final String storeName;
    public final String encryptedRequest;
    public final String expiryDate;
    public final String deviceId;
    public final String gatewayUrl;
    public final boolean live;
    public final String mobileAccountNo;

    public PaymentRequest(String storeId, String storeName, String encryptedRequest, String expiryDate,
                          String deviceId, String gatewayUrl, boolean live, String mobileAccountNo) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.encryptedRequest = encryptedRequest;
        this.expiryDate = expiryDate;
        this.deviceId = deviceId;
        this.gatewayUrl = gatewayUrl;
        this.live = live;
        this.mobileAccountNo = mobileAccountNo;
    }
}
