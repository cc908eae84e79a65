/*
 * Reads a call-history reply into a new CallHistoryResponse. Each bridge_calls entry becomes a
 * CallStatus appended to callList in array order, and a non-empty order_status object fills
 * orderVerificationStatus. created_at is kept both as text and as a Date parsed with one
 * formatter. Any exception while reading stops parsing silently, keeping the calls already added.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CallHistoryResponse : BaseResponseParser() {
    var callList = ArrayList<Any>()
    var orderVerificationStatus = OrderVerificationStatus()
    override fun parser(responseObject: Any?, errorList: ArrayList<Any>?): Any {
        // Locale.ENGLISH lets English month abbreviations parse on devices set to any locale.
        val sdf = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
        val callHistoryResponse = CallHistoryResponse()
        if (responseObject is b0) {
            try {
                val data = JSONObject(responseObject.string())
                val callsArray = data.optJSONArray("bridge_calls")
                // A missing bridge_calls array gives zero iterations and an empty callList.
                for (k in 0 until (callsArray?.length() ?: 0)) {
                    // A non-object entry gives null here, so every field below is null and created
                    // is empty. The date parse of the text null then fails, but the call is still
                    // added.
                    val eachCall = callsArray?.optJSONObject(k)
                    val callDetail = CallStatus()
                    callDetail.status = eachCall?.optString("status")
                    callDetail.startTime = eachCall?.optString("start_time")
                    callDetail.statusId = eachCall?.optInt("status_id")
                    callDetail.attempt = eachCall?.optInt("ndr_attempt")
                    callDetail.buyerPhone = eachCall?.optString("buyer_phone")
                    callDetail.callDuration = eachCall?.optLong("call_duration")
                    callDetail.callRecording =
                        eachCall?.optString("call_recording")
                    callDetail.created = eachCall?.optString("created_at") ?: ""
                    // created_at must match "dd MMM yyyy, h:mm a", otherwise parse throws. The
                    // date is then left unset and the call is still added.
                    try {
                        callDetail.date = sdf.parse(eachCall?.optString("created_at").toString())
                    } catch (e: ParseException) {
                    }

                    callHistoryResponse.callList.add(callDetail)
                }

                val orderStatus = data.optJSONObject("order_status")

                // An absent or empty order_status leaves the default OrderVerificationStatus
                // untouched.
                if (orderStatus != null && orderStatus.length() > 0) {
                    callHistoryResponse.orderVerificationStatus.orderVerified =
                        orderStatus.optInt("order_verified")
                    callHistoryResponse.orderVerificationStatus.orderVerifiedAt =
                        orderStatus.optString("order_verified_at")
                }
            } catch (e: Exception) {

            }
        }
        return callHistoryResponse
    }
}
