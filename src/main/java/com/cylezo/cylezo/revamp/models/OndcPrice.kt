/*
 * Holds a price as two strings, amount and currency, which Gson fills from the JSON keys of the
 * same names. As a Parcelable it writes both strings and reads them back in the same order.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OndcPrice(
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OndcPrice> {
        override fun createFromParcel(parcel: Parcel): OndcPrice {
            return OndcPrice(parcel)
        }

        override fun newArray(size: Int): Array<OndcPrice?> {
            return arrayOfNulls(size)
        }
    }

}
