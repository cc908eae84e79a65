/*
 * Pairs a courier company id with a rate and parcels them as one long followed by one double; the
 * private constructor reads them back in that order through CREATOR.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable

data class CourierWithIdAndRates(
    var courierCompanyId:Long,
    var rate:Double
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(courierCompanyId)
        dest.writeDouble(rate)
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierWithIdAndRates> {

            override fun createFromParcel(source: Parcel) =
                CourierWithIdAndRates(source)

            override fun newArray(size: Int) = arrayOfNulls<CourierWithIdAndRates>(size)
        }
    }
    /**
     * Both values take eight bytes, so reading the double before the long would reinterpret the
     * bytes and scramble both values.
     */
    private constructor(source: Parcel) : this(
        courierCompanyId = source.readLong(),
        rate = source.readDouble(),
    )
}
