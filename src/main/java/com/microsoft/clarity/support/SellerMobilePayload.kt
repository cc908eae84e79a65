package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Payload of the seller mobile number call. The parser answers the seller's number and call permission (mo.m) the call-an-agent dialog reads,
 * read from the body; an unreadable body is answered with a new instance (success false).
 */
class SellerMobilePayload() : BaseResponseParser() {
    var success: Boolean = false
    var message: String? = null
    var data: JsonElement? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = SellerMobilePayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                return com.google.gson.Gson().fromJson(jsonObjectMain.string(), com.microsoft.clarity.mo.CallSupportInfo::class.java)
            } catch (e: Exception) {
                // An unreadable body is answered with success false.
            }
        }
        return result
    }
}
