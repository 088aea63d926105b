package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// One point of a device's route on the live-tracking server
data class TraccarRoute(
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0
)
