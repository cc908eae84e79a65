/*
 * An address for a customer detail, mapped from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel constructor and writeToParcel must keep the same field order.
 * completeAddress builds one display line from the street, city, state and pincode parts.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomerDetailAddress(
    @SerializedName("id")
    var id: String?,
    @SerializedName("address1")
    var address1: String?,
    @SerializedName("address2")
    var address2: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("pincode")
    var pincode: String?,
    @SerializedName("country_code")
    var country_code: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("isd_code")
    var isd_code: String?,
    @SerializedName("country_id")
    var country_id: String?,
    @SerializedName("state_id")
    var state_id: String?,
    var lat: String?,
    var long: String?
) : Parcelable {
    /**
     * Reads all thirteen strings in exactly the order writeToParcel writes them. Reordering either
     * side would shift every value into the wrong field.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * lat and long have no SerializedName, so Gson maps them by their field names, but they are
     * still parcelled here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(pincode)
        parcel.writeString(country_code)
        parcel.writeString(country)
        parcel.writeString(isd_code)
        parcel.writeString(country_id)
        parcel.writeString(state_id)
        parcel.writeString(lat)
        parcel.writeString(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Skips null or blank parts. A separator is added only when text already exists, so the line
     * never starts with one. Pincode is joined with " - " and the rest with ", ". For example,
     * address1 "A", blank address2, city "B", null state and pincode "123" give "A, B - 123". A
     * pincode alone gives "123". The country fields, lat and long are not included.
     */
    val completeAddress: CharSequence
        get() {
            val address = StringBuilder()
            if (!address1.isNullOrBlank()) {
                address.append(address1)
            }
            if (!address2.isNullOrBlank()) {
                if (address.isNotEmpty()) {
                    address.append(", ")
                }
                address.append(address2)
            }
            if (!city.isNullOrBlank()) {
                if (address.isNotEmpty()){
                    address.append(", ")
                }
                address.append(city)
            }
            if (!state.isNullOrBlank()) {
                if (address.isNotEmpty()) {
                    address.append(", ")
                }
                address.append(state)
            }
            if (!pincode.isNullOrBlank()) {
                if (address.isNotEmpty()) {
                    address.append(" - ")
                }
                address.append(pincode)
            }
            return address.toString()
        }

    /**
     * Android uses this creator to rebuild instances through the private parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CustomerDetailAddress> {
        override fun createFromParcel(parcel: Parcel): CustomerDetailAddress {
            return CustomerDetailAddress(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDetailAddress?> {
            return arrayOfNulls(size)
        }
    }
}
