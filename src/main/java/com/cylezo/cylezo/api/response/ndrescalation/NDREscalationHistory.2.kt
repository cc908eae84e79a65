package com.cylezo.cylezo.api.response.ndrescalation

import android.util.Log
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageType
import com.cylezo.cylezo.revamp.utility.ignoreThrowable
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Returns the first usable proof in a fixed order: proof_image, then proof_link, then
 * proof_link_1. proof_image is returned as soon as the key exists, even if empty, with no "N/A" or
 * image-type check. The two links count only if they are non-empty, not "N/A", and have an image
 * extension.
 */
fun extractProofImage(jsonObject: JSONObject): String? {
    if (jsonObject.has("proof_image")) {
       return  jsonObject.optString("proof_image")
    } else if (jsonObject.has("proof_link") && jsonObject.optString("proof_link") != "N/A" && jsonObject.optString("proof_link")
            .isNotEmpty()&& isImageUrl(jsonObject.optString("proof_link"))) {
       return  jsonObject.optString("proof_link")
    } else if (jsonObject.has("proof_link_1") && jsonObject.optString("proof_link_1") != "N/A"
        && jsonObject.optString("proof_link_1").isNotEmpty() && isImageUrl(jsonObject.optString("proof_link_1"))) {
      return  jsonObject.optString("proof_link_1")
    }
    return null
}

/**
 * Judges by file name only, using the extension, and never fetches anything. "a/b.jpg" gives
 * image/jpeg and passes. A URL with a query string or no extension gives null and fails.
 */
fun isImageUrl(url: String?): Boolean {
    val type = URLConnection.guessContentTypeFromName(url)
    return type != null && type.contains("image")
}

/**
 * optString never returns null, so the null check never decides anything. A JSON null value reads
 * back as the text "null", which is why that string is rejected. Falls back to
 * ndr_instruction_update.call_recording, which is null when that object is absent.
 */
fun extractProofRecording(jsonObject: JSONObject): String? {
    return if(jsonObject.optString("proof_recording") != null &&
        jsonObject.optString("proof_recording").isNotEmpty() &&
        jsonObject.optString("proof_recording") != "null"
        ){
        jsonObject.optString("proof_recording")
    }else{
        jsonObject.optJSONObject("ndr_instruction_update")
            ?.optString("call_recording");
    }
}

/**
 * "action" takes precedence over "new_escalation_status". With neither key, action stays "".
 */
fun parseNdrHistory(jsonObject: JSONObject): NDRHistory {
    val ndrHistory = NDRHistory()
    if (jsonObject.has("action")) {
        ndrHistory.action = jsonObject.getString("action")
    } else if (jsonObject.has("new_escalation_status")) {
        ndrHistory.action = jsonObject.optString("new_escalation_status")
    }
    ndrHistory.remarks = jsonObject.optString("remarks")
    ndrHistory.source = jsonObject.optString("source")
    ndrHistory.actionBy = jsonObject.optString("action_by")
    try {
        // "NDR raised" entries never get a proof image, in any letter case.
        if (!ndrHistory.action.lowercase(Locale.ROOT).equals("ndr raised")) ndrHistory.proofImage = extractProofImage(jsonObject)
        ndrHistory.proofRecording = extractProofRecording(jsonObject)
        ndrHistory.courier = jsonObject.optString("courier")
        if (jsonObject.has("date")) {
            val dateString = jsonObject.getString("date")
            if (dateString.isNotEmpty()) {
                val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                // Expects input like "05 Mar 2024, 3:07 PM" and keeps only "3:07 PM" for display.
                // The parsed Date goes into dateTime.
                val inputFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                val date = inputFormat.parse(dateString)
                ndrHistory.dateTime = date
                ndrHistory.date = outputFormat.format(date)
            }


        }
    } catch (e: Throwable) {
            // Any failure in this block, including a bad "date", skips the rest of it. courier or
            // proofRecording may then stay unset, and the date is retried from escalation_date.
            ignoreThrowable(e)
            try {
                val dateString = jsonObject.optString("escalation_date")
                if (dateString.isNotEmpty()) {
                    val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                    val inputFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                    val date = inputFormat.parse(dateString)
                    ndrHistory.dateTime = date
                    ndrHistory.date = outputFormat.format(date!!)
                }
            }catch (e:Throwable){
                // The retry failing leaves date "" and dateTime null. The object is still
                // returned.
                Log.e("call",e.toString())
            }
    }


  return  ndrHistory
}

/**
 * Stamps the device's current local time, not any time from the server.
 */
private fun getFormattedCurrentTime(): String {
    val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    val currentTime = Calendar.getInstance().time
    return sdf.format(currentTime)
}

private fun buildAction(actionBy: String?, actionType: String?, attemptsCount: Int, escalationCount: Int, escalationStatus: String?): Action {
    val action = Action()
    action.formattedTime = getFormattedCurrentTime()
    action.actionBy = actionBy
    action.actionType = actionType
    // Only ESCALATE_NDR, in any case, gets the fixed label "Escalate". Any other type is shown as
    // its raw string.
    if (action.actionType.equals(ActionTypes.ESCALATE_NDR.name, ignoreCase = true)) {
        action.ctaName = "Escalate"
        action.actionType = actionType
    } else {
        action.ctaName = actionType
    }
    action.attemptsCount = attemptsCount
    action.escalationCount = escalationCount
    action.escalationStatus = escalationStatus
    return action
}

fun createAction(actionBy: String?, actionType: String?, attemptsCount: Int, escalationCount: Int, escalationStatus: String?): Action {
    return buildAction(actionBy, actionType, attemptsCount, escalationCount, escalationStatus)
}

fun createMessageData(message: String?, actionBy: String?, showIcon: Boolean): MessageData {
    return buildMessageData(message, actionBy, showIcon)
}

private fun buildMessageData(message: String?, actionBy: String?, showIcon: Boolean): MessageData {
    val messageData = MessageData()
    messageData.actionBy = actionBy
    // Every message built here is tagged INITIAL_WELCOME, whatever its content.
    messageData.messageType = MessageType.INITIAL_WELCOME.name
    messageData.simpleMessage = message
    messageData.showIcon = showIcon
    messageData.formattedTime = getFormattedCurrentTime()
    return messageData
}
