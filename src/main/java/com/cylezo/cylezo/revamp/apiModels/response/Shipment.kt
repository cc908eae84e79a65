/*
 * Holds one shipment's record, filled from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel flattens every property into a Parcel
 * in a fixed order. The Parcel constructor reads them back in that same order, and CREATOR is how
 * the framework calls that constructor. Any property added, removed or moved must change both
 * methods in step, because Parcel values carry no names and a mismatch makes later values land in
 * the wrong properties. packageImages has no SerializedName, so Gson matches it by its Kotlin
 * name.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.order_detail.PackageImages

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. For a property whose key is absent from the JSON, the default shown here is kept.
 */
data class Shipment(

    @SerializedName("id") var id: Long = 0L,

    @SerializedName("isd_code") var isdCode: String = "",
    @SerializedName("courier") var courier: String = "",
    @SerializedName("sr_courier_name") var srCourierName: String? = "",
    @SerializedName("is_sr_recommended") var isSrRecommended: Boolean = false,
    @SerializedName("channel_id") var channelId: Long = 0L,
    @SerializedName("courier_id") var courierId: String = "",
    @SerializedName("shipping_charges") var shippingCharges: String = "",
    @SerializedName("weight") var weight: String = "",
    @SerializedName("dimensions") var dimensions: String = "",
    @SerializedName("shipped_date") var shippingDate: String? = "",
    @SerializedName("pickup_scheduled_date") var pickupSchedulesDate: String? = "",
    @SerializedName("pickup_token_number") var pickupTokenNumber: String? = "",
    @SerializedName("awb") var awb: String = "",
    @SerializedName("return_awb") var returnAwb: String = "",
    @SerializedName("volumetric_weight") var volumetricWeight: Double = 0.0,
    @SerializedName("pod") var pod: String? = "",
    @SerializedName("etd") var etd: String? = "",
    @SerializedName("saral_etd") var saralEtd: String = "",
    @SerializedName("rto_delivered_date") var rtoDeliveredDate: String? = "",
    @SerializedName("delivered_date") var deliveredDate: String? = null,
    @SerializedName("etd_escalation_btn") var etdEscalationBTn: Boolean = false,
    @SerializedName("rto_initiated_date") var rtoInitiatedDate: String? = "",
    @SerializedName("manifest_escalate") var manifestEscalate: Boolean = false,
    @SerializedName("manifest_id") var manifestId: String = "",
    @SerializedName("length") var length: String? = null,
    @SerializedName("breadth") var breadth: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("pickup_id") var pickupId: String? = null,

    var packageImages: PackageImages = PackageImages()
) : Parcelable {
    // Returns 0 because no property holds a file descriptor or any other special object that would
    // need the contents flag.
    override fun describeContents(): Int {
        return 0
    }

    // Reads each value in the order writeToParcel writes it. A null string read into a non-null
    // property falls back to "". Booleans come back from ints, so a stored 1 gives true and a
    // stored 0 gives false. packageImages is always written from a non-null property, so the
    // trailing !! expects that object to be present.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<PackageImages>(Shipment::class.java.classLoader)!!
    )

    // Booleans are written as 1 or 0 to match the int reads in the Parcel constructor. For
    // example, isSrRecommended = true writes 1, and the constructor reads 1 != 0 as true.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(isdCode)
        out.writeString(courier)
        out.writeString(srCourierName)
        out.writeInt(if (isSrRecommended) 1 else 0)
        out.writeLong(channelId)
        out.writeString(courierId)
        out.writeString(shippingCharges)
        out.writeString(weight)
        out.writeString(dimensions)
        out.writeString(shippingDate)
        out.writeString(pickupSchedulesDate)
        out.writeString(pickupTokenNumber)
        out.writeString(awb)
        out.writeString(returnAwb)
        out.writeDouble(volumetricWeight)
        out.writeString(pod)
        out.writeString(etd)
        out.writeString(saralEtd)
        out.writeString(rtoDeliveredDate)
        out.writeString(deliveredDate)
        out.writeInt(if (etdEscalationBTn) 1 else 0)
        out.writeString(rtoInitiatedDate)
        out.writeInt(if (manifestEscalate) 1 else 0)
        out.writeString(manifestId)
        out.writeString(length)
        out.writeString(breadth)
        out.writeString(height)
        out.writeString(pickupId)
        // Passes the caller's flags on so the nested object is written under the same write
        // context.
        out.writeParcelable(packageImages, flags)
    }

    // Android finds this Creator through a static field named CREATOR. Naming the companion
    // CREATOR makes Kotlin emit that field.
    companion object CREATOR : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment {
            return Shipment(parcel)
        }

        /**
         * The framework fills this all-null array with instances made by createFromParcel.
         */
        override fun newArray(size: Int): Array<Shipment?> {
            return arrayOfNulls(size)
        }
    }
}
