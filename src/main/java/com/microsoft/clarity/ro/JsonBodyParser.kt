package com.microsoft.clarity.ro

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser as ResponseParser
import okhttp3.ResponseBody

/**
 * NetworkCall payload that reads a successful raw body as JSON into [type]; the parsed object
 * becomes the Resource's extra. A body of any other kind gives no extra.
 */
internal class JsonBodyParser(private val type: Class<*>) : ResponseParser() {
    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: java.util.ArrayList<Any>?): Any? {
        val body = jsonObjectMain as? ResponseBody ?: return null
        return Gson().fromJson(body.string(), type)
    }
}
