/*
 * Turns one global-search response into the flat list of rows for a search screen, and feeds that
 * list to paging through fetchPage and parseResponse. When globalSearchQueryData.b() is null,
 * every matching section is built in a compact form, each capped to a few rows with show-more
 * entries, and paging stops after one page. When b() names a ShowMoreType, fetchPage sends the
 * matching filter key and only that section is built in full. More pages are then requested while
 * a page holds at least threshold rows. Section headers are added only on the first page, which
 * buildSearchResults learns from isInitialPage.
 */
package com.cylezo.cylezo.revamp.datasource

import com.microsoft.clarity.ko.GlobalSearchPageResponse
import com.microsoft.clarity.oo.SkipBlankQueryPagingSource
import com.microsoft.clarity.oo.GlobalSearchQueryData
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.GlobalSearchAdapterModel as AdapterModel
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.HeaderType.CustomerHeader
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.HeaderType.OrderHeader
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.HeaderType.ShipmentHeader
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.HeaderType.TrackingHeader
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.SearchResult.CustomerResult
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.SearchResult.OrderIdResult
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.SearchResult.PhoneResult
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.SearchResult.ShipmentResult
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.SearchResult.TrackingResult
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType.AllShowMore
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType.CustomersShowMore
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType.OrdersShowMore
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType.ShipmentsShowMore
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment.ShowMoreType.TrackingShowMore
import com.cylezo.cylezo.revamp.utility.isAllDigits
import retrofit2.Response

