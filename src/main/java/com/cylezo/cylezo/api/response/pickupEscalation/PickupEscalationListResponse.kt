package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.dq.e
import com.cylezo.cylezo.api.response.BaseResponse
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parses one page of pickup escalations and the next/previous page links from
 * "meta.pagination.links".
 */
class PickupEscalationListResponse(response: Response<JsonElement?>, isRequestOnBack: Boolean) : BaseResponse(response) {

    var pickupEscalationList: ArrayList<PickupEscalationData> = ArrayList()
    var nextPageLink: String? = null
    var previousPageLink: String? = null

    init {
        val responseJson = jsonObject
        e.e("PickupEscalationListRes", "okhttp Pickup Escalation List Response $responseJson")

        val metaObject = responseJson?.optJSONObject("meta")
        // optString returns "" when the key is absent, so an empty string (not null) can mean no
        // further page; null only when an enclosing object is missing.
        nextPageLink = metaObject?.optJSONObject("pagination")?.optJSONObject("links")?.optString("next")
        previousPageLink = metaObject?.optJSONObject("pagination")?.optJSONObject("links")?.optString("previous")
        val dataArray = responseJson?.optJSONArray("data")

        if (dataArray != null) {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val datetimeFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)

            val todayCal = Calendar.getInstance()
            val todayDate = dateFormat.format(todayCal.time)
            todayCal.add(Calendar.DATE, -1)
            val yesterdayDate = dateFormat.format(todayCal.time)
            for (j in 0 until dataArray.length()) {
                // getJSONObject throws if an element is not an object, aborting the rest of the
                // page.
                val dataObj = dataArray.getJSONObject(j)
                pickupEscalationList.add(parsePickupEscalation(dataObj))
            }
        }
    }

}

// Maps one entry of the "data" array to a PickupEscalationData
private fun parsePickupEscalation(jsonObject: JSONObject): PickupEscalationData {
    // Gson fills fields by their SerializedName keys; keys absent from the JSON keep whatever Gson
    // leaves, which may not be the Kotlin defaults.
    return Gson().fromJson(jsonObject.toString(), PickupEscalationData::class.java)
}
