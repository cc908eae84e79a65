package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the call-an-agent request. The parser answers the call reply (mo.c) the call-an-agent dialog reads,
 * read from the body; an unreadable body is answered with a new instance (success false).
 */
class AgentPayload() : BaseResponseParser() {
    var success: Boolean = false
    var message: String? = null
    var data: JsonElement? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = AgentPayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                return com.google.gson.Gson().fromJson(jsonObjectMain.string(), com.microsoft.clarity.mo.CallAgentResponse::class.java)
            } catch (e: Exception) {
                // An unreadable body is answered with success false.
            }
        }
        return result
    }
}
