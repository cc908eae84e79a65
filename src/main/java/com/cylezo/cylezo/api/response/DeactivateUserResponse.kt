/*
 * Reads the reply to a deactivate-user call from a raw OkHttp body into a success flag and
 * message. parser builds and returns a fresh instance instead of filling this one, and falls back
 * to false and the default error text when parsing fails.
 */
package com.cylezo.cylezo.api.response

import com.microsoft.clarity.ho.BaseResponseParser as ResponseParser
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.ErrorStrings
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

class DeactivateUserResponse: ResponseParser() {
     var success: Boolean = false
     var message: String = ErrorStrings.DEFAULT_ERROR

    override fun parser(
        jsonObjectMain: Any?,
        listJsonObjectStatistic: ArrayList<Any?>?
    ): Any? {
        val user = DeactivateUserResponse()

        // Only a ResponseBody is parsed; any other or null input returns the defaults unchanged.
        if(jsonObjectMain != null && jsonObjectMain is ResponseBody)
        {
            try {
                // string() reads the whole body, and an OkHttp body can be read only once.
                val json = JSONObject(jsonObjectMain.string())
                with(user){
                    success = json.getBoolean("success")
                    message = json.getString("message")
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return user
    }
}
