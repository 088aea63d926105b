/*
 * Wraps a status-history reply, where Gson fills statusHistory from the capitalised Payload key,
 * beside message, status and statusCode.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

data class StatusHistoryResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("Payload")
    val statusHistory: List<StatusHistory> = listOf(),
    @SerializedName("status")
    val status: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0
)
