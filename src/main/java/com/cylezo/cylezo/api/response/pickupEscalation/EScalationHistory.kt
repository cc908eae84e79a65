/*
 * Holds one escalation history entry. Gson reads it from snake_case JSON keys, and it implements
 * Parcelable so it can be stored in Android Bundles and Intents. Gson uses the no-argument primary
 * constructor, so keys missing from the JSON leave their fields at "".
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EScalationHistory() : Parcelable {
    @SerializedName("escalation_date")
    var escalationDate = ""

    @SerializedName("escalation_reason")
    var escalationReason = ""

    @SerializedName("lop_reason")
    var lopReason = ""

    @SerializedName("action_by")
    var actionBy = ""

    @SerializedName("seller_remark")
    var sellerRemark = ""

    @SerializedName("cylezo_remark")
    var cylezoRemark = ""

    @SerializedName("escalation_status")
    var escalationStatus = ""

    var formattedTime = ""

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. A field
     * added to one side but not the other would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(escalationDate)
        dest.writeString(escalationReason)
        dest.writeString(lopReason)
        dest.writeString(actionBy)
        dest.writeString(sellerRemark)
        dest.writeString(cylezoRemark)
        dest.writeString(escalationStatus)
        dest.writeString(formattedTime)
    }

    constructor(parcel: Parcel) : this() {
        // readString can return null, so each field falls back to "" and stays non-null after
        // unparceling.
        escalationDate = parcel.readString() ?: ""
        escalationReason = parcel.readString() ?: ""
        lopReason = parcel.readString() ?: ""
        actionBy = parcel.readString() ?: ""
        sellerRemark = parcel.readString() ?: ""
        cylezoRemark = parcel.readString() ?: ""
        escalationStatus = parcel.readString() ?: ""
        formattedTime = parcel.readString() ?: ""
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EScalationHistory> {
        override fun createFromParcel(parcel: Parcel): EScalationHistory {
            return EScalationHistory(parcel)
        }

        override fun newArray(size: Int): Array<EScalationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
