/*
 * Holds an order's insurance details, which Gson parses from the JSON keys in the annotations, and
 * lets them travel inside an Android Parcel. writeToParcel and the Parcel constructor must use the
 * same field order, and Android rebuilds the object through CREATOR.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderInsurance(
    @SerializedName("insurance_status")
    var insurance_status:String="No",
    @SerializedName("policy_no")
    var policy_no:String="",
    @SerializedName("claimEnable")
    var claimEnable:Boolean = false

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insurance_status)
        parcel.writeString(policy_no)
        // The Boolean is sent as 1 or 0, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (claimEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderInsurance> {
        override fun createFromParcel(parcel: Parcel): OrderInsurance {
            return OrderInsurance(parcel)
        }

        override fun newArray(size: Int): Array<OrderInsurance?> {
            return arrayOfNulls(size)
        }
    }
}
