/*
 * Wraps an optional Pagination so it can travel in a Parcel. writeToParcel and createFromParcel
 * move it as one nested Parcelable.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.Pagination

class Meta(@SerializedName("pagination") var pagination: Pagination? = null			):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(pagination, flags)
    }
    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            // readParcelable finds the nested class with Meta's class loader. It returns null when
            // a null pagination was written.
            return Meta( parcel.readParcelable(Meta::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
