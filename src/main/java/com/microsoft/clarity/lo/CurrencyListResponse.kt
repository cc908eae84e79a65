package com.microsoft.clarity.lo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody

/**
 * Result of the currencies call: a status flag, the currency codes and, on failure, an error
 * message; parses the raw body for NetworkCall.
 */
class CurrencyListResponse : BaseResponseParser() {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: Data = Data()

    @SerializedName("error")
    var error: Error = Error()

    class Data {
        @SerializedName("currency")
        var currency: ArrayList<String> = ArrayList()
    }

    class Error {
        @SerializedName("message")
        var message: String = ""
    }

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any>?): Any =
        Gson().fromJson((jsonObjectMain as ResponseBody).string(), CurrencyListResponse::class.java)
}
