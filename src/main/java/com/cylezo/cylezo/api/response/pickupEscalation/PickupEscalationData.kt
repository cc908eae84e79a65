/*
 * Holds one pickup escalation record, which is filled either by Gson from the JSON keys named in
 * the @SerializedName annotations or from an Android Parcel. The Parcel constructor and
 * writeToParcel form a pair: writeToParcel puts the fields into the parcel in a fixed sequence,
 * and the constructor reads them back in that same sequence, so the two lists of calls must be
 * changed together. Every field starts with a non-null value, and Gson builds the object through
 * the no-argument constructor, so keys absent from the JSON keep those starting values.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PickupEscalationData() : Parcelable, Serializable {

    @SerializedName("manifest_id")
    var manifestId: String = ""

    @SerializedName("provider")
    var provider: String = ""

    @SerializedName("shipment_ids")
    var shipmentIds: ArrayList<Long> = ArrayList()

    @SerializedName("closed_on")
    var closedOn: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("order_ids")
    var ordersIds: ArrayList<Long> = ArrayList()

    @SerializedName("pickup_location")
    var pickupLocationName: String = ""

    @SerializedName("pickup_expection")
    var pickupException: String = ""

    @SerializedName("pickup_scheduled_date")
    var pickupScheduledDate: String = ""

    @SerializedName("exception_reason")
    var exceptionReason: String = ""

    @SerializedName("pickup_reference_number")
    var pickupReferenceNumber: String = ""

    @SerializedName("contact_number")
    var contactNumber: String = ""

    @SerializedName("contact_email_id")
    var contactEmailId: String = ""

    @SerializedName("pickup_address")
    var pickupAddress: String = ""

    @SerializedName("escalation_status")
    var escalationStatus: String = ""

    @SerializedName("escalation_history")
    var escalationHistory: ArrayList<Any> = ArrayList()

    @SerializedName("error_json")
    var errorJson: String = ""

    @SerializedName("created_at")
    var createdAt: String = ""

    @SerializedName("id")
    var id: Long = 0L

    @SerializedName("items")
    var items: Int = 0

    @SerializedName("file_status")
    var fileStatus: Int = 0

    @SerializedName("cancelled_items")
    var cancelledItems: Int = 0

    @SerializedName("in_queue")
    var inQueue: Int = 0

    @SerializedName("is_unique_token")
    var uniqueToken: Int = 0

    @SerializedName("show_escalation_btn")
    var showEscalationBtn: Boolean = false

    @SerializedName("signature_taken")
    var signatureTaken: Boolean = false

    /**
     * Reads values in the exact order writeToParcel wrote them. A parcel carries no field names,
     * so reordering one side alone shifts every later value into the wrong field. orEmpty keeps
     * the non-null String fields non-null when the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        manifestId = parcel.readString().orEmpty()
        provider = parcel.readString().orEmpty()
        items = parcel.readInt()
        fileStatus = parcel.readInt()
        cancelledItems = parcel.readInt()
        inQueue = parcel.readInt()
        closedOn = parcel.readString().orEmpty()
        status = parcel.readString().orEmpty()
        pickupLocationName = parcel.readString().orEmpty()
        pickupException = parcel.readString().orEmpty()
        pickupScheduledDate = parcel.readString().orEmpty()
        exceptionReason = parcel.readString().orEmpty()
        pickupReferenceNumber = parcel.readString().orEmpty()
        uniqueToken = parcel.readInt()
        contactNumber = parcel.readString().orEmpty()
        contactEmailId = parcel.readString().orEmpty()
        pickupAddress = parcel.readString().orEmpty()
        // A boolean travels as one byte, and any non-zero byte reads as true, which matches the 1
        // or 0 written in writeToParcel.
        showEscalationBtn = parcel.readByte() != 0.toByte()
        escalationStatus = parcel.readString().orEmpty()
        errorJson = parcel.readString().orEmpty()
        createdAt = parcel.readString().orEmpty()
        signatureTaken = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes id, manifestId and provider, then the four Int counters, and so on down to
     * signatureTaken. The Parcel constructor must read in this same sequence. The flags argument
     * is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(manifestId)
        parcel.writeString(provider)
        parcel.writeInt(items)
        parcel.writeInt(fileStatus)
        parcel.writeInt(cancelledItems)
        parcel.writeInt(inQueue)
        parcel.writeString(closedOn)
        parcel.writeString(status)
        parcel.writeString(pickupLocationName)
        parcel.writeString(pickupException)
        parcel.writeString(pickupScheduledDate)
        parcel.writeString(exceptionReason)
        parcel.writeString(pickupReferenceNumber)
        parcel.writeInt(uniqueToken)
        parcel.writeString(contactNumber)
        parcel.writeString(contactEmailId)
        parcel.writeString(pickupAddress)
        parcel.writeByte(if (showEscalationBtn) 1 else 0)
        parcel.writeString(escalationStatus)
        parcel.writeString(errorJson)
        parcel.writeString(createdAt)
        parcel.writeByte(if (signatureTaken) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds a Parcelable factory through a static field named CREATOR, and naming the
     * companion object CREATOR gives the class that field. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PickupEscalationData> {
        override fun createFromParcel(parcel: Parcel): PickupEscalationData = PickupEscalationData(parcel)
        override fun newArray(size: Int): Array<PickupEscalationData?> = arrayOfNulls(size)
    }
}
