/*
 * Turns the escalation_history array of a response into one flat list for display, with day
 * headers placed among the entries. For each JSON entry, the init block parses escalation_date and
 * shifts it by 330 minutes. It adds a header string whenever the shifted calendar day differs from
 * the previous entry's day. It then appends an EscalationHistoryNew built by buildEscalationEntry,
 * and for pending entries it also appends a MessageData follow-up. The list is built in a local
 * variable and assigned to the property only after the loop finishes.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.BaseResponse
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PickupEscalationHistoryResponse(response: Response<JsonElement?>) : BaseResponse(response) {

    /**
     * Holds String headers ("Today", "Yesterday" or a dd MMM yyyy date), EscalationHistoryNew
     * entries and MessageData items, in display order. It stays empty when the response has no
     * escalation_history array.
     */
    var escalationList: ArrayList<Any> = arrayListOf()

    init {
        val escalationList: ArrayList<Any> = ArrayList()
        val jsonArray: JSONArray? = jsonObject?.optJSONArray("escalation_history")

        if (jsonArray != null) {
            val timeFmt = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
            // previousDate starts empty, so the first entry always gets a header.
            var previousDate = ""

            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i) ?: continue

                val dateFmt = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                // parse throws ParseException when escalation_date is not in the dd MMM yyyy, h:mm
                // a form, and that exception ends construction of the whole response.
                val utcDate = timeFmt.parse(obj.optString("escalation_date"))
                val cal = Calendar.getInstance().apply {
                    time = utcDate!!
                    add(Calendar.MINUTE, 330) // IST offset
                }
                // The header day comes from the shifted time. An entry at 9:00 PM becomes 2:30 AM,
                // so it is grouped under the next day.
                val currentDate = dateFmt.format(cal.time)

                if (previousDate != currentDate) {
                    // Today and yesterday are taken from the device clock and compared with
                    // currentDate as formatted dd MMM yyyy strings.
                    val today = dateFmt.format(Calendar.getInstance().time)
                    val yesterday = dateFmt.format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)

                    when (currentDate) {
                        today -> escalationList.add("Today")
                        yesterday -> escalationList.add("Yesterday")
                        else -> escalationList.add(currentDate)
                    }
                    previousDate = currentDate
                }

                val history = buildEscalationEntry(obj)
                escalationList.add(history)

                // Compares status_inwords without regard to case. When it reads pending, a fixed
                // acknowledgement message with the same formattedTime is placed directly after the
                // entry.
                if (history.escalationStatus.lowercase(Locale.getDefault()) == "pending") {
                    escalationList.add(
                        MessageData().apply {
                            formattedTime = history.formattedTime
                            simpleMessage = "We have received your pickup escalation request. Our support executive will shortly contact you to resolve your issue.Thank You"
                            actionBy = "Cylezo"
                            showIcon = true
                            messageType = MessageType.INITIAL_WELCOME.name
                        }
                    )
                }
            }
        }

        this.escalationList = escalationList
    }


    /**
     * Copies the text fields with optString, so a missing key gives an empty string. It computes
     * formattedTime with the same 330-minute shift used for the headers and keeps only the time of
     * day.
     */
    private fun buildEscalationEntry(obj: JSONObject): EscalationHistoryNew {
        return EscalationHistoryNew().apply {
            escalationStatus = obj.optString("status_inwords")
            escalationReason = obj.optString("escalation_seller_reason")
            this.lopReason = obj.optString("escalation_lop_reason")
            actionBy = obj.optString("action_by")
            remark = obj.optString("remark")
            sellerRemark = obj.optString("seller_remark")
            cylezoRemark = obj.optString("cylezo_remark")
            actionSource = obj.optString("action_source")
            sellerContacted = obj.optString("seller_contacted")
            sellerResponse = obj.optString("seller_response")

            val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val originalDate = SimpleDateFormat(
                "dd MMM yyyy, h:mm a",
                Locale.ENGLISH
            ).parse(obj.optString("escalation_date"))

            val cal = Calendar.getInstance()
            cal.time = originalDate
            cal.add(Calendar.MINUTE, 330)

            // Example: an escalation_date ending in 10:15 AM gives a formattedTime of 3:45 PM
            // after the shift.
            formattedTime = sdf.format(cal.time)
        }
    }

    class EscalationHistoryNew() : Parcelable {
        @SerializedName("escalation_date")
        var escalationDate: String = ""

        @SerializedName("escalation_seller_reason")
        var escalationReason: String = ""

        @SerializedName("escalation_lop_reason")
        var lopReason: String = ""

        @SerializedName("action_by")
        var actionBy: String = ""

        @SerializedName("seller_remark")
        var sellerRemark: String = ""

        @SerializedName("cylezo_remark")
        var cylezoRemark: String = ""

        @SerializedName("status_inwords")
        var escalationStatus: String = ""

        var formattedTime: String = ""

        @SerializedName("remark")
        var remark : String = ""

        @SerializedName("action_source")
        var actionSource : String = ""

        @SerializedName("seller_response")
        var sellerResponse : String = ""

        @SerializedName("seller_contacted")
        var sellerContacted : String = ""

        /**
         * Writes all twelve fields as strings in this order, and createFromParcel must read them
         * back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(escalationDate)
            parcel.writeString(escalationReason)
            parcel.writeString(lopReason)
            parcel.writeString(actionBy)
            parcel.writeString(sellerRemark)
            parcel.writeString(cylezoRemark)
            parcel.writeString(escalationStatus)
            parcel.writeString(formattedTime)
            parcel.writeString(remark)
            parcel.writeString(actionSource)
            parcel.writeString(sellerResponse)
            parcel.writeString(sellerContacted)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EscalationHistoryNew> {
            override fun createFromParcel(parcel: Parcel): EscalationHistoryNew {
                return EscalationHistoryNew().apply {
                    // Null strings from the parcel become empty strings, which keeps every field
                    // non-null.
                    escalationDate = parcel.readString() ?: ""
                    escalationReason = parcel.readString() ?: ""
                    lopReason = parcel.readString() ?: ""
                    actionBy = parcel.readString() ?: ""
                    sellerRemark = parcel.readString() ?: ""
                    cylezoRemark = parcel.readString() ?: ""
                    escalationStatus = parcel.readString() ?: ""
                    formattedTime = parcel.readString() ?: ""
                    remark = parcel.readString() ?: ""
                    actionSource = parcel.readString() ?: ""
                    sellerResponse = parcel.readString() ?: ""
                    sellerContacted = parcel.readString() ?: ""
                }
            }

            override fun newArray(size: Int): Array<EscalationHistoryNew?> {
                return arrayOfNulls(size)
            }
        }
    }
}
