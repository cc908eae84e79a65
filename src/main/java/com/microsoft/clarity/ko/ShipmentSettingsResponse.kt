package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject
import com.cylezo.cylezo.revamp.apiModels.response.ShipmentGetSettingsData
/** Shipment settings of the company. The parser fills status from "success" and data from "data" (null when absent or unreadable). */
class ShipmentSettingsResponse : BaseResponseParser() {
    var status: Boolean = false
    var message: String? = null
    var data: ShipmentGetSettingsData? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = ShipmentSettingsResponse()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                result.status = json.optBoolean("success", json.optBoolean("status"))
                result.message = json.optString("message")
                json.opt("data")?.takeIf { it != JSONObject.NULL }?.let {
                    result.data = Gson().fromJson(it.toString(), ShipmentGetSettingsData::class.java)
                }
            } catch (e: Exception) {
                // An unreadable body is answered with status false.
            }
        }
        return result
    }
}
