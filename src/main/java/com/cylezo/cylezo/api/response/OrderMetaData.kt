/*
 * Carries an order's insurance opt-in flag, read by Gson from is_insurance_opt and passed between
 * Android components as a Parcelable.
 */
package com.cylezo.cylezo.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderMetaData() : Parcelable {
    @SerializedName("is_insurance_opt")
    var insuranceOpt: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // readValue and writeValue keep the null case, so an unset flag stays null after the round
        // trip; reads must follow the write order.
        insuranceOpt = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(insuranceOpt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderMetaData> {
        override fun createFromParcel(parcel: Parcel): OrderMetaData {
            return OrderMetaData(parcel)
        }

        override fun newArray(size: Int): Array<OrderMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
