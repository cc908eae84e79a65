package com.cylezo.cylezo.api.response.pickupEscalation

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds a PickupEscalationData from one escalation JSON object. Missing fields fall back to optX
 * defaults: "" for strings, 0 for numbers, false for booleans.
 */
fun parsePickupEscalation(jsonObject: JSONObject): PickupEscalationData {
    return parsePickupEscalationData(jsonObject)
}

private fun parsePickupEscalationData(jsonObject: JSONObject): PickupEscalationData {
    // Scheduled date arrives as "dd/MM/yyyy" and is shown as "dd-MMM-yy", for example "05/03/2024"
    // becomes "05-Mar-24".
    val reqPickupScheduledFormat = SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH)
    val reqSimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val data = PickupEscalationData()
    try {
        data.id = jsonObject.optLong("id")
        data.manifestId = jsonObject.optString("manifest_id")
        data.provider = jsonObject.optString("provider")
        data.items = jsonObject.optInt("items")
        data.closedOn = jsonObject.optString("closed_on")
        data.status = jsonObject.optString("status")
        data.contactEmailId = jsonObject.optString("contact_email_id")
        data.contactNumber = jsonObject.optString("contact_number")
        data.cancelledItems = jsonObject.optInt("cancelled_items")
        // A non-numeric order id throws here, and ids read before it are kept.
        try {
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

        // optString can return the literal text "null" for a JSON null, so that value is skipped
        // as well as an empty one.
        var isNullDate =
            jsonObject.optString("pickup_scheduled_date")
                .isNullOrEmpty()
        var pickupScheduledDate: Date? = null
        if (!isNullDate) {
            if (jsonObject.optString("pickup_scheduled_date") != "null")
                // A value that doesn't match dd/MM/yyyy throws ParseException, which none of the
                // catch blocks here handle.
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
            // History dates use the form "05 Mar 2024, 3:15 PM". A mismatch throws ParseException,
            // which escapes this function.
            val outputHistDateFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
            var currDate = ""
            if (pickupEscalationHistory != null) {
                for (j in 0..pickupEscalationHistory.length() - 1) {

                    val pickupEscalation = pickupEscalationHistory.getJSONObject(j)
                    if (pickupEscalation != null) {
                        // The list mixes String day headers and EScalationHistory rows, so history
                        // must already be sorted by date for headers to group rows correctly.
                        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val finalDate = date.format(
                            outputHistDateFormat.parse(pickupEscalation.optString("escalation_date"))
                        )
                        // A day header is inserted before the first entry of each new day
                        if (currDate != finalDate) {
                            val cal = Calendar.getInstance()
                            val systemDate = cal.time
                            val today = date.format(systemDate)
                            // Despite the name, tomorrow holds the day before today, and it is
                            // what produces the "Yesterday" header.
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
                        // Updated after every row, so a header is added only when the day changes
                        // from the previous entry.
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

    return data
}

/**
 * Maps one history entry. Its formattedTime keeps only the clock time, for example "3:15 PM".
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
