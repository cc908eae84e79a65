/*
 * Wraps a Retrofit call result. The failure constructor hands the call and the Throwable to
 * BaseResponse. The success constructor reads pagination from "meta.pagination" and turns each
 * entry of "data" into an OrderData.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.cylezo.cylezo.api.response.BaseResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class OrderDetailResponse : BaseResponse {

    lateinit var ordersList: ArrayList<OrderData>

    var totalPages: Int? = null

    var currentPage: Int? = null

    /**
     * This path never assigns the lateinit ordersList, so reading it on such an instance throws
     * UninitializedPropertyAccessException.
     */
    constructor(call: Call<JsonElement?>, t: Throwable) : super(call, t)
    constructor(response: Response<JsonElement?>) : super(response) {
        ordersList = ArrayList()
        // jsonObject comes from BaseResponse and may be null, so every lookup uses a safe call and
        // leaves defaults in place.
        val meta: JSONObject? = jsonObject?.optJSONObject("meta")
        if (meta != null){
            val pagination: JSONObject? = meta.optJSONObject("pagination")
            // optInt returns 0 for a missing key. The page fields stay null only when meta or
            // pagination itself is absent.
            totalPages = pagination?.optInt("total_pages")
            currentPage = pagination?.optInt("current_page")
        }

        val ordersArray = jsonObject?.optJSONArray("data")
        if (ordersArray != null){
            for (i in 0 until ordersArray.length()){
                val orderJson = ordersArray.getJSONObject(i)
                // Each element is turned back into a string and parsed with a new Gson instance. A
                // non-object element makes getJSONObject throw before this line.
                val order = Gson().fromJson(orderJson.toString(), OrderData::class.java)
                ordersList.add(order)
            }
        }
    }
}
