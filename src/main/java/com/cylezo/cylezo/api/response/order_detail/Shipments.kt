/*
 * Models one shipment of an order as Gson fills it from JSON. Two helpers turn the raw pickup and
 * escalation flags into booleans. The object is parcelled so it can travel in Intents or Bundles.
 * The Parcel constructor and writeToParcel walk every constructor property in the same order, and
 * CREATOR rebuilds instances through that constructor. packageImages is transient, so Gson neither
 * reads nor writes it, yet it still goes through the parcel.
 */
package com.cylezo.cylezo.api.response.order_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The order-detail "shipments" object (one shipment of the order). */
class Shipments(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("order_id") var orderId: Long? = null,
    @SerializedName("awb") var awb: String? = null,
    @SerializedName("courier") var courier: String? = null,
    @SerializedName("manifest_id") var manifestId: String? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("volumetric_weight") var volumetricWeight: String? = null,
    @SerializedName("dimensions") var dimensions: String? = null,
    @SerializedName("length") var length: String? = null,
    @SerializedName("breadth") var breadth: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("delivered_date") var deliveredDate: String? = null,
    @SerializedName("pickup_scheduled_date") var pickupSchedulesDate: String? = null,
    @SerializedName("etd") var etd: String? = null,
    @SerializedName("rto_initiated_date") var rtoInitiatedDate: String? = null,
    @SerializedName("pod") var pod: String? = null,
    @SerializedName("eway_bill_number") var eway_bill_number: String? = null,
    @SerializedName("eway_required") var eway_required: Boolean? = null,
    @SerializedName("is_pickup_requested") var pickupRequested: Int? = null,
    @SerializedName("manifest_escalate") var manifestEscalate: Boolean? = null,
    @Transient var packageImages: PackageImages? = null
) : Parcelable {

    /** True when a pickup has been requested for this shipment. */
    fun isPickupRequested(): Boolean = pickupRequested == 1

    /** True when the shipment's manifest may be escalated for a delayed pickup. */
    fun canEscalate(): Boolean = manifestEscalate == true

    /**
     * The casts mirror the types written: readValue hands back the boxed Long, Integer, Boolean or
     * String, or null, so a field absent from the JSON stays null after parcelling. The
     * PackageImages value is resolved with this class's class loader.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(Shipments::class.java.classLoader) as Long?,
        parcel.readValue(Shipments::class.java.classLoader) as Long?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as String?,
        parcel.readValue(Shipments::class.java.classLoader) as Boolean?,
        parcel.readValue(Shipments::class.java.classLoader) as Int?,
        parcel.readValue(Shipments::class.java.classLoader) as Boolean?,
        parcel.readValue(Shipments::class.java.classLoader) as PackageImages?
    )

    /**
     * Writes the fields in the order the Parcel constructor reads them. A new property must go at
     * the same position in both lists, or every later field is read into the wrong slot. For
     * example, dropping the courier write would put manifestId's value into courier.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(orderId)
        parcel.writeValue(awb)
        parcel.writeValue(courier)
        parcel.writeValue(manifestId)
        parcel.writeValue(weight)
        parcel.writeValue(volumetricWeight)
        parcel.writeValue(dimensions)
        parcel.writeValue(length)
        parcel.writeValue(breadth)
        parcel.writeValue(height)
        parcel.writeValue(deliveredDate)
        parcel.writeValue(pickupSchedulesDate)
        parcel.writeValue(etd)
        parcel.writeValue(rtoInitiatedDate)
        parcel.writeValue(pod)
        parcel.writeValue(eway_bill_number)
        // Boolean and Int values are written boxed, so true, false and null stay distinct after
        // the round trip. isPickupRequested and canEscalate then treat null as false, and
        // isPickupRequested also treats any value other than 1 as false.
        parcel.writeValue(eway_required)
        parcel.writeValue(pickupRequested)
        parcel.writeValue(manifestEscalate)
        // packageImages is skipped by Gson because it is transient, but it is still parcelled, so
        // a value set in code does cross an Intent.
        parcel.writeValue(packageImages)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the name Android looks up to rebuild a Parcelable; it only delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Shipments> {
        override fun createFromParcel(parcel: Parcel): Shipments = Shipments(parcel)
        override fun newArray(size: Int): Array<Shipments?> = arrayOfNulls(size)
    }
}
