package com.microsoft.clarity.response

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the support ticket search. The parser answers the tickets found (ko.o6) the support search reads,
 * read from the body; an unreadable body is answered with a new instance (success false).
 */
class SearchTicketsPayload() : BaseResponseParser() {
    var success: Boolean = false
    var message: String? = null
    var data: JsonElement? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = SearchTicketsPayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                return com.google.gson.Gson().fromJson(jsonObjectMain.string(), com.microsoft.clarity.ko.SupportTicketSearchResponse::class.java)
            } catch (e: Exception) {
                // An unreadable body is answered with success false.
            }
        }
        return result
    }
}
