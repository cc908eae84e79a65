/*
 * One shipping-charge row, filled from JSON by Gson. It holds order and AWB identifiers, the
 * courier, applied versus charged weight and dimensions, shipment status, three
 * AppliedWeightAmountBreakup blocks and a creation time. As a Parcelable it can be passed across
 * Android components, and writeToParcel and Creator.createFromParcel share one fixed field order.
 * Nullable doubles, the nested breakups and createdAt are each preceded by an int marker (0 for
 * null, 1 for present). Strings rely on Parcel's own null handling, and orderId and chargeDeducted
 * are written directly.
 */
package com.cylezo.cylezo.api.response.shippingcharges

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShippingChargesItem(
    @SerializedName("order_id")
    var orderId: Long = 0L,
    @SerializedName("channel_order_id")
    var channelOrderId: String? = "",
    @SerializedName("awb_code")
    var awbCode: String? = "",
    @SerializedName("courier_name")
    var courierName: String? = "",
    @SerializedName("applied_weight")
    var appliedWeight: Double? = 0.0,
    @SerializedName("charged_weight")
    var chargesWeight: Double? = 0.0,
    @SerializedName("is_charge_deducted")
    var chargeDeducted: Int = 0,
    @SerializedName("entered_dimensions")
    var enteredDimensions: String? = "",
    @SerializedName("charged_dimensions")
    var chargedDimensions: String? = "",
    @SerializedName("shipment_status")
    var shipmentStatus: String? = "",
    @SerializedName("applied_weight_amount")
    var appliedAmountWeightBreakup: AppliedWeightAmountBreakup? = AppliedWeightAmountBreakup(),
    @SerializedName("charge_weight_amount")
    var chargeWeightAmount: AppliedWeightAmountBreakup? = AppliedWeightAmountBreakup(),
    @SerializedName("onhold_amount")
    var onholdAmount: AppliedWeightAmountBreakup? = AppliedWeightAmountBreakup(),
    @SerializedName("created_at")
    var createdAt: Long? = 0L,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional with no field names, so any field added or reordered here needs
     * a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(orderId)
        out.writeString(channelOrderId)
        out.writeString(awbCode)
        out.writeString(courierName)

        if (appliedWeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appliedWeight?.let { out.writeDouble(it) }
        }

        if (chargesWeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            chargesWeight?.let { out.writeDouble(it) }
        }

        out.writeInt(chargeDeducted)
        out.writeString(enteredDimensions)
        out.writeString(chargedDimensions)
        out.writeString(shipmentStatus)

        // Each nested breakup is written inline through its own writeToParcel. The reader must
        // therefore call AppliedWeightAmountBreakup.CREATOR directly after the marker, as
        // createFromParcel does.
        if (appliedAmountWeightBreakup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appliedAmountWeightBreakup?.writeToParcel(out, flags)
        }

        if (chargeWeightAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            chargeWeightAmount?.writeToParcel(out, flags)
        }

        if (onholdAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            onholdAmount?.writeToParcel(out, flags)
        }

        // Example: a null createdAt writes only 0, while a createdAt of 5 writes 1 and then the
        // long 5.
        if (createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            createdAt?.let { out.writeLong(it) }
        }
    }

    class Creator : Parcelable.Creator<ShippingChargesItem> {
        override fun createFromParcel(parcel: Parcel): ShippingChargesItem {
            // Each read mirrors writeToParcel one for one. A 0 marker produces null and skips the
            // value, so the next read lands on the following field.
            return ShippingChargesItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AppliedWeightAmountBreakup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppliedWeightAmountBreakup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppliedWeightAmountBreakup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShippingChargesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingChargesItem> = Creator()
    }


}
