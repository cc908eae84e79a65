/*
 * Models a customer address that Gson fills from JSON and Android passes between components as a
 * Parcelable. Fields start as empty strings or zero, so JSON keys that are missing leave usable
 * defaults. The Parcel constructor and writeToParcel must handle the same fields in the same order
 * and types, and CREATOR rebuilds instances through that constructor. getCompleteAddress joins the
 * non-blank parts into one display line, and the coordinate getters turn the stored strings into
 * numbers.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class IndividualAddress() : Parcelable, Comparable<IndividualAddress> {

    /** Natural order: the primary address first (CreateOrderViewModel.sortAddresses sorts by it). */
    override fun compareTo(other: IndividualAddress): Int = other.primary.compareTo(primary)

    @SerializedName(value = "id")
    var id: String = ""

    @SerializedName(value = "address1")
    var address1: String = ""

    @SerializedName(value = "address2")
    var address2: String = ""

    @SerializedName(value = "address3")
    var address3: String = ""

    @SerializedName(value = "city")
    var city: String = ""

    @SerializedName(value = "state")
    var state: String = ""

    @SerializedName(value = "country")
    var country: String = ""

    @SerializedName(value = "pincode")
    var pincode: String = ""

    @SerializedName(value = "customer_latitude", alternate = ["latitude"])
    var latitude: String = ""

    @SerializedName(value = "customer_longitude", alternate = ["longitude"])
    var longitude: String = ""

    @SerializedName(value = "company_id")
    var companyID: Long = 0

    @SerializedName(value = "is_primary")
    var primary: Int = 0

    /**
     * This field has no SerializedName, so Gson uses the field name selected, and it travels
     * through the Parcel as a single byte.
     */
    var selected: Boolean = false

    /**
     * It is transient, so Gson neither reads nor writes it, but it still goes through the Parcel.
     */
    @Transient var isoCode2: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, including companyID as a long
     * between state and country, and changing one side alone shifts every later read. Null strings
     * come back empty, so a null isoCode2 returns as an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        address1 = parcel.readString() ?: ""
        address2 = parcel.readString() ?: ""
        address3 = parcel.readString() ?: ""
        city = parcel.readString() ?: ""
        state = parcel.readString() ?: ""
        companyID = parcel.readLong()
        country = parcel.readString() ?: ""
        pincode = parcel.readString() ?: ""
        primary = parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
        latitude = parcel.readString() ?: ""
        longitude = parcel.readString() ?: ""
        isoCode2 = parcel.readString() ?: ""
    }

    /**
     * Joins the non-blank parts with commas, puts the pincode after a dash, and adds no separator
     * until some text is present; address3 is never included. For example, address1 "12 Main St",
     * city "Springfield", pincode "411001" and the rest blank give "12 Main St, Springfield -
     * 411001".
     */
    fun getCompleteAddress(): String {
        var completeAddress = ""
        if (address1.isNotBlank()) {
            completeAddress += address1
        }
        if (address2.isNotBlank()) {
            if (completeAddress.isNotBlank()) {
                completeAddress += ", "
            }
            completeAddress += address2
        }
        if (city.isNotBlank()) {
            if (completeAddress.isNotBlank()) {
                completeAddress += ", "
            }
            completeAddress += city
        }
        if (state.isNotBlank()) {
            if (completeAddress.isNotBlank()) {
                completeAddress += ", "
            }
            completeAddress += state
        }
        if (country.isNotBlank()) {
            if (completeAddress.isNotBlank()) {
                completeAddress += ", "
            }
            completeAddress += country
        }
        if (pincode.isNotBlank()) {
            if (completeAddress.isNotBlank()) {
                completeAddress += " - "
            }
            completeAddress += pincode
        }
        return completeAddress
    }
    fun getLatitudeDouble(): Double {
        return try {
            latitude.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Uses the same fallback as latitude, so text that cannot be parsed yields 0.0.
     */
    fun getLongitudeDouble(): Double {
        return try {
            longitude.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ID: $id, Address1: $address1, Address2: $address2, Address3: $address3, City: $city, State: $state, CompanyID: $companyID, Country: $country, Pincode: $pincode, IsPrimary: $primary, IsSelected: $selected, Latitude: $latitude, Longitude: $longitude, IsoCode2: $isoCode2"
    }

    /**
     * The write order must match the Parcel constructor, and selected is stored as a byte, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(address3)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeLong(companyID)
        parcel.writeString(country)
        parcel.writeString(pincode)
        parcel.writeInt(primary)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(isoCode2)
    }

    /**
     * It is named CREATOR so Android can find the static Parcelable.Creator it uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<IndividualAddress> {
        override fun createFromParcel(parcel: Parcel): IndividualAddress {
            return IndividualAddress(parcel)
        }

        override fun newArray(size: Int): Array<IndividualAddress?> {
            return arrayOfNulls(size)
        }
    }
}
