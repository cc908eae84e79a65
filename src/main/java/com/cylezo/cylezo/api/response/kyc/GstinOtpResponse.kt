/*
 * Parses an OkHttp ResponseBody into a new GstinOtpResponse, reading message, success, status and
 * the Aadhaar and GST enable flags with opt getters, so missing keys keep their defaults. Its
 * fields carry no SerializedName, so the JSON keys appear only inside parser.
 */
package com.cylezo.cylezo.api.response.kyc

import android.util.Log
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONException
import org.json.JSONObject

class GstinOtpResponse : BaseResponseParser() {
    var success = false
    var aadharEnable = false
    var gstEnable = false
    var status = 0
    var message = ""

    override fun parser(
        `object`: Any?,
        argument: java.util.ArrayList<Any?>?
    ): Any {
        val response = GstinOtpResponse()
        // Null or non-ResponseBody input returns the all-default instance.
        if (`object` == null) return response
        if (`object` is b0) {
            val data: b0? = `object` as b0
            try {
                // If the body is not a JSON object, the constructor throws JSONException before
                // any field is set, so the logged failure still returns all defaults.
                val jsonObject = JSONObject(data!!.string() ?: "")
                response.message = jsonObject.optString("message")
                response.success = jsonObject.optBoolean("success")
                response.aadharEnable = jsonObject.optBoolean("aadhaar_enable")
                response.gstEnable = jsonObject.optBoolean("gst_enable")
                response.status = jsonObject.optInt("status")
            } catch (ignore: JSONException) {
                Log.e("ex", ignore.toString())
            }
        }
        return response
    }
}
