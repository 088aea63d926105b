/*
 * Models a temperature reply whose nested Result carries the reading and a vaccine status code.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

data class TemperatureResponse(
    @SerializedName("statuscode")
    val statuscode: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: Result = Result()
) {
    /**
     * Result defaults to zeros, so a reply lacking the result key still yields a non-null Result.
     */
    data class Result(
        @SerializedName("temperature")
        val temperature: Double = 0.0,

        @SerializedName("vaccine_status")
        val vaccineStatus: Int = 0
    )
}
