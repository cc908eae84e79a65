package com.microsoft.clarity.ko

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the pickup request: pickupStatus is the answer's "pickup_status" (0 queued,
 * 1 scheduled, -1 when missing or unreadable), status its "status" and message its "message".
 */
class PickupRequestPayload : BaseResponseParser() {
    var pickupStatus: Int = -1
    var status: Boolean = false
    var message: String? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = PickupRequestPayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                val data = json.optJSONObject("response") ?: json
                result.pickupStatus = data.optInt("pickup_status", -1)
                result.status = json.optBoolean("status")
                result.message = json.optString("message")
            } catch (e: Exception) {
                // An unreadable body leaves pickupStatus at -1.
            }
        }
        return result
    }
}
