/*
 * Holds the fields for editing an international order. Gson maps each property to the JSON key in
 * its @SerializedName, and the Parcelable members let the same object cross Android component
 * boundaries. A Parcel stores values without names, so writeToParcel and createFromParcel must
 * agree field by field on order and type. The Kotlin property purposeOfShipment is sent under the
 * JSON key purpose_of_shipment, while the other properties use their own names as keys.
 */
package com.cylezo.cylezo.revamp.apiModels.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InternationalOrderEditRequest(

    @SerializedName("order_id")
    var order_id: Long,
    @SerializedName("commodity")
    var commodity: String,
    @SerializedName("mies")
    var mies: String,
    @SerializedName("igstPaymentStatus")
    var igstPaymentStatus: String,
    @SerializedName("Terms_Of_Invoice")
    var Terms_Of_Invoice: String,
    @SerializedName("purpose_of_shipment")
    var purposeOfShipment: Int,
    @SerializedName("channel_invoice_no")
    var channel_invoice_no: String,
    @SerializedName("ioss")
    var ioss: String,
    @SerializedName("eori")
    var eori: String
) : Parcelable {
    /**
     * Every field is listed here by hand, so a new property does not appear in this text unless it
     * is added here too.
     */
    override fun toString(): String {
        return "InternationalOrderEditRequest(order_id=$order_id, commodity=$commodity, mies=$mies" +
                ", igstPaymentStatus=$igstPaymentStatus, Terms_Of_Invoice=$Terms_Of_Invoice" +
                ", purposeOfShipment=$purposeOfShipment, channel_invoice_no=$channel_invoice_no, " +
                "ioss=$ioss, eori=$eori)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matches the constructor: the Long order_id, four strings, the Int
     * purposeOfShipment, then three strings. A new field must go in at the same position here and
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(order_id)
        parcel.writeString(commodity)
        parcel.writeString(mies)
        parcel.writeString(igstPaymentStatus)
        parcel.writeString(Terms_Of_Invoice)
        parcel.writeInt(purposeOfShipment)
        parcel.writeString(channel_invoice_no)
        parcel.writeString(ioss)
        parcel.writeString(eori)
    }

    class InternationalOrderEditRequestCreator : Parcelable.Creator<InternationalOrderEditRequest> {
        override fun createFromParcel(parcel: Parcel): InternationalOrderEditRequest {
            // Values are read back in the exact order they were written. Each !! throws
            // NullPointerException if a string slot holds null.
            return InternationalOrderEditRequest(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InternationalOrderEditRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternationalOrderEditRequest> = InternationalOrderEditRequestCreator()
    }

}
