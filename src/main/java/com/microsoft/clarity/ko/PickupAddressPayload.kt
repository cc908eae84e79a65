/*
 * Turns the raw reply body of the pickup-address call into a fresh PickupAddressPayload. The body
 * is read once as JSON, its "data" object is mapped by Gson onto ShippingAddress, and the address
 * is stored on the returned instance.
 */
package com.microsoft.clarity.ko

import com.google.gson.Gson
import com.microsoft.clarity.ho.BaseResponseParser
import com.cylezo.cylezo.api.response.ShippingAddress
import okhttp3.ResponseBody
import org.json.JSONObject

/** Payload of the pickup-address-by-id call; primaryAddress is the address read from "data". */
class PickupAddressPayload : BaseResponseParser() {
    var primaryAddress: ShippingAddress? = null

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        // A new instance is returned rather than this one, so a body that is missing or fails to
        // parse still yields a non-null result.
        val result = PickupAddressPayload()
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                // A missing or non-object "data" gives null here rather than throwing, so
                // primaryAddress stays null.
                val data = json.optJSONObject("data")
                if (data != null) {
                    result.primaryAddress = Gson().fromJson(data.toString(), ShippingAddress::class.java)
                }
            } catch (e: Exception) {
                // An unreadable body leaves primaryAddress null.
            }
        }
        return result
    }
}
