/*
 * Parses a paged list of pickup escalations from a response. The init block reads the next and
 * previous page links from meta.pagination.links. It passes each object of the data array to
 * parsePickupEscalation, which maps it with Gson into a PickupEscalationData.
 * parsePickupEscalationData is a manual mapper that also reformats the scheduled date and builds a
 * history list with day headers, and it calls parseEscalationHistory to build each history entry.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.dq.DebugLog
import com.cylezo.cylezo.api.response.BaseResponse
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.util.Log
import org.json.JSONException
import java.util.Date

class PickupEscalationListResponse(response: Response<JsonElement?>, isRequestOnBack: Boolean) : BaseResponse(response) {

    var pickupEscalationList: ArrayList<PickupEscalationData> = ArrayList()
    var nextPageLink: String? = null
    var previousPageLink: String? = null

    init {
        val responseJson = jsonObject
        DebugLog.e("PickupEscalationListRes", "okhttp Pickup Escalation List Response $responseJson")

        val metaObject = responseJson?.optJSONObject("meta")
        // The link is null only when meta, pagination or links is missing. A links object without
        // a next key gives an empty string instead.
        nextPageLink = metaObject?.optJSONObject("pagination")?.optJSONObject("links")?.optString("next")
        previousPageLink = metaObject?.optJSONObject("pagination")?.optJSONObject("links")?.optString("previous")
        val dataArray = responseJson?.optJSONArray("data")

        if (dataArray != null) {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val datetimeFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)

            val todayCal = Calendar.getInstance()
            val todayDate = dateFormat.format(todayCal.time)
            todayCal.add(Calendar.DATE, -1)
            val yesterdayDate = dateFormat.format(todayCal.time)
            for (j in 0 until dataArray.length()) {
                // getJSONObject throws JSONException when an element is not an object, and that
                // exception propagates out of the init block.
                val dataObj = dataArray.getJSONObject(j)
                pickupEscalationList.add(parsePickupEscalation(dataObj))
            }
        }
    }

}

// Maps one entry of the "data" array to a PickupEscalationData
private fun parsePickupEscalation(jsonObject: JSONObject): PickupEscalationData {
    // Creates a new Gson instance for each element and maps the object through its JSON text,
    // matching fields by their @SerializedName keys.
    return Gson().fromJson(jsonObject.toString(), PickupEscalationData::class.java)
}

// Field-by-field reader of one escalation object (the list above is read with Gson instead).
private fun parsePickupEscalationData(jsonObject: JSONObject): PickupEscalationData {
    // Scheduled dates arrive as dd/MM/yyyy and leave as dd-MMM-yy. For example, day 5 of month 3
    // comes out as 05-Mar- followed by the two-digit year.
    val reqPickupScheduledFormat = SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH)
    val reqSimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val data = PickupEscalationData()
    try {
        // For missing keys, optLong and optInt give 0, optString gives an empty string and
        // optBoolean gives false.
        data.id = jsonObject.optLong("id")
        data.manifestId = jsonObject.optString("manifest_id")
        data.provider = jsonObject.optString("provider")
        data.items = jsonObject.optInt("items")
        data.closedOn = jsonObject.optString("closed_on")
        data.status = jsonObject.optString("status")
        data.contactEmailId = jsonObject.optString("contact_email_id")
        data.contactNumber = jsonObject.optString("contact_number")
        data.cancelledItems = jsonObject.optInt("cancelled_items")
        try {
            // Appends to the list already held by data. A non-numeric element throws
            // JSONException, which is logged here, and the ids read before it stay in the list.
            val orderIds = jsonObject.optJSONArray("order_ids")
            if (orderIds != null) {
                for (j in 0..orderIds.length() - 1) {
                    var orderId = orderIds.getLong(j)
                    data.ordersIds.add(orderId)
                }
            }
        } catch (e: JSONException) {
            Log.e("orderIds", e.toString())
        }


        data.pickupLocationName = jsonObject.optString("pickup_location")
        data.exceptionReason = jsonObject.optString("exception_reason")

        data.pickupReferenceNumber = jsonObject.optString("pickup_reference_number")
        data.pickupAddress = jsonObject.optString("pickup_address")
        data.showEscalationBtn = jsonObject.optBoolean("show_escalation_btn")
        data.escalationStatus = jsonObject.optString("escalation_status")
        data.signatureTaken = jsonObject.optBoolean("signature_taken")
        data.createdAt = jsonObject.optString("created_at")

        // optString returns an empty string for a missing key, so this is true only when the key
        // is absent or empty.
        var isNullDate =
            jsonObject.optString("pickup_scheduled_date")
                .isNullOrEmpty()
        var pickupScheduledDate: Date? = null
        if (!isNullDate) {
            // A JSON null reads back as the text "null" and is skipped, which leaves the date
            // empty.
            if (jsonObject.optString("pickup_scheduled_date") != "null")
                // A value not in dd/MM/yyyy form throws ParseException, which the JSONException
                // handlers in this function do not catch.
                pickupScheduledDate =
                    reqSimpleDateFormat.parse(jsonObject.optString("pickup_scheduled_date"))
        }
        var reqPickupScheduledDate = ""
        if (pickupScheduledDate != null) {
            reqPickupScheduledDate = reqPickupScheduledFormat.format(pickupScheduledDate)
        }
        data.pickupScheduledDate = reqPickupScheduledDate

        try {
            val pickupEscalationHistory = jsonObject.optJSONArray("escalation_history")
            val outputHistDateFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
            var currDate = ""
            if (pickupEscalationHistory != null) {
                // No minutes are added to the dates here, so the headers follow the day written in
                // escalation_date itself.
                for (j in 0..pickupEscalationHistory.length() - 1) {

                    val pickupEscalation = pickupEscalationHistory.getJSONObject(j)
                    if (pickupEscalation != null) {
                        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val finalDate = date.format(
                            outputHistDateFormat.parse(pickupEscalation.optString("escalation_date"))
                        )
                        // A day header is inserted before the first entry of each new day
                        if (currDate != finalDate) {
                            val cal = Calendar.getInstance()
                            val systemDate = cal.time
                            val today = date.format(systemDate)
                            // Stepping DAY_OF_YEAR back rolls into the previous year on the first
                            // day of a year. The variable tomorrow holds that previous day.
                            cal.add(Calendar.DAY_OF_YEAR, -1)
                            val tomorrow = date.format(cal.time)
                            if (today == finalDate) {
                                data.escalationHistory.add("Today")
                            } else if (tomorrow == finalDate) {
                                data.escalationHistory.add("Yesterday")
                            } else {
                                data.escalationHistory.add(finalDate)
                            }
                        }
                        // currDate is updated for every entry, so a header appears only when the
                        // day changes from the entry before.
                        currDate = finalDate
                        data.escalationHistory.add(parseEscalationHistory(pickupEscalation))
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e("history", e.toString())
        }
    } catch (e: JSONException) {
    }

    // A JSONException from the order ids or the history is logged, and parsing goes on. One thrown
    // elsewhere reaches the empty outer handler, and data is returned with only the fields set
    // before it.
    return data
}

/**
 * formattedTime keeps only the time of day, with no minute shift: an escalation_date ending in
 * 4:05 PM gives 4:05 PM.
 */
private fun parseEscalationHistory(jsonObject: JSONObject): EScalationHistory {
    val data = EScalationHistory()
    data.escalationStatus = jsonObject.optString("escalation_status")
    data.escalationReason = jsonObject.optString("escalation_reason")
    data.lopReason = jsonObject.optString("lop_reason")
    data.actionBy = jsonObject.optString("action_by")
    data.sellerRemark = jsonObject.optString("seller_remark")
    data.cylezoRemark = jsonObject.optString("cylezo_remark")

    val date = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH).parse(jsonObject.optString("escalation_date"))
    val finalTime = SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date)
    data.formattedTime = finalTime
    return data
}
