/*
 * Loads the history of one support ticket or escalation as pages for the Paging library, so a list
 * can show it. load picks a service call by escalationType and turns each reply into a ticket
 * response. It then uses only the first item of that response: its history list, plus, on page 1,
 * an extra entry built from the item's journey data, with every entry tagged with the item's data
 * type. Paging goes on while the response has a next link, and each failure, including an empty
 * reply, becomes a LoadResult.Error.
 */
package com.cylezo.cylezo.revamp.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.models.DeliveryDelayedEscalations
import com.microsoft.clarity.tickets.TicketCategory
import com.microsoft.clarity.tickets.TicketHistoryItem
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.tickets.TicketResponse
import com.microsoft.clarity.utils.JsonUtils
import com.cylezo.cylezo.api.response.Pagination
import com.cylezo.cylezo.revamp.utility.parseLongOrZero
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * ticketId is used only by the fallback branch for plain tickets. referenceId identifies the
 * record for each escalation type, and escalationType is compared ignoring case.
 */
class SupportTicketHistoryDataSource(
    private val supportService: SuspendService,
    private val ticketId: Long,
    private val escalationType: String,
    private val referenceId: String
) : PagingSource<Int, TicketHistoryItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TicketHistoryItem> {
        return try {
            // A null key means the first load, or a refresh with no anchor, so paging starts at
            // page 1.
            val page = params.key ?: 1

            // 1. ------- API Call ---------
            val response = when {
                // Each branch maps its own reply type to a ticket response, so the code after the
                // when treats them all alike. None of these calls receives page.
                escalationType.equals("PICKUP_ESCALATION", true) -> {
                    val resp = supportService.getEscalationHistoryByPickupId(referenceId.parseLongOrZero())
                    resp.body()?.toTicketResponse()
                }
                escalationType.equals("DELIVERY_DELAY_ESCALATION", true) -> {
                    // Every filter argument except referenceId is blank, and the first two
                    // arguments stay 1 and 15.
                    val resp = supportService.getDeliveryDelayedOrders(1, 15, "", "", "", "", "", "", "", referenceId, "")
                    val deliveryHistoryResponse =
                        DeliveryDelayedEscalations().getParser(true).parser(resp.body()) as DeliveryDelayedEscalations
                    deliveryHistoryResponse.toTicketResponse()
                }
                escalationType.equals("WEIGHT_ESCALATION", true) -> {
                    val resp = supportService.getDisputeHistory(referenceId)
                    val jsonArray = Gson().fromJson(resp.body()?.string(), JsonArray::class.java)
                    val disputeHistoryList = JsonUtils.toDisputeHistoryList(jsonArray)
                    val historyList = disputeHistoryList.map { it.toEscalationRecord() }
                    // The dispute records are wrapped in one ticket item whose only real content
                    // is the history list and the WEIGHT_ESCALATION data type, giving the same
                    // shape the other branches return.
                    TicketResponse(
                        listOf(
                            TicketItem(
                                "", 0L, "", "", "", "", "", "", "", "", "", "", "",
                                TicketCategory("", ""), false, "", "", "", "", "", "", "",
                                ArrayList(historyList), "", emptyList(), "WEIGHT_ESCALATION", ""
                            )
                        ),
                        Pagination()
                    )
                }
                escalationType.equals("NDR_ESCALATION", true) -> {
                    val resp = supportService.getNdrDetailForSupport(referenceId)
                    val ndrHistoryResponse = resp.body()
                    ndrHistoryResponse?.toTicketResponse()
                }
                escalationType.equals("DELIVERY_DISPUTE_ESCALATION", true) -> {
                    val resp = supportService.getDeliveryDisputeEscalationHistory(referenceId)
                    val deliveryDisputeHistoryResponse = resp.body()
                    deliveryDisputeHistoryResponse?.toTicketResponse()
                }
                escalationType.equals("RTO_DELAY_ESCALATION", true) -> {
                    val resp = supportService.getRtoEscalationHistory(referenceId)
                    val rtoEscalationHistoryResponse = resp.body()
                    rtoEscalationHistoryResponse?.toTicketResponse()
                }
                else -> {
                    // Plain tickets are fetched by ticketId, and their body is already a ticket
                    // response.
                    val resp = supportService.getTicketDetailsById(ticketId)
                    resp.body()
                }
            }

            // Example: on page 2, a non-empty next link gives nextKey 3. A null response,
            // pagination or link ends paging.
            val nextKey = if (response?.pagination?.links?.next.isNullOrEmpty()) null else page + 1

            // A null response or an empty data list is raised as an IOException. The list then
            // shows an error instead of an empty page, and the first catch does not send it to
            // Crashlytics.
            if (response?.data.isNullOrEmpty())
                throw IOException()

            // Only the first ticket item is read, and any further items are ignored.
            val data = response?.data?.get(0)

            val mainList = data?.history ?: emptyList()
            // The copy lets the journey entry be inserted without changing the response's own
            // list.
            val newList = ArrayList(mainList)

            data?.journeys?.let {
                // The journey entry is added only on page 1, so it appears once. It is added only
                // when journeys was deserialized as a LinkedTreeMap, the map type Gson uses for
                // untyped JSON objects.
                if (page == 1 && it is LinkedTreeMap<*, *>) {

                    val jsonObject = JSONObject(it)
                    val dataObject = jsonObject.optJSONObject("data")
                    var remarks = ""
                    var attachments: ArrayList<String>? = null

                    dataObject?.let {

                        remarks = it.optString("remarks", "")

                        val attArray = it.optJSONArray("attachment")
                        // A missing or empty attachment array leaves attachments null, which
                        // becomes an empty list in the entry.
                        attachments = if (attArray != null && attArray.length() > 0) {
                            ArrayList<String>().apply {
                                for (i in 0 until attArray.length()) {
                                    attArray.optString(i)?.let { url -> add(url) }
                                }
                            }
                        } else null

                        // every other field of the journey data is appended to the remarks
                        val keys = it.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Example: data {remarks: "Late", courier: "X"} gives the remarks
                            // "Late" followed by a new line "courier : X". The remarks and
                            // attachment keys are skipped in any letter case.
                            if (!key.equals("remarks", ignoreCase = true) &&
                                !key.equals("attachment", ignoreCase = true)
                            ) {
                                val value = it.optString(key, "")
                                remarks += "\n${key} : ${value}"
                            }
                        }
                    }

                    val date = jsonObject.optString("date")
                    val user = jsonObject.optString("user")
                    val status = jsonObject.optString("status")
                    // ------- adding journey entry in history on first page load ---------
                    val pickupJourney = TicketHistoryItem(
                        date, null, null, null, remarks, null,
                        attachments ?: emptyList(), null, null, user, status, null
                    )

                    // Index 0 puts the journey before the history entries.
                    newList.add(0, pickupJourney)
                }
            }

            val dataType = data?.dataType ?: ""

            // Every item, the journey entry included, gets the item's data type, or an empty
            // string when it has none.
            newList.forEach {
                it.dataType = dataType
            }

            // Page 1 has no previous key, and page n points back to n minus 1.
            LoadResult.Page(
                data = newList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // This catch covers network errors and the empty-data case above, without reporting
            // them to Crashlytics.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoadResult.Error(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TicketHistoryItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key comes from the page nearest the last viewed position: a prevKey of 2
            // gives 3, and on the first page a nextKey of 2 gives 1. With no anchor it returns
            // null, and load starts again at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
