/*
 * Turns an OkHttp response body into a success flag and message. parser builds and returns a fresh
 * instance and leaves the receiver untouched, so callers must use the return value. A body that is
 * not a ResponseBody, or one that fails to parse, yields the defaults false and an empty string.
 */
package com.cylezo.cylezo.revamp.models

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class OndcAddProductResponse : BaseResponseParser() {
    var success : Boolean = false
    var message : String = ""

    override fun parser(body: Any?, items: ArrayList<Any?>?): Any {
        val response = OndcAddProductResponse()
        if (body != null && body is b0) {
            try {
                // string() reads and closes the body, so the body can be read only once.
                val jsonObject = JSONObject(body.string())
                response.success = jsonObject.optBoolean("success")
                // A blank top-level message falls back to error.message, then to CommonMessages.a_4.a() when
                // no error object exists.
                response.message = jsonObject.optString("message").ifBlank {
                    jsonObject.optJSONObject("error")?.optString("message") ?: CommonMessages.a()
                }
            } catch (e : Exception) {
                e.ignoreException()
            }
        }
        return response
    }
}
