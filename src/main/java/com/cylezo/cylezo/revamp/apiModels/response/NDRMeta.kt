/*
 * Holds NDR and pickup escalation details that Gson fills from the keys shown, and moves them
 * through a Parcel. The no-argument constructor gives every field its default. The Parcel
 * constructor starts from those defaults and then overwrites each field in the order writeToParcel
 * wrote them.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.order_detail.HyperLocalDetails

class NDRMeta() : Parcelable {

    @SerializedName("ndr_escalation_status")
    var ndrEscalationStatus: String = ""

    @SerializedName("seller_id")
    var sellerId: String? = ""

    @SerializedName("hyperlocal_details")
    var hyperLocalDetails: HyperLocalDetails? = HyperLocalDetails()

    @SerializedName("ndr_escalation_available")
    var ndrEscalationAvailable: Boolean = false

    @SerializedName("isShowAlert")
    var showAlert: Boolean = false

    @SerializedName("pickup_id")
    var pickupId: Long = 0

    @SerializedName("pickup_escalate")
    var pickupEscalate: Boolean = false

    /**
     * Reads must match writeToParcel exactly: flag byte, status, alert byte, pickup id, seller id,
     * escalate byte, then hyperlocal details. A change on one side must be made on the other.
     */
    constructor(parcel: Parcel) : this() {
        ndrEscalationAvailable = parcel.readByte() != 0.toByte()
        ndrEscalationStatus = parcel.readString() ?: ""
        showAlert = parcel.readByte() != 0.toByte()
        pickupId = parcel.readLong()
        // A null string read here becomes "", so a null sellerId comes back as "".
        sellerId = parcel.readString() ?: ""
        pickupEscalate = parcel.readByte() != 0.toByte()
        // This can leave hyperLocalDetails null, unlike a default instance.
        hyperLocalDetails = parcel.readParcelable(HyperLocalDetails::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans take one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (ndrEscalationAvailable) 1 else 0)
        parcel.writeString(ndrEscalationStatus)
        parcel.writeByte(if (showAlert) 1 else 0)
        parcel.writeLong(pickupId)
        parcel.writeString(sellerId)
        parcel.writeByte(if (pickupEscalate) 1 else 0)
        parcel.writeParcelable(hyperLocalDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NDRMeta> {
        override fun createFromParcel(parcel: Parcel): NDRMeta {
            return NDRMeta(parcel)
        }

        override fun newArray(size: Int): Array<NDRMeta?> {
            return arrayOfNulls(size)
        }
    }

}
