/*
 * Address record that Gson fills from the annotated JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes the eleven properties one after another, and
 * the Parcel constructor reads them back in that same order, so the two lists must change
 * together. CREATOR is the factory Android uses to rebuild instances.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RtoAddress(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("pickup_location") var pickup_location: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("address_2") var address_2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("pin_code") var pin_code: String? = null
) : Parcelable {

    /**
     * Each readValue returns the next tagged value or null. If this order drifts from
     * writeToParcel, values land in the wrong fields, and a String read into the id slot makes the
     * Int cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(RtoAddress::class.java.classLoader) as Int?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?,
        parcel.readValue(RtoAddress::class.java.classLoader) as String?
    )

    /**
     * writeValue records each value's type tag, so null properties come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(pickup_location)
        parcel.writeValue(name)
        parcel.writeValue(email)
        parcel.writeValue(phone)
        parcel.writeValue(address)
        parcel.writeValue(address_2)
        parcel.writeValue(city)
        parcel.writeValue(state)
        parcel.writeValue(country)
        parcel.writeValue(pin_code)
    }

    /**
     * Returns zero because the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable lookup requires.
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RtoAddress> {
        override fun createFromParcel(parcel: Parcel): RtoAddress = RtoAddress(parcel)
        override fun newArray(size: Int): Array<RtoAddress?> = arrayOfNulls(size)
    }
}
