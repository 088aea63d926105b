package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

// Payload of the ETA response
data class ETAPayload(
    @SerializedName("EndingRange") val endingRange: String = "",
    @SerializedName("NoOfSteps") val noOfSteps: Int = 0,
    @SerializedName("StartingRange") val startingRange: String = ""
)
