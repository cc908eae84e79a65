package com.microsoft.clarity.ko

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Recharge options of the wallet (isHyperLocal 1: the hyperlocal wallet). The parsed answer carries
 * the minimum recharge amount; it stays 0 when the body has none.
 */
class RechargeOptionsResponse(private val isHyperLocal: Int? = null) : BaseResponseParser() {
    var minimumRechargeAmount: Int = 0

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = RechargeOptionsResponse(isHyperLocal)
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                val data = json.optJSONObject("data") ?: json
                result.minimumRechargeAmount = data.optInt("minimum_recharge_amount", 0)
            } catch (e: Exception) {
                // An unreadable body leaves the minimum at 0.
            }
        }
        return result
    }
}
