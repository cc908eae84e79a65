/*
 * Turns an OkHttp ResponseBody into a new AadharOtpRequestResponse by reading four top-level JSON
 * keys with the opt getters, so an absent key leaves false, 0 or an empty string. The
 * SerializedName annotations name the same keys, but parser reads them by hand and does not rely
 * on them.
 */
package com.cylezo.cylezo.api.response.kyc

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONException
import org.json.JSONObject

class AadharOtpRequestResponse : BaseResponseParser() {
    @SerializedName("success") var success = false

    @SerializedName("aadhaar_enable") var aadharEnable = false

    @SerializedName("status") var status = 0

    @SerializedName("message") var message = ""

    override fun parser(
        `object`: Any?,
        argument: java.util.ArrayList<Any?>?
    ): Any {
        val response = AadharOtpRequestResponse()
        // A null input, or any input that is not a ResponseBody, yields the all-default instance
        // rather than an error.
        if (`object` == null) return response
        if (`object` is b0) {
            val data: b0? = `object` as b0
            try {
                // Calling string() consumes the body, so it can be read only once. If the text is
                // not a JSON object, the constructor throws JSONException before any field is set,
                // and the logged failure returns all defaults.
                val jsonObject = JSONObject(data!!.string() ?: "")
                response.message = jsonObject.optString("message")
                response.success = jsonObject.optBoolean("success")
                response.aadharEnable = jsonObject.optBoolean("aadhaar_enable")
                response.status = jsonObject.optInt("status")
            } catch (ignore: JSONException) {
                Log.e("ex", ignore.toString())
            }
        }
        return response
    }
}
