/*
 * Holds the length, width and height of a product as nullable strings, decoded by Gson and passed
 * between components as a Parcelable. The three strings are written and read back in the same
 * order: length, width, height.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductDimension(
    @SerializedName("length")
    var length: String? = null,
    @SerializedName("width")
    var width: String? = null,
    @SerializedName("height")
    var height: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Builds an instance with all three sides null, which ProductWeightData uses as its default.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(length)
        parcel.writeString(width)
        parcel.writeString(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDimension> {
        override fun createFromParcel(parcel: Parcel): ProductDimension {
            return ProductDimension(parcel)
        }

        override fun newArray(size: Int): Array<ProductDimension?> {
            return arrayOfNulls(size)
        }
    }
}
