/*
 * Gson reads the token reply's statuscode, message and nested data object into these fields.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

data class GetTokenReponse(
    @SerializedName("statuscode") val statuscode: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: TokenData = TokenData()
) {
    /**
     * JSON keys id, phone_num and tocken map to renamed properties.
     */
    data class TokenData(
        @SerializedName("id") val userId: Int = 0,
        @SerializedName("phone_num") val phoneNumber: String = "",
        @SerializedName("tocken") val token: String = ""
    ) {
        override fun toString(): String =
            "Data(id=$userId, phoneNum=$phoneNumber, tocken=$token)"
    }
}
