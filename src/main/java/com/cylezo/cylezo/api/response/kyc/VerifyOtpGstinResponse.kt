/*
 * Turns the body of an OTP/KYC verification reply into a new VerifyOtpGstinResponse, copying
 * message, success and the aadhaar_enable, gst_enable and final_save flags from the top-level
 * JSON. When the reply is unsuccessful, the message is swapped for the first error text found. Bad
 * JSON is logged and the partly filled object is returned.
 */
package com.cylezo.cylezo.api.response.kyc

import android.util.Log
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONException
import org.json.JSONObject

class VerifyOtpGstinResponse : BaseResponseParser() {
    var success = false
    var message = ""
    var adhaarEnable = false
    var gstEnable = false
    var finalSave = false

    /**
     * Fills and returns a fresh instance rather than this. Any input that is not a ResponseBody
     * yields the defaults: success false and an empty message.
     */
    override fun parser(`object`: Any?, errorList: ArrayList<Any>?): Any {
        val response = VerifyOtpGstinResponse()
        if (`object` is b0) {
            try {
                val responseStr = `object`.string() ?: ""
                val jsonObject = JSONObject(responseStr)
                response.message = jsonObject.optString("message")
                response.success = jsonObject.optBoolean("success")
                response.adhaarEnable = jsonObject.optBoolean("aadhaar_enable")
                response.gstEnable = jsonObject.optBoolean("gst_enable")
                response.finalSave = jsonObject.optBoolean("final_save")
                // Error keys are tried in the order kyc_with_otp, otp, kyc_type, so errors
                // {"otp":["Invalid OTP"]} sets message to Invalid OTP.
                if (!response.success) {
                    // The first error message found is shown to the user
                    val errors = jsonObject.optJSONObject("errors")
                    if (errors?.optJSONArray("kyc_with_otp") != null) {

                        // An empty array makes get(0) throw a JSONException, so the top-level
                        // message is kept.
                        response.message = errors.optJSONArray("kyc_with_otp")
                            ?.get(0)
                            .toString()
                    } else if (errors?.optJSONArray("otp") != null
                    ) {

                        response.message = errors.optJSONArray("otp")
                            ?.get(0)
                            .toString()
                    } else if (errors?.optJSONArray("kyc_type") != null
                    ) {

                        response.message = errors.optJSONArray("kyc_type")
                            ?.get(0)
                            .toString()
                    }
                }
            } catch (e: JSONException) {
                Log.e("ex", e.toString())
            }
        }
        return response
    }
}
