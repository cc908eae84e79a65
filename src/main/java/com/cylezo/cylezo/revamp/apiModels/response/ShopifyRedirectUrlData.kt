/*
 * Holds the redirect URL returned under "redirect_url" and parcels it as a single string.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShopifyRedirectUrlData (
    @SerializedName("redirect_url") var redirectUrl : String = ""
):Parcelable
{
    // The !! throws a NullPointerException if the parcel holds a null string at this position, so
    // reading relies on writeToParcel having written a non-null value.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopifyRedirectUrlData> {
        override fun createFromParcel(parcel: Parcel): ShopifyRedirectUrlData {
            return ShopifyRedirectUrlData(parcel)
        }

        override fun newArray(size: Int): Array<ShopifyRedirectUrlData?> {
            return arrayOfNulls(size)
        }
    }


}
