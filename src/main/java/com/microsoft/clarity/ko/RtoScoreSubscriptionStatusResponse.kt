package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject
import com.google.gson.annotations.SerializedName
/** The RTO-score subscription setting. The parser fills status from "success" and data from "data" (null when absent or unreadable). */
class RtoScoreSubscriptionStatusResponse : BaseResponseParser() {
    var status: Boolean = false
    var message: String? = null
    var data: RtoScoreSetting = RtoScoreSetting()

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = RtoScoreSubscriptionStatusResponse()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.status = json.optBoolean("success", json.optBoolean("status"))
                result.message = json.optString("message")
                json.opt("data")?.takeIf { it != JSONObject.NULL }?.let {
                    result.data = Gson().fromJson(it.toString(), RtoScoreSetting::class.java)
                }
            } catch (e: Exception) {
                // An unreadable body is answered with status false.
            }
        }
        return result
    }

    /** The setting itself; a() is true while the company is subscribed to RTO scores. */
    class RtoScoreSetting(
        @SerializedName("value") val value: Int? = null
    ) {
        fun a(): Boolean = value == 1
    }
}
