package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import com.microsoft.clarity.models.OndcProductDetailResponse
import okhttp3.ResponseBody

/**
 * Payload of the ONDC product details call: the parser answers the body read as the
 * OndcProductDetailResponse the product detail screen shows (success, message, the product and
 * its network errors); an unreadable body gives no payload.
 */
class OndcProductDetailPayload() : BaseResponseParser() {
    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any? {
        if (jsonObjectMain !is ResponseBody) return null
        return try {
            Gson().fromJson(jsonObjectMain.string(), OndcProductDetailResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
