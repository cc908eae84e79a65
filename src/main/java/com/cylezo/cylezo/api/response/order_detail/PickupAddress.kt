/*
 * Models a pickup address read from JSON and passed between Android components as a Parcelable,
 * with completeAddress joining its parts into one display line. writeToParcel and the Parcel
 * constructor use an order that differs from the field declarations (id first, phoneVerified after
 * phone, new last), and the two must stay identical because a Parcel carries no field names. The
 * string fields start as empty strings but can hold null after parsing or unparceling, since
 * readString hands back null unchanged.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PickupAddress : Parcelable {
    @Expose
    @SerializedName("pin_code")
    var pincode: String? = ""
    @Expose
    @SerializedName("pickup_code")
    var pickupCode: String? = ""
    @Expose
    @SerializedName("name")
    var name: String? = ""
    @Expose
    @SerializedName("phone")
    var phone: String? = ""
    @Expose
    @SerializedName("address")
    var address: String? = ""
    @Expose
    @SerializedName("address_2")
    var address2: String? = ""
    @Expose
    @SerializedName("city")
    var city: String? = ""
    @Expose
    @SerializedName("state")
    var state: String? = ""
    @Expose
    @SerializedName("country")
    var country: String? = ""
    @Expose
    @SerializedName("email")
    var email: String? = ""
    @Expose
    @SerializedName("lat")
    var latitude: String? = ""
    @Expose
    @SerializedName("long")
    var longitude: String? = ""
    @Expose
    @SerializedName("id")
    var id = 0
    @Expose
    @SerializedName("phone_verified")
    var phoneVerified = 0
    @Expose
    @SerializedName("new")
    var new = 0

    constructor() {}

    constructor(parcel: Parcel) {
        id = parcel.readInt()
        pincode = parcel.readString()
        pickupCode = parcel.readString()
        name = parcel.readString()
        phone = parcel.readString()
        phoneVerified = parcel.readInt()
        address = parcel.readString()
        address2 = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        country = parcel.readString()
        email = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        new = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(pincode)
        parcel.writeString(pickupCode)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(phoneVerified)
        parcel.writeString(address)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(email)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(new)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Skips null or blank parts, puts ", " between address parts and " - " before the pin code,
     * and adds a separator only once something has already been written. For address "12 Main St",
     * blank address2, city "Pune", null state and pincode "411001" it gives "12 Main St, Pune -
     * 411001", while a pin code alone gives "411001" with no leading dash.
     */
    val completeAddress: CharSequence
        get() {
            val cAdd = StringBuilder()
            if (!address.isNullOrBlank()) cAdd.append(address)
            if (!address2.isNullOrBlank()) {
                if (cAdd.isNotEmpty()) cAdd.append(", ")
                cAdd.append(address2)
            }
            if (!city.isNullOrBlank()) {
                if (cAdd.isNotEmpty()) cAdd.append(", ")
                cAdd.append(city)
            }
            if (!state.isNullOrBlank()) {
                if (cAdd.isNotEmpty()) cAdd.append(", ")
                cAdd.append(state)
            }
            if (!pincode.isNullOrBlank()) {
                if (cAdd.isNotEmpty()) cAdd.append(" - ")
                cAdd.append(pincode)
            }
            return cAdd.toString()
        }

    companion object CREATOR : Parcelable.Creator<PickupAddress> {
        override fun createFromParcel(parcel: Parcel): PickupAddress {
            return PickupAddress(parcel)
        }

        override fun newArray(size: Int): Array<PickupAddress?> {
            return arrayOfNulls(size)
        }
    }
}
