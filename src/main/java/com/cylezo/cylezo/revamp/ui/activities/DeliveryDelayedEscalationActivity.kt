/*
 * Shows the escalation history for one order's delayed delivery and lets the user send a remark to
 * raise or re-raise an escalation. The order comes from the intent and yields two rows built
 * locally. When the order has an AWB, tracking data is fetched by AWB through OrdersViewModel.
 * That response is merged with the two rows, given view types, extended with prompt rows and
 * handed to the adapter. Submitting a remark needs a loaded response with at least one shipment
 * and refetches after a successful raise. A single analytics event is sent per activity instance,
 * once the first fetch settles or at once when there is no AWB.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.ActivityDeliveryDelayedEscalationBinding
import com.microsoft.clarity.to.DeliveryEscalationHistoryAdapter
import okhttp3.ResponseBody
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.delivery_escalation.RaiseEscalationRequest
import com.cylezo.cylezo.api.response.delivery_escalation.DeliveryEscalationTrackOrderResponse
import com.cylezo.cylezo.api.response.delivery_escalation.EscalationHistory
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class DeliveryDelayedEscalationActivity : Hilt_DeliveryDelayedEscalationActivity(), DeliveryEscalationHistoryAdapter.b {

    /**
     * Set after the first call to logHelpClickEvent; it keeps the no-AWB, failure and success
     * paths from sending the event more than once.
     */
    private var trackingLogged = false
    private lateinit var binding: ActivityDeliveryDelayedEscalationBinding
    /**
     * Read from the "order_detail" intent extra. If the extra is absent this stays null, and every
     * string field below becomes "null" and then "".
     */
    private var orderDetail: OrderDetailResponse? = null
    private lateinit var deliveryEscalationHistoryAdapter: DeliveryEscalationHistoryAdapter
    /**
     * Holds the last tracking response that parsed. A later parse failure leaves the earlier value
     * in place, and the submit guards and analytics flags read it.
     */
    private var trackOrderResponse: DeliveryEscalationTrackOrderResponse? = null
    private val ordersViewModel: OrdersViewModel by viewModels()
    /**
     * Holds only the two rows built in populateOrderDetails. Each fetch copies them into a new
     * merged list rather than adding to this one, so repeated fetches never duplicate server rows.
     */
    private val escalationHistoryList = arrayListOf<EscalationHistory>()
    /**
     * These hold toString() of nullable order fields, so they briefly contain the text "null"
     * until buildOrderDescription resets it to "".
     */
    private var estimatedDeliveryDate: String = ""
    private var awbNumber: String = ""
    private var courierName: String = ""
    private var customerName: String = ""
    private var customerPhone: String = ""
    private var customerEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryDelayedEscalationBinding.c(layoutInflater)
        setContentView(binding.root)


        setupToolbar()
        // Must run before populateOrderDetails, which reads every value from this object.
        orderDetail = intent.getParcelableExtra("order_detail")
        populateOrderDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Calls AppUtilities.g.r with this activity before going back, as the submit path
                // does before sending.
                AppUtilities.g.r(this)
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.e)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun formatCreatedDate(): String {
        val locale = Locale.ENGLISH
        // The output pattern only adds a comma after the year, so "d MMM yyyy hh:mm a" text gains
        // ", " between the year and the hour. The English locale keeps month and AM/PM names
        // parseable whatever the device language is.
        var originalDateFormat = "d MMM yyyy hh:mm a"
        val originalFormat = SimpleDateFormat(originalDateFormat, locale)
        var targetDateFormat = "d MMM yyyy, hh:mm a"
        val outputDateFormat = SimpleDateFormat(targetDateFormat, locale)
        return try {
            // A null createdAt becomes the text "null", and parse throws ParseException, so the
            // catch below formats the current time in the same way instead.
            outputDateFormat.format(originalFormat.parse(orderDetail?.data?.createdAt.toString()))
        } catch (e: ParseException) {
            ignoreException(e)
            val inputDate = originalFormat.format(Calendar.getInstance().time)
            try {
                outputDateFormat.format(originalFormat.parse(inputDate))
            } catch (_: Exception) {
                ""
            }
        } catch (e: IllegalArgumentException) {
            ignoreException(e)
            // The current time is formatted with the input pattern and then parsed back, so the
            // fallback output has exactly the same shape as a parsed createdAt.
            val inputDate = originalFormat.format(Calendar.getInstance().time)
            try {
                outputDateFormat.format(originalFormat.parse(inputDate))
            } catch (_: Exception) {
                ""
            }
        }
    }

    private fun populateOrderDetails() {
        // Only the literal prefix is removed. A null edd turns into "null" here and is reset to ""
        // when buildOrderDescription runs next.
        estimatedDeliveryDate =
            orderDetail?.data?.edd?.replace("Estimated Delivery Date - ", "").toString()
        awbNumber = orderDetail?.data?.shipments?.awb.toString()
        courierName = orderDetail?.data?.shipments?.courier.toString()
        customerName = orderDetail?.data?.customerName.toString()
        customerPhone = orderDetail?.data?.customerPhone.toString()
        customerEmail = orderDetail?.data?.customerEmail.toString()


        // The two description calls must come before the adapter is built, because
        // buildOrderDescription is what turns the "null" strings into "" before they are passed to
        // the adapter.
        val description1 = buildOrderDescription(0)
        val description2 = buildOrderDescription(1)
        val createdDate = formatCreatedDate()

        deliveryEscalationHistoryAdapter = DeliveryEscalationHistoryAdapter(
            this, this, estimatedDeliveryDate,
            awbNumber, courierName, customerName, customerPhone, customerEmail
        )
        binding.b_4.layoutManager = LinearLayoutManager(this)
        binding.b_4.adapter = deliveryEscalationHistoryAdapter
        // These two fixed rows always lead the list, even when there is no AWB or the fetch fails.
        // The second carries the order status and a different view type from the first.
        escalationHistoryList.add(
            EscalationHistory(
                DeliveryEscalationHistoryAdapter.k.b(),
                createdDate,
                "",
                description1,
                "",
                DeliveryEscalationHistoryAdapter.k.f()
            )
        )
        escalationHistoryList.add(
            EscalationHistory(
                DeliveryEscalationHistoryAdapter.k.b(),
                createdDate,
                orderDetail?.data?.status,
                description2,
                "",
                DeliveryEscalationHistoryAdapter.k.g()
            )
        )
        // The adapter shows these two rows at once; server rows replace this list only after the
        // fetch succeeds.
        deliveryEscalationHistoryAdapter.y(escalationHistoryList)

        binding.d.setOnClickListener {
            onSubmitRemarkClicked(it)
        }

        // Runs last, so a failure or an early return here still leaves the two local rows on
        // screen.
        fetchEscalationData()
    }

    private fun onSubmitRemarkClicked(it: View) {
        // Both guards stop a submit until a tracking response with a first data entry and a first
        // shipment has loaded; before that the click does nothing.
        if (trackOrderResponse?.data.isNullOrEmpty()) return
        if (trackOrderResponse?.data?.get(0)?.shipments.isNullOrEmpty()) return
        val remark = binding.c.text.toString().trim()
        // The emptiness check uses the trimmed text, but the request below is sent the text of
        // binding.c as typed.
        if (remark.isEmpty()) return

        AppUtilities.g.r(this)
        val shipmentData = trackOrderResponse?.data?.get(0)?.shipments?.get(0)
        // Missing values fall back to 0L, "" and "" rather than stopping the request.
        val shipmentId = shipmentData?.id ?: 0L
        val awbCode = shipmentData?.awb ?: ""
        val estimateDate: String = shipmentData?.etd ?: ""

        raiseEscalation(
            shipmentId = shipmentId,
            awbCode = awbCode,
            estimateDate = estimateDate,
            remark = binding.c.text.toString(),
            reEscalate = trackOrderResponse?.data?.get(0)?.reEscalate ?: 0
        )
    }

    private fun buildOrderDescription(position: Int): String {
        var orderPlacedDescription = ""

        // Each field is reset in place, so the first call cleans every value and later calls find
        // nothing to change.
        if (estimatedDeliveryDate == "null")
            estimatedDeliveryDate = ""

        if (awbNumber == "null")
            awbNumber = ""

        if (courierName == "null")
            courierName = ""

        if (customerName == "null")
            customerName = ""

        if (customerPhone == "null")
            customerPhone = ""

        if (customerEmail == "null")
            customerEmail = ""

        // Only position 0 builds text. Any other position, including the 1 passed by
        // populateOrderDetails, returns the empty string.
        when (position) {
            0 -> {
                orderPlacedDescription =
                    "Hello, You are looking at the details for order number: ${orderDetail?.data?.channelOrderId}"
                // For example, AWB "X1" gives "...order number: <id> with AWB number X1." while an
                // empty AWB leaves out the clause and keeps the final period.
                if (awbNumber.isNotEmpty()) {
                    orderPlacedDescription += " with AWB number $awbNumber"
                }
                orderPlacedDescription += "."
            }
        }

        return orderPlacedDescription
    }

    private fun fetchEscalationData() {
        // Without an AWB there is nothing to look up, so only the analytics event is sent, without
        // escalation flags.
        if (awbNumber.isEmpty()) {
            logHelpClickEvent()
            return
        }

        showProgressMessage("Fetching Escalation Data...")
        // Every state the LiveData emits goes to onTrackOrderResult, and states other than
        // success, failure and error are ignored there.
        ordersViewModel.fetchOrderByAwb(awbNumber).observe(this) {
            onTrackOrderResult(it)
        }
    }

    private fun onTrackOrderResult(resource: Resource<ResponseBody>?) {
        when (resource?.status) {
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // The message falls back in order from errorMessage to message to a fixed text.
                Toast.makeText(
                    this, resource.error?.errorMessage
                        ?: resource.error?.message ?: "Something went wrong", Toast.LENGTH_SHORT
                ).show()
                logHelpClickEvent()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    val gson = Gson()
                    // An empty or null body, or malformed JSON, throws here. The error is only
                    // logged, and trackOrderResponse keeps whatever it held before.
                    trackOrderResponse = gson.fromJson(
                        resource.data?.string() ?: "",
                        DeliveryEscalationTrackOrderResponse::class.java
                    )
                } catch (e: Throwable) {
                    Log.e("trackResponse", e.toString())
                }

                // With no data entries the list stays at the two local rows and this path returns
                // before logHelpClickEvent.
                if (trackOrderResponse?.data.isNullOrEmpty()) return

                val shipmentData = trackOrderResponse?.data?.get(0)?.shipments?.firstOrNull()
                // Only the first shipment of the first data entry is read; an empty shipments list
                // or a missing etd leaves the date empty.
                estimatedDeliveryDate = shipmentData?.etd ?: ""
                // The server list is copied into a new ArrayList, so assignViewTypes changes the
                // view types on the items but never the response's own list object.
                val currentEscalationHistoryList =
                    assignViewTypes(trackOrderResponse?.data?.get(0)?.escalationHistoryList?.let { ArrayList(it) }
                        ?: arrayListOf())

                // The two locally built rows always come first, then the server history; each
                // escalation row by DeliveryEscalationHistoryAdapter.k.a() is followed by a synthetic acknowledgement, so the
                // first one reads "escalating" and every later one "re-escalating".
                val mergedEscalationHistoryList = arrayListOf<EscalationHistory>()
                // Shared across the whole loop, so only the first matching row gets the
                // "escalating" text.
                var reEscalated = false
                mergedEscalationHistoryList.addAll(escalationHistoryList)

                for (history in currentEscalationHistoryList) {
                    mergedEscalationHistoryList.add(history)
                    // Comparison trims and ignores case. A null actionBy gives null, which never
                    // equals the name, so no acknowledgement follows it.
                    if (history.actionBy?.trim()
                            .equals(DeliveryEscalationHistoryAdapter.k.a(), true)
                    ) {
                        val responseText: String = if (reEscalated) {
                            "Thank you for re-escalating.\nYour remarks has been noted and escalated to the team."
                        } else {
                            reEscalated = true
                            "Thank you for escalating.\nYour remarks has been noted and escalated to the team."
                        }
                        // The acknowledgement reuses the date and status of the escalation row it
                        // answers.
                        mergedEscalationHistoryList.add(
                            EscalationHistory(
                                DeliveryEscalationHistoryAdapter.k.b(),
                                history.escalationDate,
                                history.escalationStatus,
                                responseText,
                                "",
                                DeliveryEscalationHistoryAdapter.k.f()
                            )
                        )
                    }
                }
                // Flags other than 1, or missing ones read as 0, add no prompt. For example
                // showEscalationBtn 0 with reEscalate 0 leaves the list ending at the last history
                // row.
                val showEscalationBtn = trackOrderResponse?.data?.get(0)?.showEscalationBtn ?: 0
                val reEscalate = trackOrderResponse?.data?.get(0)?.reEscalate ?: 0
                // reEscalate takes precedence: when both flags are 1 only the re-escalate prompt
                // and the DeliveryEscalationHistoryAdapter.k.d() row are added, otherwise the escalate prompt and the DeliveryEscalationHistoryAdapter.k.c()
                // row.
                if (showEscalationBtn == 1 || reEscalate == 1) {
                    if (reEscalate == 1) {
                        val description = "Do you wish to re-escalate this delivery?"
                        mergedEscalationHistoryList.add(
                            EscalationHistory(
                                DeliveryEscalationHistoryAdapter.k.b(),
                                mergedEscalationHistoryList.last().escalationDate,
                                "",
                                description,
                                "",
                                DeliveryEscalationHistoryAdapter.k.f()
                            )
                        )
                        mergedEscalationHistoryList.add(
                            EscalationHistory(
                                DeliveryEscalationHistoryAdapter.k.a(),
                                "",
                                "",
                                "",
                                "",
                                DeliveryEscalationHistoryAdapter.k.d()
                            )
                        )
                    } else {
                        val description = "Do you wish to escalate this delivery?"
                        mergedEscalationHistoryList.add(
                            EscalationHistory(
                                DeliveryEscalationHistoryAdapter.k.b(),
                                mergedEscalationHistoryList.last().escalationDate,
                                "",
                                description,
                                "",
                                DeliveryEscalationHistoryAdapter.k.f()
                            )
                        )
                        mergedEscalationHistoryList.add(
                            EscalationHistory(
                                DeliveryEscalationHistoryAdapter.k.a(),
                                "",
                                "",
                                "",
                                "",
                                DeliveryEscalationHistoryAdapter.k.c()
                            )
                        )
                    }
                }
                // The adapter update is posted to the RecyclerView's message queue, so it runs
                // after the current observer callback returns.
                binding.b_4.post {
                    updateEscalationList(mergedEscalationHistoryList)
                }

                // Runs after trackOrderResponse is assigned, so the event can include the
                // escalation and re-escalation flags from this response.
                logHelpClickEvent()
            }
            else -> {}
        }
    }

    /**
     * Logs the delivery delayed click event once.
     * If we have data from api, then check for these parameters
     * - escalation: yes/no
     * - re-escalation: yes/no
     * and log the event
     */
    private fun logHelpClickEvent() {
        if (trackingLogged) return

        // Assumes the application object is a CyleZo; any other application class throws
        // ClassCastException here.
        val application = applicationContext as CyleZo
        val properties: MutableMap<String, Any> = HashMap()
        // A missing helper or a missing key both give "", so company_id is always present.
        val companyId = sharedPreferencesHelper?.getString("user_company_id", "")
            ?: ""
        properties["company_id"] = companyId
        properties["clicked from"] = "help"
        val firebaseParams = Bundle()
        firebaseParams.putString("company_id", companyId)
        firebaseParams.putString("clicked from", "help")

        // Without data entries both the map and the bundle carry only company_id and "clicked
        // from".
        if (trackOrderResponse?.data.isNullOrEmpty().not()) {
            val showEscalationBtn = trackOrderResponse?.data?.get(0)?.showEscalationBtn ?: 0
            // For example showEscalationBtn 1 and reEscalate 0 give escalation "yes" and
            // re-escalation "no" in both payloads.
            properties["escalation"] = if (showEscalationBtn == 1) "yes" else "no"

            val reEscalate = trackOrderResponse?.data?.get(0)?.reEscalate ?: 0
            properties["re-escalation"] = if (reEscalate == 1) "yes" else "no"


            firebaseParams.putString("escalation", if (showEscalationBtn == 1) "yes" else "no")
            firebaseParams.putString("re-escalation", if (reEscalate == 1) "yes" else "no")
        }

        // The same event name and values go to both tracking calls; only the container differs, a
        // map for one and a Bundle for the other.
        application.trackEventWithProperties("clicked_on_delivery_delayed", properties)
        application.logFirebaseEvent("clicked_on_delivery_delayed", firebaseParams)
        trackingLogged = true
    }

    /**
     * Assigns the adapter view type to each history item based on who performed the action.
     */
    private fun assignViewTypes(currentList: ArrayList<EscalationHistory>): ArrayList<EscalationHistory> {
        // This updates the items in place and returns the same list. A row by DeliveryEscalationHistoryAdapter.k.b() gets
        // DeliveryEscalationHistoryAdapter.k.g() when the row before it is also by DeliveryEscalationHistoryAdapter.k.b(), and DeliveryEscalationHistoryAdapter.k.f() when it starts a run
        // or is first. A row by DeliveryEscalationHistoryAdapter.k.a() gets DeliveryEscalationHistoryAdapter.k.e(). Any other row keeps the view type it came
        // with.
        for ((index, item) in currentList.withIndex()) {
            // Worked case: actionBy values k.b(), k.b(), k.a(), k.b() get f, g, e and f in that
            // order. The last gets f because the row before it is by k.a().
            if (item.actionBy?.trim().equals(
                    DeliveryEscalationHistoryAdapter.k.b(),
                    true
                )
            ) {
                if (index != 0) {
                    // Compares with the previous item's actionBy, not its view type, so a row
                    // whose type was kept still counts by who performed it.
                    if (currentList[index - 1].actionBy?.trim()
                            .equals(
                                DeliveryEscalationHistoryAdapter.k.b(),
                                true
                            )
                    ) {
                        currentList[index].viewType =
                            DeliveryEscalationHistoryAdapter.k.g()
                    } else {
                        currentList[index].viewType =
                            DeliveryEscalationHistoryAdapter.k.f()
                    }
                } else {
                    currentList[index].viewType =
                        DeliveryEscalationHistoryAdapter.k.f()
                }
            } else if (item.actionBy?.trim().equals(
                    DeliveryEscalationHistoryAdapter.k.a(),
                    true
                )
            ) {
                currentList[index].viewType =
                    DeliveryEscalationHistoryAdapter.k.e()
            }
        }
        return currentList
    }

    private fun updateEscalationList(mergedEscalationHistoryList: ArrayList<EscalationHistory>) {
        // The date is set before the list, so the adapter already has the shipment's etd when it
        // gets the new rows.
        deliveryEscalationHistoryAdapter.z(estimatedDeliveryDate)
        deliveryEscalationHistoryAdapter.y(mergedEscalationHistoryList)
    }

    private fun raiseEscalation(
        shipmentId: Long,
        awbCode: String,
        estimateDate: String,
        remark: String,
        reEscalate: Int,
    ) {
        // The fields go to the constructor by position in the order shipmentId, awbCode,
        // estimateDate, remark, reEscalate.
        val request =
            RaiseEscalationRequest(shipmentId, awbCode, estimateDate, remark, reEscalate)
        showProgressMessage("Raising Escalation...")
        // Each call observes a new LiveData, and its results go to onRaiseEscalationResult.
        ordersViewModel.raiseEscalation(request).observe(this) {
            onRaiseEscalationResult(it)
        }
    }

    private fun onRaiseEscalationResult(it: Resource<ResponseBody>?) {
        when (it?.status) {
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // Uses the same message fallback order as the tracking fetch.
                Toast.makeText(this,
                    it.error?.errorMessage ?: it.error?.message ?: "Something went wrong",
                    Toast.LENGTH_SHORT).show()
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    val responseBody = it.data?.string() ?: ""
                    // An empty body makes JSONObject throw JSONException. The catch below only
                    // logs it, so the progress is dismissed but no toast is shown.
                    val jsonObject = JSONObject(responseBody)
                    // optBoolean gives false when "status" is missing or not a boolean, so such a
                    // body takes the failure branch with the default message.
                    val status = jsonObject.optBoolean("status")
                    if (status.not()) {
                        val message = jsonObject.optString("message", "Failed to Raise Escalation")
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                        return
                    }
                    // Clears binding.c and hides it and binding.d again, the reverse of what
                    // d(position) shows.
                    binding.c.setText("")
                    binding.c.visibility = View.GONE
                    binding.d.visibility = View.GONE
                    val message = jsonObject.optString("message", "Escalation Raised Successfully")
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    // The refetch rebuilds the whole list from the two local rows plus the updated
                    // server history, so the new escalation and its acknowledgement appear.
                    fetchEscalationData()
                    // Sets a refresh flag in shared preferences through OrderHelper after a
                    // successful raise.
                    OrderHelper.setRefreshDeliveryDelayedCount(sharedPreferencesHelper,
                        true)
                } catch (e: Exception) {
                    Log.e("apiParsing", e.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the remark input and submit button, focuses the remark field and opens the keyboard.
     */
    override fun d(position: Int) {
        // The position argument is not used; the same single input and button are shown for any
        // row.
        binding.c.visibility = View.VISIBLE
        binding.d.visibility = View.VISIBLE
        binding.c.requestFocus()
        AppUtilities.g.z(this, binding.c)
    }
}
