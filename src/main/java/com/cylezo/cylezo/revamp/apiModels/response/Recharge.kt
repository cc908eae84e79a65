/*
 * Carries an optional integer amount and an optional decimal weight, each marked @Expose for Gson.
 * Each value is parcelled as a presence flag followed by the value only when it is present.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Recharge(
    @Expose
    @SerializedName("amount")
    var amount: Int? = null,
    @Expose
    @SerializedName("weight")
    var weight: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // each value is preceded by an int flagging whether it is present
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var properties are copied to locals so the null checks can smart-cast them. For
        // example, amount 500 and weight null write the ints 1, 500, 0.
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        val weight = weight
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recharge> {
        override fun createFromParcel(parcel: Parcel): Recharge {
            return Recharge(parcel)
        }

        override fun newArray(size: Int): Array<Recharge?> {
            return arrayOfNulls(size)
        }
    }
}
