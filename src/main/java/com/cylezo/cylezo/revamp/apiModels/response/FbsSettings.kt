/*
 * Parcelable with no fields, whose parcel form is a single int that is written and then read back.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable

class FbsSettings() : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel only carries a presence marker
        dest.writeInt(1)
    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FbsSettings> {

            override fun createFromParcel(source: Parcel) =
                FbsSettings(source)

            override fun newArray(size: Int) = arrayOfNulls<FbsSettings>(size)
        }
    }
    private constructor(source: Parcel) : this() {
        // The value is discarded, but it must still be consumed so the parcel position matches
        // what writeToParcel wrote.
        source.readInt()
    }
}
