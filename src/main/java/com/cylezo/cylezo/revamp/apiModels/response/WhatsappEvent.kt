/*
 * Describes one notification event with its email, SMS and WhatsApp switches, decoded by Gson. It
 * is flattened into a Parcel as the id, the name and three 0/1 ints, which CREATOR reads back in
 * the same order.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsappEvent(
    @SerializedName("event_id") var eventId: Int,
    @SerializedName("name") var name: String,
    @SerializedName("email") var email: Boolean,
    @SerializedName("sms") var sms: Boolean,
    @SerializedName("whatsapp") var whatsapp: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventId)
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (email) 1 else 0)
        parcel.writeInt(if (sms) 1 else 0)
        parcel.writeInt(if (whatsapp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsappEvent> {
            override fun createFromParcel(parcel: Parcel): WhatsappEvent {
                return WhatsappEvent(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WhatsappEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
