package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/** Weight-discrepancy counts of the dashboard. The parser fills data from "data"; status is the answer's "success" once data was read. */
class WeightDiscrepancyCountsResponse : BaseResponseParser() {
    var status: Boolean = false
    var message: String? = null
    lateinit var data: WeightDiscrepancyCounts

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = WeightDiscrepancyCountsResponse()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.message = json.optString("message")
                json.opt("data")?.takeIf { it != JSONObject.NULL }?.let {
                    result.data = Gson().fromJson(it.toString(), WeightDiscrepancyCounts::class.java)
                    // status is true only when the counts could be read.
                    result.status = json.optBoolean("success", json.optBoolean("status"))
                }
            } catch (e: Exception) {
                // An unreadable body is answered with status false.
            }
        }
        return result
    }
}
