package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for a cancel request
data class CancelResponse(
    @SerializedName("CNUM") val cNUM: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("orderstatusid") val orderstatusid: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("statuscode") val statuscode: Int = 0
)
