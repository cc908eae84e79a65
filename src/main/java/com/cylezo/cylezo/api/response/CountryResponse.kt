/*
 * Holds a status and a list of countries, and can be written to and read from an Android Parcel.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.domain.Country

class CountryResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("data") var data: List<Country> = emptyList()
): Parcelable {
    /**
     * The reads must follow the write order: the presence flag, the optional status, the count,
     * and then each country.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<Country>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Country.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a 0/1 flag tells whether a status value follows
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // The count goes first so the reader knows how many Country records to rebuild.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }

    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountryResponse> {
        override fun createFromParcel(parcel: Parcel): CountryResponse {
            return CountryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CountryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
