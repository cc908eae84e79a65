/*
 * Holds the "previous" and "next" link strings, either of which may be null, and parcels them as
 * two strings in that order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Links(@SerializedName("previous")
            var previous: String? = null,
            @SerializedName("next")
            var next: String? = null) :Parcelable{
    /**
     * Reads previous and then next, matching writeToParcel; readString returns null where null was
     * written, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(previous)
        parcel.writeString(next)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(parcel)
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
