/*
 * Pairs a product's weight with its dimensions for Gson decoding and Parcelable transport. The
 * ProductDimension fields are embedded directly in this object's own parcel.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Dimensions default to an empty ProductDimension rather than null, so an instance built without
 * arguments has a dimensions object whose three sides are null.
 */
class ProductWeightData(
    @SerializedName("dimensions")
    val dimensions: ProductDimension? = ProductDimension(),
    @SerializedName("weight")
    val weight: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading int flags whether the dimensions follow
        if (parcel.readInt() == 0) null else ProductDimension.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Writes 1 and then the nested fields when dimensions exist, or only 0 when they don't, and
     * the weight string last. The constructor depends on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dimensions = dimensions
        if (dimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimensions.writeToParcel(parcel, flags)
        }
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductWeightData> {
        override fun createFromParcel(parcel: Parcel): ProductWeightData {
            return ProductWeightData(parcel)
        }

        override fun newArray(size: Int): Array<ProductWeightData?> {
            return arrayOfNulls(size)
        }
    }
}
