/*
 * Holds the air waybill details of an order, as Gson fills them from JSON, and carries them
 * between Android components as a Parcelable. The Parcel constructor reads the five fields in
 * exactly the order writeToParcel writes them. The CREATOR companion rebuilds instances through
 * that constructor.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AwbData(
    @SerializedName("awb") var awb: String? = null,
    @SerializedName("courier") var courier: String? = null,
    @SerializedName("courier_id") var courierId: String? = null,
    @SerializedName("shipment_id") var shipmentId: Long? = null,
    @SerializedName("charges") var charges: String? = null
) : Parcelable {

    /**
     * Each readValue returns the boxed value, or null, as writeValue wrote it, so null fields
     * survive the round trip. Reordering either list would shift values into the wrong fields or
     * fail a cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(AwbData::class.java.classLoader) as String?,
        parcel.readValue(AwbData::class.java.classLoader) as String?,
        parcel.readValue(AwbData::class.java.classLoader) as String?,
        parcel.readValue(AwbData::class.java.classLoader) as Long?,
        parcel.readValue(AwbData::class.java.classLoader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(awb)
        parcel.writeValue(courier)
        parcel.writeValue(courierId)
        parcel.writeValue(shipmentId)
        parcel.writeValue(charges)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AwbData> {
        override fun createFromParcel(parcel: Parcel): AwbData = AwbData(parcel)
        override fun newArray(size: Int): Array<AwbData?> = arrayOfNulls(size)
    }
}
