/*
 * Pickup address as the server sends it, made Parcelable by hand so it can travel in intents and
 * bundles. writeToParcel and the Parcel constructor must touch the sixteen fields in the same
 * order, because a parcel carries no field names. writeValue stores a type tag with each value, so
 * nulls and boxed numbers come back exactly as written.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and default to null, so a partly filled address is valid. lat and long
 * stay strings, as the server sends them.
 */
class PickupAddressDetail(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("pickup_location") var pickup_location: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("address_2") var address2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("pin_code") var pincode: String? = null,
    @SerializedName("pickup_code") var pickupCode: String? = null,
    @SerializedName("lat") var latitude: String? = null,
    @SerializedName("long") var longitude: String? = null,
    @SerializedName("phone_verified") var phoneVerified: Int? = null,
    @SerializedName("status") var status: Int? = null
) : Parcelable {

    /**
     * Reads values back in writeToParcel's order. If the two orders drift apart, a cast here fails
     * with ClassCastException or values land in the wrong field.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as Long?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as String?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as Int?,
        parcel.readValue(PickupAddressDetail::class.java.classLoader) as Int?
    )

    /**
     * The write order is the contract with the constructor above. To add a field, append it here
     * and at the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pickup_location)
        parcel.writeValue(name)
        parcel.writeValue(email)
        parcel.writeValue(phone)
        parcel.writeValue(address)
        parcel.writeValue(address2)
        parcel.writeValue(city)
        parcel.writeValue(state)
        parcel.writeValue(country)
        parcel.writeValue(pincode)
        parcel.writeValue(pickupCode)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeValue(phoneVerified)
        parcel.writeValue(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field the platform looks
     * up when unparcelling. newArray returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<PickupAddressDetail> {
        override fun createFromParcel(parcel: Parcel): PickupAddressDetail = PickupAddressDetail(parcel)
        override fun newArray(size: Int): Array<PickupAddressDetail?> = arrayOfNulls(size)
    }
}
