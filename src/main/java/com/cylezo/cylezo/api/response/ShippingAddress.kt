/*
 * Models a pickup or shipping address read from JSON, accepting alternate key spellings for pin
 * code and coordinates, and passes it between Android components as a Parcelable. writeToParcel
 * and createFromParcel must stay in lockstep, because each nullable Int and the nested RtoAddress
 * travels as a 0/1 flag followed by the value, and fields are read back in exactly the written
 * order. getCompleteAddress builds a one-line display string, and toHyperLocalEntity copies fields
 * into a HyperLocalPickupAddressEntity.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.room.hyperlocal.HyperLocalPickupAddressEntity

data class ShippingAddress(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("pickup_location")
    var pickup_location: String? = null,

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("address_2")
    var address_2: String? = null,

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("country")
    var country: String? = null,

    @Expose
    @SerializedName(value = "pin_code", alternate = ["pincode"])
    var pin_code: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("alternate_phone")
    var alternatePhone: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("company_id")
    var company_id: Int? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("phone_verified")
    var phoneVerified: Int? = null,

    @Expose
    @SerializedName(value = "lat", alternate = ["latitude"])
    var lat: String? = null,

    @Expose
    @SerializedName(value = "long", alternate = ["longitude"])
    var long: String? = null,

    @Expose
    @SerializedName("rto_address_id")
    var rto_address_id: Int? = null,

    @Expose
    @SerializedName("associated_rto_address")
    var associated_rto_address: RtoAddress? = null,

    @Expose
    @SerializedName("instruction")
    var instruction: String? = null,

    @Expose
    @SerializedName("tag")
    var tag: String? = null,

    @Expose
    @SerializedName("tag_value")
    var tagValue: String? = null

) : Parcelable {
    // Joins the non-blank parts in the order address, address_2, city, state, pin code, and adds a
    // separator only after some text, so no leading comma appears. Country, coordinates and
    // contact fields are left out. Example: address "12 Main St", city "Pune", pin "411001", rest
    // blank gives "12 Main St, Pune - 411001", and all blank gives an empty string.
    fun getCompleteAddress(): String {
        return buildString {
            if (!address.isNullOrBlank()) append(address)
            if (!address_2.isNullOrBlank()) {
                if (isNotEmpty()) append(", ")
                append(address_2)
            }
            if (!city.isNullOrBlank()) {
                if (isNotEmpty()) append(", ")
                append(city)
            }
            if (!state.isNullOrBlank()) {
                if (isNotEmpty()) append(", ")
                append(state)
            }
            if (!pin_code.isNullOrBlank()) {
                // The pin code is set off with a dash instead of a comma, and with nothing before
                // it the result is just the pin code.
                if (isNotEmpty()) append(" - ")
                append(pin_code)
            }
        }
    }

    fun toHyperLocalEntity():HyperLocalPickupAddressEntity{
        // The arguments are positional, so this order must match the entity constructor. Email,
        // tag, tagValue and associated_rto_address are not carried over, and the first and last
        // arguments are literals, not address fields.
        return HyperLocalPickupAddressEntity(
            0,
            this.id,
            this.phone,
            this.pickup_location,
            this.address,
            this.address_2,
            this.name,
            this.city,
            this.pin_code,
            this.alternatePhone,
            this.company_id,
            this.status,
            this.phoneVerified,
            this.state,
            this.country,
            this.lat,
            this.long,
            this.rto_address_id,
            this.instruction,
            true

        )
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            // Kotlin evaluates these arguments left to right, so the reads consume the parcel in
            // the order writeToParcel wrote it. A flag of 0 yields null without reading further,
            // while a flag of 1 reads the value, so id 42, written as 1 then 42, comes back as 42.
            // Moving any field here without mirroring it in writeToParcel misreads every later
            // field.
            return ShippingAddress(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { RtoAddress.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0/1) followed by the value
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    // The write order defines the parcel layout. Strings go in without flags because writeString
    // and readString carry null themselves.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, id)
        parcel.writeString(pickup_location)
        parcel.writeString(address)
        parcel.writeString(address_2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(pin_code)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(alternatePhone)
        parcel.writeString(name)
        writeNullableInt(parcel, company_id)
        writeNullableInt(parcel, status)
        writeNullableInt(parcel, phoneVerified)
        parcel.writeString(lat)
        parcel.writeString(long)
        writeNullableInt(parcel, rto_address_id)
        // Copied to a local so the smart cast to non-null holds, which a mutable property would
        // not allow.
        val rtoAddress = associated_rto_address
        if (rtoAddress == null) {
            // A 0 means no RTO address follows. A 1 is followed by the RtoAddress's own fields,
            // which createFromParcel hands to RtoAddress.CREATOR.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rtoAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(instruction)
        parcel.writeString(tag)
        parcel.writeString(tagValue)
    }
}
