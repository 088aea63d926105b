/*
 * Holds one entry of a consignment's status history as parsed by Gson, with each property bound to
 * the exact JSON key named in its SerializedName annotation. Every date stays a raw string and is
 * not parsed here.
 */
package com.jalvezo.customerapp.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * absent from the JSON leaves an empty string or zero. Gson matches keys case-sensitively, so
 * mixed-case names such as DestCity and Reason_Customer must match the sent spelling exactly.
 */
data class StatusHistory(
    @SerializedName("assigned_date")
    val assignedDate: String = "",
    @SerializedName("booking_date")
    val bookingDate: String = "",
    @SerializedName("consignment_id")
    val consignmentId: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("delivery_date")
    val deliveryDate: String = "",
    @SerializedName("delivery_date_wr")
    val deliveryDateWr: String = "",
    @SerializedName("DestCity")
    val destCity: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order_instruction")
    val orderInstruction: String = "",
    @SerializedName("order_status_change_date")
    val orderStatusChangeDate: String = "",
    @SerializedName("order_status_id")
    val orderStatusId: Int = 0,
    @SerializedName("OriginCity")
    val originCity: String = "",
    @SerializedName("ostatus_customer")
    val ostatusCustomer: String = "",
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("Reason_Customer")
    val reasonCustomer: String = "",
    @SerializedName("reason_return")
    val reasonReturn: String = "",
    @SerializedName("received_by")
    val receivedBy: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
