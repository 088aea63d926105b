/*
 * Gson reads an Easypaisa transaction reply into a nested TransactionDetails object and a
 * signature string. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor and keys missing from the JSON keep empty strings.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for transaction
data class EasypaisaTransactionResponse(
    @SerializedName("response") val response: TransactionDetails = TransactionDetails(),
    @SerializedName("signature") val signature: String = ""
) {
    data class TransactionDetails(
        @SerializedName("orderId") val orderId: String = "",
        @SerializedName("storeId") val storeId: String = "",
        @SerializedName("transactionId") val transactionId: String = "",
        @SerializedName("transactionDateTime") val transactionDateTime: String = "",
        @SerializedName("tokenNumber") val tokenNumber: String = "",
        @SerializedName("mobileAccountNo") val mobileAccountNo: String = "",
        @SerializedName("emailAddress") val emailAddress: String = "",
        @SerializedName("responseCode") val responseCode: String = "",
        @SerializedName("responseDesc") val responseDesc: String = ""
    ) {
        /**
         * Replaces the generated toString so the text starts with Response instead of
         * TransactionDetails; all nine fields are listed, including mobile account number and
         * email.
         */
        override fun toString(): String =
            "Response(orderId=$orderId, storeId=$storeId, transactionId=$transactionId, " +
                "transactionDateTime=$transactionDateTime, tokenNumber=$tokenNumber, " +
                "mobileAccountNo=$mobileAccountNo, emailAddress=$emailAddress, " +
                "responseCode=$responseCode, responseDesc=$responseDesc)"
    }
}
