package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Response data class for a login or account activation
data class LoginResposePay(
    @SerializedName("statuscode") val statuscode: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("Payload") val loginPayload: LoginPayload = LoginPayload()
)
