/*
 * Gson model of a transaction-inquiry response, in which each field is bound to the JSON key of
 * the same name. equals, hashCode and toString all cover the same eleven fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InquireTransactionResponse {
    @SerializedName("accountNum")
    public final String accountNum;
    @SerializedName("msisdn")
    public final String msisdn;
    @SerializedName("orderId")
    public final String orderId;
    @SerializedName("paymentMode")
    public final String paymentMode;
    @SerializedName("responseCode")
    public final String responseCode;
    @SerializedName("responseDesc")
    public final String responseDesc;
    @SerializedName("storeId")
    public final int storeId;
    @SerializedName("storeName")
    public final String storeName;
    @SerializedName("transactionAmount")
    public final double transactionAmount;
    @SerializedName("transactionDateTime")
    public final String transactionDateTime;
    @SerializedName("transactionStatus")
    public final String transactionStatus;

    /**
     * Gson creates instances through this no-argument constructor and then sets even the final
     * fields by reflection, so keys missing from the JSON keep these defaults.
     */
    public InquireTransactionResponse() {
        this.orderId = "";
        this.accountNum = "";
        this.storeId = 0;
        this.storeName = "";
        this.transactionStatus = "";
        this.transactionAmount = 0.0d;
        this.transactionDateTime = "";
        this.msisdn = "";
        this.paymentMode = "";
        this.responseCode = "";
        this.responseDesc = "";
    }

    /**
     * Strings are compared with null-safe equality because an explicit JSON null is stored as null
     * in a String field. The amount uses Double.compare, so two NaN amounts are equal and 0.0
     * differs from -0.0.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InquireTransactionResponse) {
                InquireTransactionResponse other = (InquireTransactionResponse) obj;
                if (!Intrinsics.areEqual(this.orderId, other.orderId) || !Intrinsics.areEqual(this.accountNum, other.accountNum) || this.storeId != other.storeId || !Intrinsics.areEqual(this.storeName, other.storeName) || !Intrinsics.areEqual(this.transactionStatus, other.transactionStatus) || Double.compare(this.transactionAmount, other.transactionAmount) != 0 || !Intrinsics.areEqual(this.transactionDateTime, other.transactionDateTime) || !Intrinsics.areEqual(this.msisdn, other.msisdn) || !Intrinsics.areEqual(this.paymentMode, other.paymentMode) || !Intrinsics.areEqual(this.responseCode, other.responseCode) || !Intrinsics.areEqual(this.responseDesc, other.responseDesc)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order as h = h * 31 + fieldHash, with a null string counting as
     * 0. Field k of 11 is thus weighted by 31^(11-k), so storeId, the third field, is weighted by
     * 31^8, and int overflow simply wraps.
     */
    public int hashCode() {
        String orderId = this.orderId;
        int i = 0;
        int hash1 = (orderId != null ? orderId.hashCode() : 0) * 31;
        String accountNum = this.accountNum;
        int hash2 = (((hash1 + (accountNum != null ? accountNum.hashCode() : 0)) * 31) + this.storeId) * 31;
        String storeName = this.storeName;
        int hash3 = (hash2 + (storeName != null ? storeName.hashCode() : 0)) * 31;
        String transactionStatus = this.transactionStatus;
        // Double.hashCode hashes the bit pattern, which matches the Double.compare test in equals,
        // so equal objects share a hash.
        int hash4 = (((hash3 + (transactionStatus != null ? transactionStatus.hashCode() : 0)) * 31) + Double.hashCode(this.transactionAmount)) * 31;
        String transactionDateTime = this.transactionDateTime;
        int hash5 = (hash4 + (transactionDateTime != null ? transactionDateTime.hashCode() : 0)) * 31;
        String msisdn = this.msisdn;
        int hash6 = (hash5 + (msisdn != null ? msisdn.hashCode() : 0)) * 31;
        String paymentMode = this.paymentMode;
        int hash7 = (hash6 + (paymentMode != null ? paymentMode.hashCode() : 0)) * 31;
        String responseCode = this.responseCode;
        int hash8 = (hash7 + (responseCode != null ? responseCode.hashCode() : 0)) * 31;
        String responseDesc = this.responseDesc;
        // The last field is added without a further multiply by 31.
        if (responseDesc != null) {
            i = responseDesc.hashCode();
        }
        return hash8 + i;
    }

    /**
     * Lists the fields in the same order as equals; a storeId of 7 prints as storeId=7 and an
     * amount of 150 as transactionAmount=150.0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InquireTransactionResponse(orderId=");
        sb.append(this.orderId);
        sb.append(", accountNum=");
        sb.append(this.accountNum);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", transactionStatus=");
        sb.append(this.transactionStatus);
        sb.append(", transactionAmount=");
        sb.append(this.transactionAmount);
        sb.append(", transactionDateTime=");
        sb.append(this.transactionDateTime);
        sb.append(", msisdn=");
        sb.append(this.msisdn);
        sb.append(", paymentMode=");
        sb.append(this.paymentMode);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", responseDesc=");
        sb.append(this.responseDesc);
        sb.append(")");
        return sb.toString();
    }
}
