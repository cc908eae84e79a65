/*
 * Parses a JSON reply from an OkHttp body into a new instance holding a success flag and a
 * message, returned even if parsing fails.
 */
package com.cylezo.cylezo.api.response

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.util.ArrayList
import org.json.JSONObject

class OndcProductEnableDisableResponse : BaseResponseParser() {

    var success: Boolean = false
    var message: String = ""

    override fun parser(obj: Any?, errorBody: ArrayList<Any?>?): Any {
        val response = OndcProductEnableDisableResponse()

        if (obj != null && obj is b0) {
            try {
                val result = JSONObject(obj.string())
                response.success = result.optBoolean("success")
                // Message order: top-level message, then error.message when an error object
                // exists, else CommonMessages.a(). An error object with no message yields an empty
                // string, as optString returns "" rather than null.
                response.message = result.optString("message")
                    .ifBlank {
                        result.optJSONObject("error")?.optString("message") ?: CommonMessages.a()
                    }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return response
    }
}
