package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// The customer a login returns; also the login_table row (phone is its key)
data class LoginPayload(
    @SerializedName("email") val email: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("status") val status: Int = 0
)