class GlobalSearchDataSource(
    private val globalSearchQueryData: GlobalSearchQueryData,
    private val threshold: Int,
    private val backend: SuspendService,
) : SkipBlankQueryPagingSource<AdapterModel, GlobalSearchPageResponse,GlobalSearchPageResponse>({ globalSearchQueryData.a().isBlank() }) {

    // Maps the selected ShowMoreType to the filter key sent to the backend, and null maps to an
    // empty key. ShipmentsShowMore and CustomersShowMore share "awb" because both sections draw
    // from the AWB list. Example: TrackingShowMore with an a() value that is not all digits gives
    // "customer_email".
    private fun resolveFilterKey(filter: ShowMoreType?, isEmailQuery : Boolean): String {
        return when (filter) {
            ShipmentsShowMore, CustomersShowMore -> "awb"
            TrackingShowMore, OrdersShowMore -> if(isEmailQuery) "customer_email" else "customer_phone"
            AllShowMore -> "order"
            null -> ""
        }
    }

    // Returns the rows plus a count used for paging: the row count, minus one on the first page. A
    // null response gives no rows and a count of 0.
    private fun buildSearchResults(
        response: GlobalSearchPageResponse?,
        showAll: Boolean,
        isFirstPage : Boolean
    ): Pair<ArrayList<AdapterModel>, Int> {
        if (response == null) return Pair(ArrayList(), 0)

        val channelOrderIdList = response.data!!.channelOrderId
        val awbList = response.data!!.awb
        val customerResult = response.data!!.customers
        // A set, so a customer value repeated across results appears once, in order of first
        // appearance.
        val customerList = mutableSetOf<String>()

        val orderIdFromCustomer = mutableListOf<GlobalSearchPageResponse.c>()
        customerResult.forEach { customer ->
            if (customer.customerEmail.isNotBlank()) {
                customerList.add(customer.customerEmail)
            }
            if (customer.customerPhone.isNotBlank()) {
                customerList.add(customer.customerPhone)
            }
             // Only real order ids are kept; null and -1 are skipped.
             if (customer.orderId != null && customer.orderId != -1L) {
                    orderIdFromCustomer.add(GlobalSearchPageResponse.c(customer.orderId!!))
             }
        }

        val adapterModel = ArrayList<AdapterModel>()

        // These flags decide whether a section shows up to 4 rows followed by a show-more entry,
        // or at most 2. needAllShowMore starts false. The others start true only when their source
        // list is empty, and other non-empty lists clear them below.
        var needAllShowMore = false
        var needTrackingShowMore = channelOrderIdList.isEmpty()
        var needOrdersShowMore = channelOrderIdList.isEmpty()
        var needShipmentShowMore = orderIdFromCustomer.isEmpty()

        if (channelOrderIdList.isNotEmpty() || awbList.isNotEmpty() || customerList.isNotEmpty()) {

            if (orderIdFromCustomer.isNotEmpty()) {
                needOrdersShowMore = false
            }
            if (awbList.isNotEmpty()) {
                needTrackingShowMore = false
                needOrdersShowMore = false
                needShipmentShowMore = false
            }
            if (customerList.isNotEmpty()) {
                needTrackingShowMore = false
            } else {
                // With no customer values, the order section's flag follows needShipmentShowMore,
                // which is true when no customer order ids were found.
                needAllShowMore = needShipmentShowMore
            }
            if ((showAll || globalSearchQueryData.b() == AllShowMore) && channelOrderIdList.isNotEmpty()) {

                // Headers and subheaders appear only on the first page, so later pages append rows
                // under them.
                if (isFirstPage) {
                    adapterModel.add(
                        AdapterModel(
                            viewType = 1,
                            text = "Orders",
                            headerType = ShipmentHeader
                        )
                    )
                    adapterModel.add(
                        AdapterModel(
                            viewType = 2,
                            text = "Matching Order ID"
                        )
                    )
                }

                // In compact mode this caps the order rows. Example: 5 order ids while customer
                // values exist gives limit 2, two rows and an AllShowMore entry. If only order ids
                // were found, needAllShowMore is true, so four rows and a show-more follow. In
                // filtered mode every row is kept.
                val limit = if (needAllShowMore) 4 else minOf(channelOrderIdList.size, 2)
                val filteredData = if (showAll) channelOrderIdList.take(limit) else channelOrderIdList

                filteredData.forEach { order ->
                    adapterModel.add(
                        AdapterModel(
                            viewType = 3,
                            text = "Order ID: ${order.channelOrderId}",
                            resultType = OrderIdResult(
                                order.id,
                                "Order ID: ${order.channelOrderId}"
                            )
                        )
                    )
                }

                // The show-more follows the same rule as the limit. With the 2-row cap it needs
                // more than 2 ids in compact mode; with the 4-row cap it needs exactly 4 rows
                // taken.
                if ((showAll && channelOrderIdList.size > 2 && !needAllShowMore) || (needAllShowMore && filteredData.size == 4)) {
                    adapterModel.add(AdapterModel(viewType = 4, showMoreType = AllShowMore))
                }
            }

            if ((showAll || globalSearchQueryData.b() == TrackingShowMore) && orderIdFromCustomer.isNotEmpty()) {

                if (isFirstPage) {
                    // When channelOrderIdList is non-empty, this block adds no Orders header of
                    // its own.
                    if (channelOrderIdList.isEmpty()) {
                        adapterModel.add(
                            AdapterModel(
                                viewType = 1,
                                text = "Orders",
                                headerType = ShipmentHeader
                            )
                        )
                    }
                    // The subheader names phone or e-mail by whether a() is all digits, the same
                    // digit test fetchPage uses to choose the filter key.
                    val headerData =
                        if (globalSearchQueryData.a()
                                .isAllDigits()
                        ) "Matching Customer Phone Number" else "Matching Customer E-mail"
                    adapterModel.add(AdapterModel(viewType = 2, text = headerData))
                }

                val limit = if (needTrackingShowMore) 4 else minOf(orderIdFromCustomer.size, 2)
                val filteredData = if (showAll) orderIdFromCustomer.take(limit) else orderIdFromCustomer

                filteredData.forEach { order ->
                    adapterModel.add(
                        AdapterModel(
                            viewType = 3,
                            text = "Order ID: ${order.orderId}",
                            resultType = PhoneResult(
                                order.orderId.toString(),
                                "Order ID: ${order.orderId}"
                            )
                        )
                    )
                }

                // This section checks b() == null directly, which is the same condition that sets
                // showAll in parseResponse.
                if ((globalSearchQueryData.b() == null && orderIdFromCustomer.size > 2 && !needTrackingShowMore) || (needTrackingShowMore && filteredData.size == 4)) {
                    adapterModel.add(
                        AdapterModel(
                            viewType = 4,
                            showMoreType = TrackingShowMore
                        )
                    )
                }
            }

            if (awbList.isNotEmpty()) {
                // In compact mode at most 2 AWBs are shown. The same list feeds both the Shipments
                // and the Shipment Tracking sections below, as ShipmentResult and TrackingResult
                // rows.
                val filteredAwbList = if (showAll) awbList.take(2) else awbList

                if (showAll || globalSearchQueryData.b() == ShipmentsShowMore) {
                    if (isFirstPage) {
                        adapterModel.add(
                            AdapterModel(
                                viewType = 1,
                                text = "Shipments",
                                headerType = TrackingHeader
                            )
                        )
                    }

                    filteredAwbList.forEach { shipment ->
                        adapterModel.add(
                            AdapterModel(
                                viewType = 3,
                                text = "AWB: ${shipment.awb}",
                                resultType = ShipmentResult(shipment.id, "AWB: ${shipment.awb}")
                            )
                        )
                    }

                    // A show-more entry appears only in compact mode, and only when more than 2
                    // AWBs were returned.
                    if (showAll && awbList.size > 2) {
                        adapterModel.add(
                            AdapterModel(
                                viewType = 4,
                                showMoreType = ShipmentsShowMore
                            )
                        )
                    }
                }

                if (showAll || globalSearchQueryData.b() == CustomersShowMore) {
                    if (isFirstPage) {
                        adapterModel.add(
                            AdapterModel(
                                viewType = 1,
                                text = "Shipment Tracking",
                                headerType = CustomerHeader
                            )
                        )
                    }

                    filteredAwbList.forEach { shipment ->
                        adapterModel.add(
                            AdapterModel(
                                viewType = 3,
                                text = "AWB: ${shipment.awb}",
                                resultType = TrackingResult(shipment.id, "AWB: ${shipment.awb}")
                            )
                        )
                    }

                    if (showAll && awbList.size > 2) {
                        adapterModel.add(
                            AdapterModel(viewType = 4, showMoreType = CustomersShowMore)
                        )
                    }
                }
            }

            if ((showAll || globalSearchQueryData.b() == OrdersShowMore) && customerList.isNotEmpty()) {

                if (isFirstPage) {
                    adapterModel.add(
                        AdapterModel(
                            viewType = 1,
                            text = "Customers",
                            headerType = OrderHeader
                        )
                    )
                }


                val limit = if (needOrdersShowMore) 4 else minOf(customerList.size, 2)
                val filteredData = if (showAll) customerList.take(limit) else customerList

                // Each contact is labelled Phone Number or E-mail by the digit test on a(), not by
                // the contact's own format.
                filteredData.forEach { contact ->
                    adapterModel.add(
                        AdapterModel(
                            viewType = 3,
                            text = "${
                                if (globalSearchQueryData.a()
                                        .isAllDigits()
                                ) "Phone Number" else "E-mail"
                            }: $contact",
                            resultType = CustomerResult(
                                contact,
                                "${
                                    if (globalSearchQueryData.a()
                                            .isAllDigits()
                                    ) "Phone Number" else "E-mail"
                                }: $contact"
                            )
                        )
                    )
                }

                if ((showAll && customerList.size > 2 && !needOrdersShowMore) || (needOrdersShowMore && filteredData.size == 4)) {
                    adapterModel.add(
                        AdapterModel(viewType = 4, showMoreType = OrdersShowMore)
                    )
                }
            }

        }

        // Example: a first page with a header, a subheader and 3 rows has 5 entries and reports 4.
        // A later page with 5 rows reports 5.
        return Pair(adapterModel, adapterModel.size - if (isFirstPage) 1 else 0)
    }

    override suspend fun fetchPage(page: Int, pageSize: Int): Response<GlobalSearchPageResponse> {
        // Passes !a().isAllDigits() as isEmailQuery, so a value containing any non-digit selects
        // the e-mail key.
        return backend.globalSearchWithType(page, pageSize, resolveFilterKey(globalSearchQueryData.b(), !globalSearchQueryData.a().isAllDigits() ), globalSearchQueryData.a())
    }

    override fun parseResponse(response: GlobalSearchPageResponse?): Triple<Int, String, List<AdapterModel>> {
        // showAll is true when no ShowMoreType is selected, which builds the compact view with all
        // sections.
        val showAll = globalSearchQueryData.b() == null
        val searchResults = buildSearchResults(response, showAll,isInitialPage())
        val result = searchResults.first
        // Example with threshold 10: a filtered page reporting 10 rows gets a non-blank value, so
        // load asks for page + 1. A filtered page reporting 9 rows, or any compact page, ends
        // paging.
        val count = searchResults.second
        // Any non-blank value tells the base class that another page exists
        val dummyValue = if (showAll || count < threshold) {
            ""
        } else {
            "ABCD"
        }
        return Triple(1, dummyValue, result)
    }
}
