/*
 * Holds this-month and last-month figures as two doubles, filled by Gson and moved between Android
 * components as a Parcel.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("this_month")
    val this_month: Double,
    @SerializedName("last_month")
    val last_month: Double
) : Parcelable {

    override fun describeContents() = 0
    /**
     * this_month is written first and last_month second, and the private constructor must read
     * them in that order: both are doubles, so a swap would go unnoticed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this_month)
        dest.writeDouble(last_month)
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Delivery> {

            override fun createFromParcel(source: Parcel) =
                Delivery(source)

            override fun newArray(size: Int) = arrayOfNulls<Delivery>(size)
        }
    }
    private constructor(source: Parcel) : this(
        this_month = source.readDouble(),
        last_month = source.readDouble(),
    )
}
