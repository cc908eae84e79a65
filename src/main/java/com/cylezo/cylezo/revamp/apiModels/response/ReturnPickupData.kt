/*
 * Return pickup address from the server, hand-written as Parcelable with the same read and write
 * pattern as PickupAddressDetail. It has ten fields and no coordinates or status.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReturnPickupData(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("pickup_location") var pickupLocation: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("address_2") var address2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("pin_code") var pinCode: String? = null
) : Parcelable {

    /**
     * Reads the ten values in exactly the order writeToParcel writes them. A mismatch shifts
     * values into the wrong fields or fails a cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(ReturnPickupData::class.java.classLoader) as Long?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?,
        parcel.readValue(ReturnPickupData::class.java.classLoader) as String?
    )

    /**
     * A new field must be added here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pickupLocation)
        parcel.writeValue(name)
        parcel.writeValue(phone)
        parcel.writeValue(address)
        parcel.writeValue(address2)
        parcel.writeValue(city)
        parcel.writeValue(state)
        parcel.writeValue(country)
        parcel.writeValue(pinCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform finds it as a static field when rebuilding the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReturnPickupData> {
        override fun createFromParcel(parcel: Parcel): ReturnPickupData = ReturnPickupData(parcel)
        override fun newArray(size: Int): Array<ReturnPickupData?> = arrayOfNulls(size)
    }
}
