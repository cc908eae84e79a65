/*
 * Turns the body of the booking-cancellation reasons call into a list. parser reads the JSON,
 * takes its "data" array and has Gson map it to reason objects on a new instance, which b() then
 * exposes. The parsing instance itself is left unchanged, so callers must use the returned object.
 */
package com.microsoft.clarity.bo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser as ResponseParser
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData
import okhttp3.ResponseBody
import org.json.JSONObject

/** Payload of the hyperlocal booking-cancellation reasons call; b() lists the parsed reasons. */
class BookingCancellationReasonsResponse : ResponseParser() {
    private var reasons: List<BookingCancellationReasonData> = emptyList()

    fun b(): List<BookingCancellationReasonData> = reasons

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = com.microsoft.clarity.bo.BookingCancellationReasonsResponse()
        if (jsonObjectMain is ResponseBody) {
            try {
                // string() reads the whole body, which can be consumed only once. A missing or
                // non-array "data" gives null here, and the list stays empty.
                val data = JSONObject(jsonObjectMain.string()).optJSONArray("data")
                if (data != null) {
                    result.reasons = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<BookingCancellationReasonData>>() {}.type
                    )
                }
            } catch (e: Exception) {
                // An unreadable body leaves the list empty.
            }
        }
        return result
    }
}
