package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for a registration; UID is the new customer's id
data class RegisterResponse(
    @SerializedName("statuscode") val statuscode: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("UID") val UID: Int = 0
)
