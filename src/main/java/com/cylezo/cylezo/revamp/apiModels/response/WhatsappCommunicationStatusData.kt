/*
 * Holds the WhatsApp settings value and the per-event channel flags that Gson decodes from the
 * "whatsapp_settings" and "events" keys, and lets the object travel through a Parcel.
 * writeToParcel emits the settings int, then the event count, then each event's fields, and
 * CREATOR reads them back in exactly that order, so both sides must change together.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsappCommunicationStatusData(
    @SerializedName("whatsapp_settings") var whatsappSettings: Int = 0,
    @SerializedName("events") var whatsappEvent: ArrayList<WhatsappEvent> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(whatsappSettings)
        // Events are written as a count followed by each event's own parcel data
        parcel.writeInt(whatsappEvent.size)
        for (event in whatsappEvent) {
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsappCommunicationStatusData?> {
            override fun createFromParcel(parcel: Parcel): WhatsappCommunicationStatusData {
                val whatsappSettings = parcel.readInt()
                val size = parcel.readInt()
                // The list is presized from the count. With two events the reader takes the
                // settings value, the number 2, and then two runs of WhatsappEvent fields.
                val whatsappEvent = ArrayList<WhatsappEvent>(size)
                for (index in 0 until size) {
                    whatsappEvent.add(WhatsappEvent.CREATOR.createFromParcel(parcel))
                }
                return WhatsappCommunicationStatusData(whatsappSettings, whatsappEvent)
            }

            override fun newArray(size: Int): Array<WhatsappCommunicationStatusData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
