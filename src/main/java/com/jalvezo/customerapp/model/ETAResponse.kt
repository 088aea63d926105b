/*
 * Gson maps the ETA reply's Payload, status and statusCode keys here, and absent keys keep their
 * defaults.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

data class ETAResponse(
    @SerializedName("Payload") val payload: ETAPayload = ETAPayload(),
    @SerializedName("status") val status: String = "",
    @SerializedName("statusCode") val statusCode: Int = 0
)
