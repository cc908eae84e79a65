/*
 * Parses an edit-order reply into a new instance rather than this one. For an OkHttp ResponseBody
 * it sets status to true only when the JSON status is 200 and copies message. Any other input
 * returns false and an empty string.
 */
package com.cylezo.cylezo.api.response

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject
import java.util.ArrayList

class InternationalOrderDetailEditResponse: BaseResponseParser() {
    var status: Boolean = false
    var message: String = ""
    override fun parser(responseBody: Any?, responseHeaders: ArrayList<Any?>?): Any? {
        val cargzResponse = InternationalOrderDetailEditResponse()
        if (responseBody != null) {
            if (responseBody is b0) {
                // Calling string() consumes the body, and malformed JSON throws a JSONException
                // that is not caught here.
                val jo = JSONObject(responseBody.string())
                cargzResponse.status = (jo.optInt("status") == 200)
                cargzResponse.message = jo.optString("message")
            }
        }
        return cargzResponse
    }
}
