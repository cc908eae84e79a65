/*
 * Holds six rating scores that Gson fills from the annotated keys, and flattens them into an
 * Android Parcel so they can move between components. writeToParcel writes the six doubles in a
 * fixed order, and the private constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourierRating (
    @SerializedName("pickup")
    val pickup: Double,
    @SerializedName("delivery")
    val delivery: Double,
    @SerializedName("ndr")
    val ndr: Double,
    @SerializedName("rto")
    val rto: Double,
    @SerializedName("weight_disputes")
    val weight_disputes: Double,
    @SerializedName("all")
    val all: Double
) : Parcelable {

    override fun describeContents() = 0
    /**
     * If you add or reorder a field here, make the same change in the private constructor, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(pickup)
        dest.writeDouble(delivery)
        dest.writeDouble(ndr)
        dest.writeDouble(rto)
        dest.writeDouble(weight_disputes)
        dest.writeDouble(all)
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierRating> {

            override fun createFromParcel(source: Parcel) =
                CourierRating(source)

            override fun newArray(size: Int) = arrayOfNulls<CourierRating>(size)
        }
    }
    private constructor(source: Parcel) : this(
        pickup = source.readDouble(),
        delivery = source.readDouble(),
        ndr = source.readDouble(),
        rto = source.readDouble(),
        weight_disputes = source.readDouble(),
        all = source.readDouble(),
    )

}
