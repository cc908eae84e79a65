/*
 * Turns a Retrofit JSON reply to a weight dispute image upload into a result. On HTTP 200 it marks
 * success and copies up to five image URL strings from the body. On a 4xx it takes the server's
 * message from the error body, and on anything else it sets a generic failure message. The failure
 * constructor passes the call and throwable to the base class, and the no-argument one leaves
 * every URL empty.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.JsonElement
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class WeightDisputeImageUploadResponse : BaseResponse {

    var weightDisputeImagesUrl0: String = ""
    var weightDisputeImagesUrl1: String = ""
    var weightDisputeImagesUrl2: String = ""
    var weightDisputeImagesUrl3: String = ""
    var weightDisputeImagesUrl4: String = ""

    constructor() : super() {

    }

    constructor(call: Call<JsonElement?>, t: Throwable) : super(call, t)

    constructor(response: Response<JsonElement?>) : super(response) {
        // Both checks are needed because isSuccessful also holds for other 2xx codes, and those
        // fall through to the generic failure branch below.
        if (response.isSuccessful && response.code() == 200) {
            isSuccessful = true
            try {
                if (response.body() != null && response.body()!!.isJsonObject) {
                    val o = JSONObject(response.body()!!.asJsonObject.toString())
                    // optString yields an empty string for a missing key, so absent slots keep the
                    // same empty value as the field defaults.
                    weightDisputeImagesUrl0 = o.optString("weight_dispute_images0")
                    weightDisputeImagesUrl1 = o.optString("weight_dispute_images1")
                    weightDisputeImagesUrl2 = o.optString("weight_dispute_images2")
                    weightDisputeImagesUrl3 = o.optString("weight_dispute_images3")
                    weightDisputeImagesUrl4 = o.optString("weight_dispute_images4")
                }
            } catch (e: JSONException) {
                e.ignoreException()
            }
        } else if (response.code() > 399 && response.code() < 500) {
            isSuccessful = false
            try {
                // A 4xx body without a message key leaves the message empty, while an unreadable
                // or non-JSON body is caught below and gets the generic text.
                if (response.errorBody() != null) message = JSONObject(response.errorBody()!!.string()).optString("message") else message =
                    "Something went wrong"
            } catch (e: IOException) {
                message = "Something went wrong"
                e.ignoreException()
            } catch (e: JSONException) {
                message = "Something went wrong"
                e.ignoreException()
            }
        } else {
            isSuccessful = false
            message = "Something went wrong"
        }
    }
}
