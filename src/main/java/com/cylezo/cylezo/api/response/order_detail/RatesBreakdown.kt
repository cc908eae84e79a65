/*
 * Holds one named line of a rate breakdown as a name and value pair, written to a Parcel as two
 * strings in that order. createFromParcel reads them back in the same order and turns a null into
 * an empty string because both properties are non-null.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RatesBreakdown(
    @SerializedName("name")
    val name:String,
    @SerializedName("value")
    val value:String,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<RatesBreakdown> {
        override fun createFromParcel(parcel: Parcel): RatesBreakdown {
            val name=parcel.readString().orEmpty()
            val value=parcel.readString().orEmpty()
            return RatesBreakdown(name,value)
        }

        override fun newArray(size: Int): Array<RatesBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
