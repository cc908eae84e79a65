/*
 * Five nullable amounts (forward, RTO, COD charges, COD adjusted, total) that Gson fills from JSON
 * and that can travel between Android components as a Parcelable. writeToParcel writes an int
 * presence marker for each amount: 0 for null, or 1 followed by the double.
 * Creator.createFromParcel reads the values back in that same fixed order. The CREATOR field in
 * the companion is what Android looks up to rebuild instances.
 */
package com.cylezo.cylezo.api.response.shippingcharges

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AppliedWeightAmountBreakup(
    @SerializedName("forward_amount")
    var forwardAmount: Double? = 0.0,
    @SerializedName("rto_amount")
    var rtoAmount: Double? = 0.0,
    @SerializedName("cod_charges")
    var codCharges: Double? = 0.0,
    @SerializedName("cod_adjusted")
    var codAdjusted: Double? = 0.0,
    @SerializedName("total")
    var total: Double? = 0.0

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the argument order in Creator.createFromParcel, or one
     * amount would silently load into another. For example, a null forwardAmount and an rtoAmount
     * of 12.5 write 0, then 1 and 12.5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (forwardAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            forwardAmount?.let { out.writeDouble(it) }
        }

        if (rtoAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rtoAmount?.let { out.writeDouble(it) }
        }

        if (codCharges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            codCharges?.let { out.writeDouble(it) }
        }

        if (codAdjusted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            codAdjusted?.let { out.writeDouble(it) }
        }

        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            total?.let { out.writeDouble(it) }
        }

    }

    class Creator : Parcelable.Creator<AppliedWeightAmountBreakup> {
        override fun createFromParcel(parcel: Parcel): AppliedWeightAmountBreakup {
            // Each readInt marker decides whether a double follows. A 0 yields null and consumes
            // no double, which keeps the later reads aligned.
            return AppliedWeightAmountBreakup(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AppliedWeightAmountBreakup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedWeightAmountBreakup> = Creator()
    }

}
