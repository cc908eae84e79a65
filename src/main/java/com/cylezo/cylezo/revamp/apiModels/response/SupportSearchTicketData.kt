/*
 * Describes one support search hit and parcels its strings in declaration order, followed by
 * isTicket as a single byte.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportSearchTicketData(
    @SerializedName("internal_id") val internalId: String,
    @SerializedName("subcategory_id") val subcategoryId: String,
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String?,
    @Transient val isTicket: Boolean
): Parcelable {
    /**
     * The four required strings use orEmpty, so a null written for any of them comes back as an
     * empty string. type is read with a plain readString and keeps null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(internalId)
        parcel.writeString(subcategoryId)
        parcel.writeString(ticketId)
        parcel.writeString(status)
        parcel.writeString(type)
        // Gson skips isTicket because it is transient, so it is never read from JSON. This byte
        // carries it through a parcel, with 1 for true and 0 for false.
        parcel.writeByte(if (isTicket) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportSearchTicketData> {
        override fun createFromParcel(parcel: Parcel): SupportSearchTicketData {
            return SupportSearchTicketData(parcel)
        }

        override fun newArray(size: Int): Array<SupportSearchTicketData?> {
            return arrayOfNulls(size)
        }
    }

}
