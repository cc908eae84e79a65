/*
 * A country record that Gson fills from JSON and that is also Parcelable, written by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: countryId,
 * name, isdCode, isoCode2, isoCode3, addressFormat, postcodeRequired, status. Each nullable Int is
 * stored as a flag, 0 for null, or 1 followed by the value. Strings go through writeString and
 * readString directly.
 */
package com.cylezo.cylezo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Country(
    @SerializedName("id")
    var countryId: Int? = null,

    @SerializedName("name")
    var name: String? = null,


    @SerializedName("isd_code")
    val isdCode: String? = null,


    @SerializedName("iso_code_2")
    val isoCode2: String? = null,


    @SerializedName("iso_code_3")
    private var isoCode3: String? = null,


    @SerializedName("address_format")
    private var addressFormat: String? = null,


    @SerializedName("postcode_required")
    private var postcodeRequired: Int? = null,


    @SerializedName("status")
    private var status: Int? = null
) : Parcelable {

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }



    /**
     * Builds a debug string by concatenation, and null fields print as "null".
     */
    override fun toString(): String {
        return "ID: " + countryId + ", Name: " + name + ", ISOCode: " + isdCode + ", ISOCode2: " + isoCode2 + ", ISOCode3: " + isoCode3 + ", AddressFormat: " + addressFormat + ", PostCodeRequired: " + postcodeRequired + ", Status: " + status + ", ISD Code: " + isdCode
    }

    /**
     * Worked example: a countryId of 7 writes 1 and then 7, while a null countryId writes a single
     * 0. Adding a field means changing both this method and createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.countryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.countryId!!)
        }
        dest.writeString(this.name)
        dest.writeString(this.isdCode)
        dest.writeString(this.isoCode2)
        dest.writeString(this.isoCode3)
        dest.writeString(this.addressFormat)
        if (this.postcodeRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.postcodeRequired!!)
        }
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.status!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Kotlin evaluates constructor arguments left to right, so the reads take values from
            // the parcel in the order writeToParcel wrote them. Each flag read decides whether the
            // next int belongs to that field.
            override fun createFromParcel(parcel: Parcel): Country {
                // Nullable ints are written as a presence flag followed by the value
                return Country(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
