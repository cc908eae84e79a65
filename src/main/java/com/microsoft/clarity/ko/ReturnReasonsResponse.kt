package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import com.cylezo.cylezo.revamp.apiModels.response.ReturnReasonResponse
import okhttp3.ResponseBody

/** Payload of the return-reasons call. The parser reads the body into a ReturnReasonResponse (null when the body cannot be read). */
class ReturnReasonsResponse() : BaseResponseParser() {
    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any? {
        if (jsonObjectMain !is ResponseBody) return null
        return try {
            Gson().fromJson(jsonObjectMain.string(), ReturnReasonResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
