/*
 * Gson reads an Easypaisa OTP reply into a nested response object and a signature string; every
 * field has a default, so missing keys leave empty strings.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for an Easypaisa OTP request
data class EasypaisaOTPResponse(
    @SerializedName("response") val response: OtpResponseDetails = OtpResponseDetails(),
    @SerializedName("signature") val signature: String = ""
) {
    data class OtpResponseDetails(
        @SerializedName("responseCode") val responseCode: String = "",
        @SerializedName("responseDesc") val responseDesc: String = ""
    ) {
        /**
         * Output begins with Response instead of the generated OtpResponseDetails name.
         */
        override fun toString(): String =
            "Response(responseCode=$responseCode, responseDesc=$responseDesc)"
    }
}
