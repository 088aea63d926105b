/*
 * Holds one customer order as Gson reads it from JSON and lets Android pass it between components
 * as a Parcelable. Annotated constructor parameters map snake_case or mixed-case JSON keys onto
 * the Kotlin properties, while paymentMadeStatusId and paymentMadeStatusTitle carry no JSON
 * annotations. The Parcel constructor and writeToParcel must stay in lockstep: each property is
 * written and read in the same position with the same type, so adding, removing or reordering a
 * field needs the same change in both places.
 */
package com.jalvezo.customerapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a JSON object
 * lacking a key keeps the default, for example a missing "d_warehouse_latlong" leaves
 * destinationWarehouseLatlong as "0,0".
 */
data class OrderResponse(
    @Expose @SerializedName("id")val trans_id : Int = 0,
    @Expose @SerializedName("consignment_id")val consignment_id:String  = "",
    @Expose @SerializedName("order_id")val order_id : String? = "",
    @Expose @SerializedName("city_id") val destination_city_id: Int=0,
    @Expose @SerializedName("order_detail") var order_detail : String?="",
    @Expose @SerializedName("merchant_id") val merchant_id : Int = 0,
    @Expose @SerializedName("name")val name : String? = "",
    @Expose @SerializedName("rider_id") var rider_id : Int = 0,
    @Expose @SerializedName("order_latlong") var order_latlong : String?="",
    @Expose @SerializedName("collected_datetime") var collected_datetime : String?="",
    @Expose @SerializedName("delivery_address") var delivery_address : String?="",
    @Expose @SerializedName("booking_date") var booking_date : String?="",
    @Expose @SerializedName("delivery_date") var delivery_date : String?="",
    @Expose @SerializedName("delivery_date_wr") var delivery_date_wr : String?="",
    @Expose @SerializedName("delivery_type_id") var delivery_type_id : Int = 0,
    @Expose @SerializedName("payment_type_id") var payment_type_id : Int = 0,
    @Expose @SerializedName("amount_to_collect") var amount_to_collect : Double = 0.0,
    @Expose @SerializedName("order_status_id") var order_status_id : Int = 0,
    @Expose @SerializedName("ostatus_customer") var order_status : String? = "",
    @Expose @SerializedName("cssClass") var cssClass : String? = "",
    @Expose @SerializedName("reason") var reason : String? = "",
    @Expose @SerializedName("received_by") var received_by : String? = "",
    @Expose @SerializedName("pod_latlong") var pod_latlong : String? = "",
    @Expose @SerializedName("can_cancel") var can_cancel : Boolean = true,
    @Expose @SerializedName("ThirdPartyPaymentDetail_id") var thirdPartyPaymentDetailId : Int = 0,
    @Expose @SerializedName("ThirdPartyPayment_mode") var thirdPartyPaymentMode : Int = 0,
    @Expose @SerializedName("thirtPartyPayment_statusCode") var thirdPartyPaymentStatusCode : Int = 0,
    @Expose @SerializedName("ThirdPartyPayment_title") var thirdPartyPaymentTitle : String? = "",
    @Expose @SerializedName("rider_name") var riderName : String? = "",
    @Expose @SerializedName("employee_id") var riderEmployeeId : String? = "",
    @Expose @SerializedName("rider_personal_number") var riderPersonalNumber : String? = "",
    @Expose @SerializedName("rider_official_number") var riderOfficialNumber : String? = "",
    @Expose @SerializedName("vaccine_status") var vaccineStatus : Int = 0,
    var paymentMadeStatusId : Int = 0,
    var paymentMadeStatusTitle : String = "Not Paid",
    @Expose @SerializedName("origin_city_id") var originCityId : Int = 0,
    @Expose @SerializedName("d_warehouse_latlong") var destinationWarehouseLatlong : String? = "0,0",
    @Expose @SerializedName("o_warehouse_latlong") var originWarehouseLatlong : String? = "0,0",
    @Expose @SerializedName("delivery_code") var deliveryCode : String? = ""

) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them, passing them positionally to
    // the primary constructor. consignment_id is non-nullable, so its read asserts non-null and
    // throws if a null string is read. The last four reads turn a null string into a fallback: ""
    // for paymentMadeStatusTitle, "0,0" for both warehouse coordinates and "0" for deliveryCode,
    // which differs from that property's "" default.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
            parcel.readString() ?: "0,0",
        parcel.readString() ?: "0,0",
        parcel.readString() ?: "0"
    ) {
    }

    // Writes all 39 properties in constructor order; flags is not used. Strings go through
    // writeString, which also accepts null for the nullable properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trans_id)
        parcel.writeString(consignment_id)
        parcel.writeString(order_id)
        parcel.writeInt(destination_city_id)
        parcel.writeString(order_detail)
        parcel.writeInt(merchant_id)
        parcel.writeString(name)
        parcel.writeInt(rider_id)
        parcel.writeString(order_latlong)
        parcel.writeString(collected_datetime)
        parcel.writeString(delivery_address)
        parcel.writeString(booking_date)
        parcel.writeString(delivery_date)
        parcel.writeString(delivery_date_wr)
        parcel.writeInt(delivery_type_id)
        parcel.writeInt(payment_type_id)
        parcel.writeDouble(amount_to_collect)
        parcel.writeInt(order_status_id)
        parcel.writeString(order_status)
        parcel.writeString(cssClass)
        parcel.writeString(reason)
        parcel.writeString(received_by)
        parcel.writeString(pod_latlong)
        // can_cancel is written with writeValue, which stores a type tag before the boolean, so
        // the constructor must read it back with readValue and cast it rather than reading a plain
        // int.
        parcel.writeValue(can_cancel)
        parcel.writeInt(thirdPartyPaymentDetailId)
        parcel.writeInt(thirdPartyPaymentMode)
        parcel.writeInt(thirdPartyPaymentStatusCode)
        parcel.writeString(thirdPartyPaymentTitle)
        parcel.writeString(riderName)
        parcel.writeString(riderEmployeeId)
        parcel.writeString(riderPersonalNumber)
        parcel.writeString(riderOfficialNumber)
        parcel.writeInt(vaccineStatus)
        // These two properties have no JSON annotations yet are still parcelled, so a value set in
        // the app survives passing the object through a Parcel.
        parcel.writeInt(paymentMadeStatusId)
        parcel.writeString(paymentMadeStatusTitle)
        parcel.writeInt(originCityId)
        parcel.writeString(destinationWarehouseLatlong)
        parcel.writeString(originWarehouseLatlong)
        // A null deliveryCode written here is read back as "0", not as null.
        parcel.writeString(deliveryCode)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static CREATOR field to rebuild Parcelable objects, so the companion
    // object must keep this name.
    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            return OrderResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * as it unparcels each element.
         */
        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }

}
