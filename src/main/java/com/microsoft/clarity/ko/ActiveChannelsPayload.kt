package com.microsoft.clarity.ko

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the active sales channels call. The parser answers a new instance holding the body's "success" (or "status"),
 * "message" and raw "data".
 */
class ActiveChannelsPayload() : BaseResponseParser() {
    var success: Boolean = false
    var message: String? = null
    var data: JsonElement? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = ActiveChannelsPayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.success = json.optBoolean("success", json.optBoolean("status"))
                result.message = json.optString("message")
                json.opt("data")?.takeIf { it != JSONObject.NULL }?.let {
                    result.data = JsonParser.parseString(it.toString())
                }
            } catch (e: Exception) {
                // An unreadable body is answered with success false.
            }
        }
        return result
    }
}
