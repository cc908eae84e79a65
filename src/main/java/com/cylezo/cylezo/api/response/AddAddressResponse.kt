/*
 * Address returned after an add, mapped by Gson and Parcelable so it can be passed between Android
 * components. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them, and CREATOR ties the two together. getShippingAddress copies the address fields
 * into a ShippingAddress and converts the coordinates to text. Gson fills latitude and longitude
 * from either the latitude/longitude keys or the lat/long keys.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every field at its default. The Parcel constructor starts
 * from it before overwriting each field.
 */
class AddAddressResponse() : Parcelable {
    @SerializedName(value = "pickup_code")
    var pickupCode: String? = ""

    @SerializedName(value = "address")
    var address: String? = ""

    @SerializedName(value = "address_2")
    var address2: String? = ""

    @SerializedName(value = "city")
    var city: String? = ""

    @SerializedName(value = "state")
    var state: String? = ""

    @SerializedName(value = "country")
    var country: String? = ""

    @SerializedName(value = "pin_code")
    var pincode: String? = ""

    @SerializedName(value = "phone")
    var phone: String? = ""

    @SerializedName(value = "alternate_phone")
    var alternatePhone: String? = ""

    @SerializedName(value = "email")
    var email: String? = ""

    @SerializedName(value = "name")
    var name: String? = ""

    @SerializedName(value = "updated_at")
    var updatedAt: String? = ""

    @SerializedName(value = "created_at")
    var createdAt: String? = ""

    @SerializedName(value = "company_id")
    var companyId: Int = 0

    @SerializedName(value = "status")
    var status: Int = 0

    @SerializedName(value = "phone_verified")
    var phoneVerified: Int = 0

    @SerializedName(value = "id")
    var id: Int = 0

    @SerializedName(value = "rto_address_id")
    var rtoAddressId: Int = 0

    /**
     * Gson also accepts the key lat for this field, so responses that use either name end up here.
     */
    @SerializedName(value = "latitude", alternate = ["lat"])
    var latitude: Double = 0.0


    @SerializedName(value = "longitude", alternate = ["long"])
    var longitude: Double = 0.0

    /**
     * Reads in the same sequence that writeToParcel writes: companyId, then eleven strings, then
     * four ints, then the two timestamp strings, then the two doubles. Reordering or adding a
     * field on only one side shifts every later read and corrupts the rebuilt object.
     */
    constructor(parcel: Parcel) : this() {
        companyId = parcel.readInt()
        pickupCode = parcel.readString()
        address = parcel.readString()
        address2 = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        country = parcel.readString()
        pincode = parcel.readString()
        phone = parcel.readString()
        alternatePhone = parcel.readString()
        email = parcel.readString()
        name = parcel.readString()
        status = parcel.readInt()
        phoneVerified = parcel.readInt()
        id = parcel.readInt()
        rtoAddressId = parcel.readInt()
        updatedAt = parcel.readString()
        createdAt = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()


    }

    /**
     * Returns 0 because the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract with the Parcel constructor. writeString accepts null, so
     * the nullable String fields round-trip null as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companyId)
        parcel.writeString(pickupCode)
        parcel.writeString(address)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(pincode)
        parcel.writeString(phone)
        parcel.writeString(alternatePhone)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeInt(phoneVerified)
        parcel.writeInt(id)
        parcel.writeInt(rtoAddressId)
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild the object.
     * newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AddAddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddAddressResponse {
            return AddAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Coordinates become strings, so a latitude of 0.0 is passed as "0.0". pickupCode, companyId,
     * status, phoneVerified, rtoAddressId and the timestamps are not passed to ShippingAddress.
     */
    fun getShippingAddress(): ShippingAddress {
        return ShippingAddress(
            id = id,
            address = address,
            address_2 = address2,
            city = city,
            state = state,
            country = country,
            pin_code = pincode,
            email = email,
            phone = phone,
            alternatePhone = alternatePhone,
            name = name,
            lat = latitude.toString(),
            long = longitude.toString()
        )
    }
}
