package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.request.UpdateTicketRequest as t0
import com.microsoft.clarity.oo.RtoEscalationHistoryBaseResponse
import com.microsoft.clarity.oo.EscalationHistoryItem
import com.microsoft.clarity.tn.ActivityRtoDelayedEscalationBinding
import com.microsoft.clarity.to.RtoEscalationHistoryAdapter
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.delivery_escalation.RaiseEscalationRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.ignoreThrowable
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RtoDelayedEscalationActivity : Hilt_RtoDelayedEscalationActivity(), RtoEscalationHistoryAdapter.b {

    private lateinit var binding  : ActivityRtoDelayedEscalationBinding

    /** Flags passed from calling Activity/Fragment */
    private var rtoEscalateFlag = 0
    private var rtoReEscalateFlag = 0
    private var rtoEscalateHistoryFlag = 0

    /** Delivery / escalation related data passed from calling screen */
    private var orderDetail: OrderDetailResponse? = null
    private var rtoEdd: String? = null
    private var rtoEscalateStatus: String? = null

    /** Adapter that renders escalation timeline entries */
    private lateinit var rtoEscalationHistoryAdapter: RtoEscalationHistoryAdapter

    /** Shared ViewModel used for escalation related API calls */
    private val viewModel: OrdersViewModel by viewModels()

    /** Local escalation history list used by adapter */
    private var historyList = ArrayList<EscalationHistoryItem>()

    /** Parsed escalation history response from backend */
    private var escalationResponse: RtoEscalationHistoryBaseResponse? = null

    /** Current EDD(Expected Delivery Date) for this order */
    private var eddText = ""

    /** Tracking details derived from current order */
    private var awbNumber = ""
    private var courierName = ""
    private var customerName = ""
    private var customerPhone = ""
    private var customerEmail = ""

    /** Indicates whether user is currently sending a remark or a escalation */
    private var remarkMode = false

    /** Prevents duplicate analytics events in single screen session */
    private var analyticsLogged = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRtoDelayedEscalationBinding.c(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        /** Read all required data passed from previous screen */
        orderDetail = intent.getParcelableExtra("order_detail")
        rtoEscalateFlag = intent.getIntExtra("rto_escalate", 0)
        rtoReEscalateFlag = intent.getIntExtra("rto_re_escalate", 0)
        rtoEscalateHistoryFlag = intent.getIntExtra("rto_escalate_history", 0)
        rtoEscalateStatus =  intent.getStringExtra("rto_escalate_status")
        rtoEdd = intent.getStringExtra("rto_edd")

        /** Prepares UI and starts common data loading */
        populateViews()
    }

    /**
     * Sets up toolbar and back navigation.
     */
    private fun setupToolbar(){
        setSupportActionBar(binding.e)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Formats order created timestamp into a shared backend-compatible format.
     *
     * Used when injecting local escalation system entries which do not
     * receive server timestamps.
     *
     * @return formatted datetime string in yyyy-MM-dd HH:mm:ss.
     */
    private fun getFormattedCreatedAt():String{
        // hh with a gives 12-hour input, which is converted to 24-hour HH. For example, "02:30 PM"
        // becomes "14:30:00". ENGLISH locale keeps MMM and AM/PM parsing independent of the device
        // language.
        val pattern = "d MMM yyyy hh:mm a"
        val locale = Locale.ENGLISH

        val inputFormat = SimpleDateFormat(pattern,locale)
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",locale)

        return try {
            // Parse the input date string to a Date object
            val createdAt = orderDetail?.data?.createdAt.toString()
            val inputDate =inputFormat.parse(createdAt)
            outputDateFormat.format(inputDate)
        } catch (e: ParseException) {
            ignoreException(e)
            // Return formatted current date if parsing fails
            val inputDate = inputFormat.format(Calendar.getInstance().time)
            try{
                 outputDateFormat.format(inputFormat.parse(inputDate))
            }catch (e : Exception){
                ""
            }

        } catch (e: IllegalArgumentException) {
            ignoreException(e)
            // Return formatted current date if parsing fails
            val inputDate = inputFormat.format(Calendar.getInstance().time)
            try{
                outputDateFormat.format(inputFormat.parse(inputDate))
            }catch (_: Exception){
                ""
            }
        }
    }

    /**
     * Populates order meta data, initializes history list,
     * wires adapter and send button.
     */
    private fun populateViews() {

        eddText = rtoEdd ?: ""


        // These strings are read once from the intent order and never refreshed from the status or
        // history responses.
        val shipments = orderDetail?.data?.shipments
            awbNumber = shipments?.awb.toString()
            courierName = shipments?.courier.toString()
            customerName = orderDetail?.data?.customerName.toString()
            customerPhone = orderDetail?.data?.customerPhone.toString()
            customerEmail = orderDetail?.data?.customerEmail.toString()


        // Initial local messages shown at the top of timeline
        val initialEscalationMsg =
            buildRemarkMessage(0)
        val openEscalationMsg =
            buildRemarkMessage(1)

        // Adapter values are captured here from the intent data. Only the EDD is pushed again
        // later through B() in refreshHistoryAdapter.
        rtoEscalationHistoryAdapter = RtoEscalationHistoryAdapter(this, this, eddText, awbNumber, courierName, customerName, customerPhone,customerEmail)
        binding.b.adapter = rtoEscalationHistoryAdapter

        // Formatted time for adapter
        val formattedCreatedAt = getFormattedCreatedAt()

        // Initialize history list with local default entries
        historyList.add(EscalationHistoryItem(
            RtoEscalationHistoryAdapter.a.b(),
            formattedCreatedAt,
            "",
            initialEscalationMsg,
            0,
            colorRes = RtoEscalationHistoryAdapter.a.f()
        ))

        historyList.add(EscalationHistoryItem(
            RtoEscalationHistoryAdapter.a.b(),
            formattedCreatedAt,
            orderDetail?.data?.status ,
            openEscalationMsg,
            0,
            colorRes = RtoEscalationHistoryAdapter.a.g()
        ))


        rtoEscalationHistoryAdapter.A(historyList)
        binding.d.setOnClickListener { onSendClicked(it) }


        fetchEscalationStatus()
    }

    /**
     * Handles click Listener of Send Button
     */
    private fun onSendClicked(view: View) {

            // Whitespace-only input sends nothing. The untrimmed text is what gets sent.
            if (binding.c.text.toString().trim().isBlank()) return
            AppUtilities.r(this)
            // remarkMode is true only after the adapter callback d(); fetchEscalationHistory
            // resets it. Otherwise the text is sent as a remark on the existing ticket.
            if(remarkMode)
                raiseEscalation(orderDetail?.data?.shipments?.id ?: 0L, orderDetail?.data?.shipments?.awb ?: "",binding.c.text.toString(),rtoReEscalateFlag)
            else {
                // Remarks go to the ticket of the first entry after reversal. With no entries,
                // this passes the string "null".
                val id = escalationResponse?.b()?.firstOrNull()?.f().toString()
                submitRemark(id, binding.c.text.toString())
            }
    }

    /**
     * Checks whether a user can send a new remark to the escalation.
     *
     * Conditions:
     * - Response exists
     * - Escalation is not closed
     *
     * @return true if remark box should be visible.
     */
    private fun canSendRemark():Boolean{
            // A null status on a null first item compares as false, so an empty or missing list is
            // not "closed"; hasItems is what blocks sending in that case.
            val isClosed = escalationResponse?.b()?.firstOrNull()?.e().equals("CLOSED", true)
            val hasItems = !escalationResponse?.b().isNullOrEmpty()
            return !isClosed  && hasItems
    }

    /**
     * Returns whether a re-escalation can be raised
     */
    private fun isReEscalateRequested():Boolean{
        return rtoReEscalateFlag == 1
    }

    /**
     * Returns whether an escalation can be raised
     */
    private fun isEscalateRequested():Boolean{
        return rtoEscalateFlag == 1
    }

    /**
     * Fetches current escalation metadata from status api
     */
    private fun fetchEscalationStatus() {
            val shipmentId = orderDetail?.data?.shipments?.id ?: 0L
            viewModel.fetchShipmentLabel(shipmentId.toString())
                .observe(this) {
                    handleStatusResponse(it)
                }
    }

    /**
     * Fetches conversation response from shipment tracking api
     */
    private fun fetchEscalationHistory() {
        // Each history load puts Send back into remark mode until the user taps the adapter action
        // again.
        remarkMode = false
        val shipmentId = orderDetail?.data?.shipments?.id ?: 0L

        // Without a shipment id no history request is made. The analytics event is still logged
        // once so the screen visit is counted.
        if (shipmentId != 0L) {
            val shipmentId = orderDetail?.data?.shipments?.id.toString()
            viewModel.fetchShipmentTracking(shipmentId)
                .observe(this) {
                    handleHistoryResponse(it)
                }
        } else {
            dismissProgress()
            logRtoEscalationEvent()
        }
    }

    /**
     * Handles API loading/success/failure states of escalation status endpoint.
     *
     * Extracts escalation flags and triggers history fetch on success.
     *
     * @param result resource returned from repository layer.
     */
    private fun handleStatusResponse(result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.LOADING -> {
                showProgressMessage("Fetching Escalation Data...")
            }

            // A failed status call shows the error but does not fetch history. The timeline keeps
            // only the local entries.
            Resource.Status.FAILURE,Resource.Status.ERROR -> {
                dismissProgress()
                val message = result.error?.errorMessage
                    ?: result.error?.message
                    ?: "Something went wrong"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            Resource.Status.SUCCESS -> {
                val response =kotlin.runCatching {

                    // If the body or JSON cannot be read, response is null and all flags below
                    // reset to 0 and the status to null. The history fetch still runs.
                    val rawString=(result.data as okhttp3.ResponseBody?)?.string() ?: ""

                    Gson().fromJson(rawString,com.microsoft.clarity.oo.RtoEscalationStatusResponse::class.java)
                }.getOrElse {
                    it.ignoreThrowable()
                    null
                }

                // Server values replace the intent extras read in onCreate, so the escalate and
                // re-escalate prompts follow this response, not the caller.
                rtoEscalateFlag = response?.b() ?: 0
                rtoReEscalateFlag = response?.e() ?: 0
                rtoEscalateHistoryFlag = response?.c() ?: 0
                rtoEscalateStatus = response?.d()
                rtoEdd = response?.a()

                fetchEscalationHistory()
            }
            else -> Unit
        }
    }

    /**
     * Handles API loading/success/failure states of escalation history endpoint.
     *
     * Updates adapter list and dynamically toggles remark input visibility.
     *
     * @param result resource returned from repository layer.
     */
    private fun handleHistoryResponse(result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()

                try {
                    // The body can be read only once, so this string is the only copy. If parsing
                    // throws, escalationResponse keeps its previous value and the merge below
                    // reuses it.
                    val rawString=(result.data as okhttp3.ResponseBody?)?.string() ?: ""

                    val response =Gson().fromJson(rawString,RtoEscalationHistoryBaseResponse::class.java)
                     escalationResponse = response
                     // Reverses the server list in place, so every later firstOrNull() on b(), in
                     // canSendRemark and onSendClicked, reads the entry that was last in the
                     // response.
                     escalationResponse?.b()?.reverse()

                }catch(e : Throwable){
                    e.ignoreThrowable()
                }


                eddText = rtoEdd ?: ""

                // A fresh list is built on every refresh. It starts from the two local entries in
                // historyList, so [size - 1] below always has an element.
                val mergedEscalationHistoryList = ArrayList<EscalationHistoryItem>()
                mergedEscalationHistoryList.addAll(historyList)
                if (!escalationResponse?.b().isNullOrEmpty()) {
                        val items = escalationResponse?.b() ?: ArrayList()
                        mergedEscalationHistoryList.addAll(applyEscalationLabels(items))
                }

                // When both flags are 1, only the re-escalation prompt pair is added.
                if (isEscalateRequested() || isReEscalateRequested()) {
                    if(isReEscalateRequested()) {
                        // The prompt copies the timestamp and status of the current last entry, so
                        // it sorts and displays as part of the latest event.
                        mergedEscalationHistoryList.add(EscalationHistoryItem(
                            RtoEscalationHistoryAdapter.a.b(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].d(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].e(),
                            "Do you wish to re-escalate this RTO Delay?",
                            mergedEscalationHistoryList.lastOrNull()?.f(),
                            colorRes = RtoEscalationHistoryAdapter.a.f()
                        ))

                        // Added after the prompt, so [size - 1] now points at the prompt just
                        // added. This entry therefore takes its e() and g() from the prompt.
                        mergedEscalationHistoryList.add(EscalationHistoryItem(
                            RtoEscalationHistoryAdapter.a.a(),
                            "",
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].e(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].g(),
                            mergedEscalationHistoryList.lastOrNull()?.f(),
                            colorRes = RtoEscalationHistoryAdapter.a.d()
                        ))
                    }else{
                        mergedEscalationHistoryList.add(EscalationHistoryItem(
                            RtoEscalationHistoryAdapter.a.b(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].d(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].e(),
                            "Do you wish to escalate this RTO Delay?",
                            mergedEscalationHistoryList.lastOrNull()?.f(),
                            colorRes = RtoEscalationHistoryAdapter.a.f()
                        ))

                        mergedEscalationHistoryList.add(EscalationHistoryItem(
                            RtoEscalationHistoryAdapter.a.a(),
                            "",
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].e(),
                            mergedEscalationHistoryList[mergedEscalationHistoryList.size - 1].g(),
                            mergedEscalationHistoryList.lastOrNull()?.f(),
                            colorRes = RtoEscalationHistoryAdapter.a.c()
                        ))
                    }
                }

                //ui update
                binding.b.post {
                    refreshHistoryAdapter(
                        mergedEscalationHistoryList,
                    )
                }

                logRtoEscalationEvent()

                // The input is cleared in both branches, so a half-typed remark is dropped on
                // every history refresh.
                if (canSendRemark()) {
                    binding.c.setText("")
                    ViewUtils.show2(binding.c)
                    ViewUtils.show2(binding.d)
                } else {
                    binding.c.setText("")
                    ViewUtils.hideView(binding.c)
                    ViewUtils.hideView(binding.d)
                }
            }

            Resource.Status.FAILURE,Resource.Status.ERROR -> {
                dismissProgress()
                val message = result.error?.errorMessage
                    ?: result.error?.message
                    ?: "Something went wrong"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                logRtoEscalationEvent()
            }

            else -> Unit
        }
    }

    /**
     * Builds the greeting message of the timeline; only index 0 has text.
     *
     * @param index position of the local timeline entry.
     * @return message text for that entry.
     */
    private fun buildRemarkMessage(index : Int): String {
        // The fields were filled with toString() on nullable values, which yields "null". Blanking
        // them keeps that word out of the greeting and the adapter text.
        if (eddText == "null") eddText = ""
        if (awbNumber == "null") awbNumber = ""
        if (courierName == "null") courierName = ""
        if (customerName == "null") customerName = ""
        if (customerPhone == "null") customerPhone = ""
        if (customerEmail == "null") customerEmail = ""
        return when(index){
            0 -> {
                var openEscalationMsg =
                    "Hello, You are looking at the details for order number: ${orderDetail?.data?.channelOrderId}"
                // The AWB clause is added only when a real AWB exists. For example, "Hello, ...
                // order number: X with AWB number Y."
                if (awbNumber.isNotEmpty())
                    openEscalationMsg += " with AWB number $awbNumber"

                "$openEscalationMsg."
            }
            else -> ""
        }
    }

    private fun refreshHistoryAdapter(escalationList : ArrayList<EscalationHistoryItem>) {
        rtoEscalationHistoryAdapter.B(eddText)
        rtoEscalationHistoryAdapter.A(escalationList)
        // Scrolls to the newest entry. With the two local entries the item count is at least 2, so
        // the position is never negative.
        binding.b.smoothScrollToPosition(rtoEscalationHistoryAdapter.itemCount - 1)
    }

    /**
     * Assigns colours to escalation entries based on their type and the previous entry.
     *
     * @param escalationList raw response list.
     * @return processed list with UI metadata for adapter.
     */
    private fun applyEscalationLabels(escalationList :  ArrayList<EscalationHistoryItem>) : ArrayList<EscalationHistoryItem> {
        // Colours are set on the server items in place. A b()-type entry after another b()-type
        // entry gets g(); the first entry, or one after a different type, gets f(). a()-type
        // entries always get e(). Other types keep their colour.
        escalationList.forEachIndexed { index, item ->

            when{
                item.c()?.trim().equals(RtoEscalationHistoryAdapter.a.b(), ignoreCase = true) -> {
                    if (index != 0) {
                        val prev = escalationList[index - 1]
                        if (prev.c()?.trim().equals(RtoEscalationHistoryAdapter.a.b(), ignoreCase = true)) {
                            item.j(RtoEscalationHistoryAdapter.a.g())
                        }else{
                            item.j(RtoEscalationHistoryAdapter.a.f())
                        }
                    } else {
                        item.j(RtoEscalationHistoryAdapter.a.f())
                    }
                }

                item.c()?.trim().equals(RtoEscalationHistoryAdapter.a.a(), ignoreCase = true) -> {
                    item.j(RtoEscalationHistoryAdapter.a.e())
                }
            }

        }
        return escalationList
    }

    /**
     * Callback from the history adapter that opens the remark input.
     *
     * @param position selected Position.
     */
    override fun d(position: Int) {
        // Switches Send to raising an escalation. The re-escalate flag read at send time picks the
        // request type.
        remarkMode = true

        binding.c.visibility = View.VISIBLE
        binding.d.visibility = View.VISIBLE

        binding.c.requestFocus()
        AppUtilities.z(this,binding.c)

    }

    /**
     * Handles response of support ticket update request.
     *
     * On success
     * - Clears remark field
     * - Hides remark input
     * - Refreshes escalation status
     *
     * On failure/error
     * Shows toast message and dismisses loader.
     *
     * @param result resource returned from repository layer.
     */
    private fun handleRemarkResponse(result : Resource<*>) {
        when(result.status){
            Resource.Status.LOADING -> {
                showProgressMessage("Please wait...")
            }
            Resource.Status.SUCCESS -> {
                dismissProgress()
                binding.c.setText("")
                binding.c.visibility = View.GONE
                binding.d.visibility = View.GONE

                // Re-runs the full status-then-history chain, so the flags and timeline reflect
                // the server after the update.
                fetchEscalationStatus()
            }
            Resource.Status.FAILURE, Resource.Status.ERROR ->{
                dismissProgress()
                // Falls back to CommonMessages.a() before the generic text, unlike the other handlers, which
                // use error.message.
                val message = result.error?.errorMessage
                    ?: CommonMessages.a()
                    ?: "Something went wrong"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Sends user remark to support endpoint using ticket id.
     */
    private fun submitRemark(id: String, remark: String) {

        val body = t0(id, remark)

        viewModel.updateSupportTicket(body)
            .observe(this) { resource ->
                handleRemarkResponse(resource)
            }
    }

    /**
     * Logs analytics event related to escalation interaction.
     *
     * Collects user activity parameters and sends them to both
     * Firebase analytics and internal analytics system.
     */
    private fun logRtoEscalationEvent() {

        // Guarantees at most one event per Activity instance, whichever path reaches it first:
        // history success, history failure, or missing shipment id.
        if (analyticsLogged) return

        val application = (applicationContext as CyleZo)
        val properties = HashMap<String, Any>()
        val bundle = Bundle()
        properties["clicked from"] = "help"
        bundle.putString("clicked from", "help")

        // The escalation and re-escalation properties are sent only when history items exist.
        // Otherwise the event carries just "clicked from".
        escalationResponse?.b()?.let { items ->

            if (items.isNotEmpty()) {

                properties["escalation"] = if (isEscalateRequested()) "yes" else "no"
                properties["re-escalation"] = if (isReEscalateRequested()) "yes" else "no"
                bundle.putString("escalation", if (isEscalateRequested()) "yes" else "no")
                bundle.putString("re-escalation", if (isReEscalateRequested()) "yes" else "no")
            }
        }

        application.trackEventWithProperties("clicked_on_rto_escalation", properties)
        application.logFirebaseEvent("clicked_on_rto_escalation", bundle)


        analyticsLogged = true
    }

    /**
     * Raises new RTO escalation using shipment details and remark.
     *
     * @param shipmentId ID of shipment linked to order.
     * @param awb AWB number of shipment.
     * @param feedBack user remark text describing issue.
     * @param type re-escalation flag; 1 when a re-escalation is raised.
     */
    private fun raiseEscalation(shipmentId: Long, awb : String, feedBack : String, type : Int) {
        // The screen flag 1 for re-escalation is sent as request type 2. Any other value uses the
        // request's default type.
        val requestBody =
            if (type == 1) RaiseEscalationRequest(shipmentId, awb, null, feedBack, null, type = 2)
            else RaiseEscalationRequest(shipmentId, awb, null, feedBack, null)

        viewModel.raiseDeliveryEscalation(requestBody)
            .observe(this) { result ->
                handleRaiseResponse(result)
            }
    }

    /**
     * Handles response of raise escalation request.
     *
     * Parses JSON response to determine success boolean returned by backend.
     * In case of success Clears remark input and refreshes escalation status.
     *
     * @param result resource returned from repository layer.
     */
    private fun handleRaiseResponse(result: Resource<*>?){
        when (result?.status) {
            Resource.Status.LOADING -> {
                showProgressMessage("Raising Escalation...")
            }

            Resource.Status.FAILURE,Resource.Status.ERROR -> {
                dismissProgress()
                val message = result.error?.errorMessage ?: result.error?.message ?: "Something went wrong"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    // A body that is not a JSON object throws, and the exception is swallowed. The
                    // input then stays visible and no refresh happens.
                    val responseString = (result.data as okhttp3.ResponseBody?)?.string().orEmpty()
                    val json = JSONObject(responseString)

                    // A missing or non-boolean "status" reads as false and is treated as a
                    // failure. The server message is shown when present.
                    val successValue  = json.optBoolean("status")

                    if (!successValue) {

                        val errorMessage = json.optString("message", "Failed to Raise Escalation")

                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                        return
                    }

                    binding.c.setText("")
                    binding.c.visibility = View.GONE
                    binding.d.visibility = View.GONE

                    // Same refresh chain as after a remark. The success toast is shown while that
                    // request loads.
                    fetchEscalationStatus()

                    val message = json.optString("message", "Escalation Raised Successfully")
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                } catch (e: Exception) {
                    ignoreException(e)
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles system toolbar navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // t.a.r is also called before sending, where it runs before the network call starts.
            AppUtilities.r(this)
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
