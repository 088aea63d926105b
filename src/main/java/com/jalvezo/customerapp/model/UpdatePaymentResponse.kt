package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for a payment detail update
data class UpdatePaymentResponse(
    @SerializedName("statuscode") val statuscode: Int = 0,
    @SerializedName("message") val message: String = ""
)
