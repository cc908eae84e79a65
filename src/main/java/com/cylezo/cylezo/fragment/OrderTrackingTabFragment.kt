/*
 * Shows the tracking history of one order on a screen with a toolbar, a pull-to-refresh list and
 * an error text. The ids come from the navigation arguments in onCreate and are used by each later
 * load. A load first asks the activity-scoped view model for the shipment status. On success or
 * failure it then asks for the shipment details, whose raw JSON body is parsed by hand into an
 * OrderTrackingResponse whose activity list feeds the adapter. The observer callbacks in the
 * companion object take the fragment as a parameter and set the progress dialog, refresh indicator
 * and error text.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.adapter.OrderTrackingAdapter
import com.microsoft.clarity.databinding.FragmentOrderTrackingTabBinding
import com.microsoft.clarity.navargs.OrderTrackingTabFragmentArgs
import com.microsoft.clarity.viewbinding.viewBinding
import com.cylezo.cylezo.api.response.OrderTracking
import com.cylezo.cylezo.api.response.OrderTrackingDate
import com.cylezo.cylezo.api.response.OrderTrackingResponse
import com.cylezo.cylezo.api.response.ShipmentTrack
import com.cylezo.cylezo.api.response.TrackingData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.cylezo.cylezo.R

class OrderTrackingTabFragment :
    HiltOrderTrackingTabFragmentBase(R.layout.fragment_order_tracking_tab) {
    private var channelId: String? = null
    private var orderId: String? = null
    /**
     * Stays null until a details response carries tracking data. Both result callbacks read it to
     * decide whether the error text is needed, so an earlier list survives a failed refresh.
     */
    private var orderTrackingList: List<OrderTracking>? = null
    private var channelOrderId: String = ""
    private val binding by viewBinding(FragmentOrderTrackingTabBinding::bind)
    /**
     * activityViewModels shares this view model with the host activity, so it outlives the
     * fragment's view.
     */
    private val ordersViewModel: OrdersViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here, before any view exists, so the ids are set when
        // onViewCreated starts the first load.
        val args: OrderTrackingTabFragmentArgs by navArgs()
        channelId = args.channelId
        orderId = args.orderId
        channelOrderId = args.channelOrderID
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Only the graph's start destination counts as top-level, so on this screen the toolbar
        // shows an up button. The trailing lambda is the fallback when navigate-up finds no
        // destination, and returning false reports it as unhandled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, drawerLayout = null) {
            false
        }
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarTrackOrder)
        binding.toolbarTrackOrder.setupWithNavController(navController, appBarConfiguration)
        binding.orderTitle.text = "Orders#${channelOrderId}"
        // A pull reruns the whole two-step load through the companion's refreshTracking.
        binding.swipeRefresh?.setOnRefreshListener {
            refreshTracking(this)
        }
        // The load runs each time the view is created, so coming back from the back stack fetches
        // again.
        fetchTracking()
    }

    /**
     * Second step of a load. Observing with viewLifecycleOwner detaches the observer when the view
     * is destroyed. A null id is sent as an empty string.
     */
    private fun fetchOrderTracking() {
        ordersViewModel.fetchShipmentDetails(orderId ?: "")
            .observe(viewLifecycleOwner) { onOrderTrackingResult(this, it) }
    }

    /**
     * First step of a load and the only place the progress dialog is shown. When an id exists, the
     * result callbacks dismiss the dialog and clear the refresh indicator.
     */
    private fun fetchTracking() {
        if (!orderId.isNullOrEmpty()) {
            showCancelableProgressDialog("Tracking Order", false)
            // The !! cannot fail here because the isNullOrEmpty check above ruled out null.
            ordersViewModel.fetchShipmentStatus(orderId!!)
                .observe(viewLifecycleOwner) { onTrackingResult(this, it) }

        } else {
            // With no order id nothing is fetched, so the swipe refresh indicator is cleared here.
            binding.swipeRefresh?.isRefreshing = false
            binding.errorText?.visibility = View.VISIBLE
        }

    }

    /**
     * The callbacks take the fragment explicitly, and because they sit inside its class they can
     * still reach its private fields and methods.
     */
    companion object {
        // Observer callbacks for the view model's live data
        private fun onOrderTrackingResult(
            fragment: OrderTrackingTabFragment,
            resource: Resource<*>?
        ) {
            // A null resource gives a null status and, like any other status not named here, falls
            // into the empty else branch.
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    with(fragment) {
                        dismissProgressDialog()
                        binding.swipeRefresh?.isRefreshing = false
                        try {
                            // The data is expected to be an OkHttp ResponseBody, which can be read
                            // only once through string(). Any other type makes the cast throw, and
                            // that exception goes to the catch below.
                            val responseBody = resource.data as okhttp3.ResponseBody?
                            val responseStr = responseBody?.string() ?: ""
                            // For an empty or non-JSON body the parser throws from its own catch
                            // block. Control then reaches the catch here, and the previous list is
                            // left unchanged.
                            val orderTrackingResponse = parseTrackingResponse(responseStr)
                            // Only a non-empty error replaces the text. Whether the text is
                            // visible is decided after the try.
                            if (!orderTrackingResponse.error.isNullOrEmpty()) {
                                binding.errorText.text = orderTrackingResponse.error
                            }
                            if (orderTrackingResponse.trackingData != null) {
                                // The stored list is replaced only when the response carries
                                // tracking data; otherwise the old list stays and decides the
                                // error text below.
                                orderTrackingList =
                                    orderTrackingResponse.trackingData?.orderTrackingList
                                orderTrackingList?.let {
                                    // The adapter receives the list in reverse of the order the
                                    // response gave.
                                    val reversedList = it.reversed()
                                    val orderTrackingAdapter = OrderTrackingAdapter(reversedList)
                                    if (orderTrackingList == null || orderTrackingList?.isEmpty() == false) {
                                        binding.recycler?.adapter = orderTrackingAdapter
                                        orderTrackingAdapter.notifyDataSetChanged()
                                    }

                                }
                            }

                        } catch (e: Exception) {
                            ignoreException(e)
                        }
                        // Runs whether parsing succeeded or threw. For example, a response with no
                        // shipment_track_activities gives an empty list of size 0. The error text
                        // is then shown, and the recycler keeps whatever adapter it already had.
                        if (orderTrackingList == null || (orderTrackingList?.size ?: 0) <= 0) {
                            binding.errorText?.visibility = View.VISIBLE
                        }
                    }

                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    with(fragment) {
                        dismissProgressDialog()
                        // The dialog is dismissed first in every case. The refresh indicator and
                        // error text are touched only while the fragment is attached.
                        if (this.isAdded) {
                            binding.swipeRefresh?.isRefreshing = false
                            if (orderTrackingList == null || (this.orderTrackingList?.size
                                    ?: 0) <= 0
                            ) {
                                binding.errorText?.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        /**
         * Result of the status request; its data is never read. Both success and failure move on
         * to the details request, so after a failed status call the user sees a toast and the
         * details are still loaded.
         */
        private fun onTrackingResult(fragment: OrderTrackingTabFragment, resource: Resource<*>?) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    fragment.dismissProgressDialog()
                    fragment.fetchOrderTracking()
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    fragment.apply {
                        dismissProgressDialog()
                        context?.let {
                            val msg =
                                resource.error?.errorMessage ?: resource.error?.message
                                ?: "Something went wrong"
                            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                        }
                        fetchOrderTracking()
                        // On failure the indicator is cleared here and cleared again when the
                        // details result arrives.
                        binding.swipeRefresh?.isRefreshing = false
                    }
                }

                else -> {

                }
            }
        }

        /**
         * Used by the swipe listener. It follows the same path as the first load, including the
         * progress dialog.
         */
        private fun refreshTracking(fragment: OrderTrackingTabFragment) {
            fragment.fetchTracking()
        }
    }

    /**
     * Builds the response by hand with org.json, so missing keys fall back to opt defaults of 0 or
     * an empty string. There are three outcomes: full data when tracking_data is present, the
     * default object when it is absent, or the catch block on a JSONException.
     */
    @Throws(JSONException::class)
    private fun parseTrackingResponse(responseStr: String): OrderTrackingResponse {
        // Returned as is when tracking_data is absent: the error is empty, there is no tracking
        // data, and only trackStatus is filled in below.
        val orderTrackingResponse = OrderTrackingResponse(0, "", null)
        try {
            val jsonObject: JSONObject = JSONObject(responseStr)
            // optInt yields 0 when track_status is missing or not a number.
            val responseTrackStatus = jsonObject.optInt("track_status")
            orderTrackingResponse.trackStatus = responseTrackStatus
            if (jsonObject.has("tracking_data")) {
                // getJSONObject throws when tracking_data is not an object, for example a string.
                // That exception sends control to the catch block.
                val trackingDataObject: JSONObject = jsonObject.getJSONObject("tracking_data")
                val trackStatus: Int = trackingDataObject.optInt("track_status")
                val shipmentStatus: Int = trackingDataObject.optInt("shipment_status")
                val shipmentTrackList = ArrayList<ShipmentTrack>()
                val trackObjectArray: JSONArray? = trackingDataObject.optJSONArray("shipment_track")
                // optString yields an empty string when the key is missing, so only a non-empty
                // error is copied into the default object.
                val error = trackingDataObject.optString("error")
                if (error.isNotEmpty()) {
                    orderTrackingResponse.error = error
                }
                if (trackObjectArray != null) {
                    for (i in 0 until trackObjectArray.length()) {
                        // A non-object entry is skipped, so the other entries are still shown.
                        val shipmentTrackJo = trackObjectArray.optJSONObject(i) ?: continue
                        val id = shipmentTrackJo.optInt("id")
                        val awbCode = shipmentTrackJo.optString("awb_code")
                        val courierCompanyId = shipmentTrackJo.optInt("courier_company_id")
                        val shipmentId = shipmentTrackJo.optString("shipment_id")
                        val orderId = shipmentTrackJo.optInt("order_id")
                        val pickupDate = shipmentTrackJo.optString("pickup_date")
                        val deliveredDate = shipmentTrackJo.optString("delivered_date")
                        val weight = shipmentTrackJo.optString("weight")
                        val packages = shipmentTrackJo.optInt("packages")
                        val currentStatus = shipmentTrackJo.optString("current_status")
                        val deliveredTo = shipmentTrackJo.optString("delivered_to")
                        val destination = shipmentTrackJo.optString("destination")
                        val consignerName = shipmentTrackJo.optString("consignee_name")
                        val origin = shipmentTrackJo.optString("origin")
                        // opt keeps whatever JSON value is there, whether an object, array, string
                        // or JSON null, or null when the key is absent. That value is passed to
                        // ShipmentTrack unchanged.
                        val courierName = shipmentTrackJo.opt("courier_agent_details")
                        val shipmentTrack = ShipmentTrack(
                            id,
                            awbCode,
                            courierCompanyId,
                            shipmentId,
                            orderId,
                            pickupDate,
                            deliveredDate,
                            weight,
                            packages,
                            currentStatus,
                            deliveredTo,
                            destination,
                            consignerName,
                            origin,
                            courierName
                        )
                        shipmentTrackList.add(shipmentTrack)
                    }
                }
                val orderTrackingList = ArrayList<OrderTracking>()

                val trackingActivitiesArray =
                    trackingDataObject.optJSONArray("shipment_track_activities")

                if (trackingActivitiesArray != null) {
                    for (i in 0 until trackingActivitiesArray.length()) {
                        // Unlike optJSONObject in the shipment loop, getJSONObject throws on a
                        // non-object entry. A single bad activity therefore sends the whole parse
                        // to the catch, and the shipments already read are dropped.
                        val trackingActivityObject = trackingActivitiesArray.getJSONObject(i)
                        // "date" comes either as a plain string or as an object with timezone info
                        val date: OrderTrackingDate = if (trackingActivityObject.opt("date") is String) {
                            OrderTrackingDate(
                                date = trackingActivityObject.optString("date"),
                                timezone = "",
                                timezone_type = 0
                            )
                        } else {
                            // When date is neither a string nor an object, for example when it is
                            // absent, dateObject is null. The date and timezone then become empty
                            // and timezone_type becomes 0.
                            val dateObject = trackingActivityObject.optJSONObject("date")
                            var locationDate = dateObject?.optString("date") ?: ""
                            var timezone = dateObject?.optString("timezone") ?: ""
                            var timezoneType = dateObject?.optInt("timezone_type") ?: 0
                            OrderTrackingDate(
                                date = locationDate,
                                timezone = timezone,
                                timezone_type = timezoneType
                            )
                        }
                        val id = trackingActivityObject.optInt("id")
                        val shipTrackId = trackingActivityObject.optInt("ship_track_id")
                        val activityStatus = trackingActivityObject.optString("status")
                        val activity = trackingActivityObject.optString("activity")
                        val location = trackingActivityObject.optString("location")
                        val deliveryTime = trackingActivityObject.optString("delivery_time")

                        val orderTrackingObject = OrderTracking(
                            id,
                            shipTrackId,
                            date,
                            activityStatus,
                            activity,
                            location,
                            deliveryTime
                        )

                        orderTrackingList.add(orderTrackingObject)
                    }
                }
                val trackUrl = trackingDataObject.optString("track_url")
                val trackingData = TrackingData(
                    track_status = trackStatus,
                    shipment_status = shipmentStatus,
                    shipmentTrack = shipmentTrackList,
                    orderTrackingList = orderTrackingList,
                    track_url = trackUrl
                )
                // Error is passed through even when empty, so the returned error is never null
                // here; the caller only sets the error text when it is not empty.
                return OrderTrackingResponse(responseTrackStatus, error, trackingData)
            }
        } catch (e: JSONException) {
            // The body is parsed again. If it is still not valid JSON, or if tracking_data is not
            // an object, this throws out of the method to the caller's catch.
            val jsonObject: JSONObject = JSONObject(responseStr)
            if (jsonObject.has("tracking_data")) {
                val trackingDataObject = jsonObject.getJSONObject("tracking_data")
                // The error is shown here and also returned, so the caller writes the same text
                // again if it is not empty.
                if (trackingDataObject.has("error")) {
                    val error = trackingDataObject.optString("error")
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = error
                    ignoreException(e)
                    return OrderTrackingResponse(0, error, null)
                }
            }
            ignoreException(e)
            // A null trackingData makes the caller skip the list update, and its "Invalid
            // Response" error is then shown as the error text.
            return OrderTrackingResponse(0, "Invalid Response", null)
        }

        // Reached only when tracking_data is absent. The caller then sees no tracking data and
        // keeps any earlier list.
        return orderTrackingResponse
    }
}
