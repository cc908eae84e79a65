/*
 * Wraps an optional Ondc settings object that Gson reads from the "ondc" key. When parcelled, it
 * writes a presence int before the value so that a null is kept.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlatformSettings(
    @SerializedName("ondc") val ondc : Ondc?
) : Parcelable{
    /**
     * A leading 0 means ondc was null and nothing follows. Otherwise the Ondc is read with Ondc's
     * class loader.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readParcelable<Ondc>(Ondc::class.java.classLoader)
    ) {
    }

    /**
     * Writes 0 alone for null, or 1 followed by the parcelable. The constructor above reads this
     * same layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ondc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(ondc, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlatformSettings> {
        override fun createFromParcel(parcel: Parcel): PlatformSettings {
            return PlatformSettings(parcel)
        }

        override fun newArray(size: Int): Array<PlatformSettings?> {
            return arrayOfNulls(size)
        }
    }

}
