package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// A rider's device on the live-tracking server
data class TraccarDevice(
    @SerializedName("id") val id: Int = 0
)
