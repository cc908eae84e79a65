package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when this is built from Kotlin with omitted arguments. Gson may leave
 * the non-null String fields null when a key is missing, so they are not guaranteed non-null at
 * runtime.
 */
data class RiderDetails(
    @SerializedName("rider_name") var riderName: String = "",
    @SerializedName("rider_phone") var riderPhone: String? = "",
    @SerializedName("rider_lat") var riderLat: String = "",
    @SerializedName("rider_long") var riderLong: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riderName)
        parcel.writeString(riderPhone)
        parcel.writeString(riderLat)
        parcel.writeString(riderLong)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Read order must match writeToParcel: name, phone, lat, long. A null written for name, lat
     * or long is read back as an empty string. Only riderPhone is allowed to round-trip as null.
     */
    class Creator : Parcelable.Creator<RiderDetails> {
        override fun createFromParcel(parcel: Parcel): RiderDetails {
            return RiderDetails(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<RiderDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiderDetails> = Creator()
    }
}
