package com.microsoft.clarity.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ho.BaseResponseParser
import com.microsoft.clarity.tickets.TicketResponse
import com.cylezo.cylezo.api.response.Pagination
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Delivery-delayed orders with their escalation history (GET /v1/app/orders/track). getParser
 * gives the payload that reads such a page; history true keeps only orders that carry an
 * escalation history. toTicketResponse() shows each order's escalation as a support ticket.
 */
class DeliveryDelayedEscalations : BaseResponseParser() {
    var orders: List<OrderItem> = emptyList()
    var pagination: Pagination? = null
    private var historyOnly: Boolean = false

    fun getParser(historyOnly: Boolean): DeliveryDelayedEscalations {
        return DeliveryDelayedEscalations().also { it.historyOnly = historyOnly }
    }

    override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any?>?): Any {
        val result = DeliveryDelayedEscalations().also { it.historyOnly = historyOnly }
        if (jsonObjectMain is ResponseBody) {
            try {
                val json = JSONObject(jsonObjectMain.string())
                val data = json.optJSONArray("data")
                if (data != null) {
                    val list: List<OrderItem> = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<OrderItem>>() {}.type
                    )
                    result.orders =
                        if (historyOnly) list.filter { !it.escalationHistoryList.isNullOrEmpty() } else list
                }
                json.optJSONObject("meta")?.optJSONObject("pagination")?.let {
                    result.pagination = Gson().fromJson(it.toString(), Pagination::class.java)
                }
            } catch (e: Exception) {
                // An unreadable body leaves the page empty.
            }
        }
        return result
    }

    fun toTicketResponse(): TicketResponse =
        TicketResponse(orders.map { it.toEscalationPayload() }, pagination)
}
