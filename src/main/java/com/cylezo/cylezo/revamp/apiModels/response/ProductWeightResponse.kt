/*
 * Wraps a server message and a ProductWeightData payload for Gson decoding and Parcelable
 * transport. Unlike ProductWeightData, the string comes first and the presence flag with its
 * nested data follows, so the writer and the constructor must keep that order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductWeightResponse(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("response")
    val response: ProductWeightData? = ProductWeightData()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading int flags whether the response follows
        if (parcel.readInt() == 0) null else ProductWeightData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * For a null response, the parcel holds just the message and a 0. Otherwise a 1 precedes the
     * nested dimension flag, the dimension strings and the weight.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        val response = response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductWeightResponse> {
        override fun createFromParcel(parcel: Parcel): ProductWeightResponse {
            return ProductWeightResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductWeightResponse?> {
            return arrayOfNulls(size)
        }
    }
}
