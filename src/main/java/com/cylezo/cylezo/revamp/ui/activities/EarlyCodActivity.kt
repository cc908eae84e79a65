/*
 * Shows the early COD plans cached in shared preferences as a horizontal list. It merges live
 * status from the view model's courier list into those plans, and lets the user activate a plan or
 * deactivate one with a reason. onCreate inflates the layout and calls initViews, which loads the
 * plans and starts filling the shared reasons list. Adapter callbacks lead to activatePlan or,
 * through a dialog built once, to deactivatePlan. On success each reloads the plans, sets the
 * refresh flag through Helper and sends a tracking event, and one loadingDialog serves every
 * request.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.adapters.PlanAdapter
import com.cylezo.cylezo.databinding.ActivityEarlyCodBinding
import com.cylezo.cylezo.databinding.DialogEarlyCodPlanBinding
import com.microsoft.clarity.dialogs.LoadingDialog
import com.microsoft.clarity.models.PlanDetail
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.requests.PlanRequest
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.Resource.Status.ERROR
import com.cylezo.cylezo.revamp.api.Resource.Status.FAILURE
import com.cylezo.cylezo.revamp.api.Resource.Status.LOADING
import com.cylezo.cylezo.revamp.api.Resource.Status.SUCCESS
import com.cylezo.cylezo.revamp.apiModels.response.ActivatePlanResponse
import com.cylezo.cylezo.revamp.apiModels.response.EarlyCodReasonResponse
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.trackEarlyCodPlanActivated
import com.cylezo.cylezo.revamp.utility.trackEarlyCodPlanDeactivated
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarlyCodActivity : Hilt_EarlyCodActivity() {
    /**
     * Assigned in onCreate before initViews runs, so every later use finds it set; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEarlyCodBinding
    /**
     * Stays null when the cached plan list is empty; loadPlans creates a new adapter each time it
     * finds plans.
     */
    private var planAdapter: PlanAdapter? = null
    /**
     * Created in onCreate and shared by the plan fetch, activation and deactivation, which show
     * and dismiss it in turn.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built on the first deactivate tap and then reused, so its views and chosen reason carry over
     * between openings.
     */
    private var dialog:Dialog? =null
    private val homeViewModel: HomePageViewModel by viewModels()
    private val viewModel get() = homeViewModel
    /**
     * Set from dialogDay when the dialog is confirmed and read only for the deactivation tracking
     * event, because the deactivation request itself carries a null remittance_day.
     */
    private var selectedDay: Int? = null
    /**
     * Day of the plan whose deactivate action was tapped most recently; the confirm button copies
     * it into selectedDay.
     */
    private var dialogDay: Int? = null
    /**
     * Filled by onReasonsResult and read by the dropdown and the confirm checks; its last entry is
     * treated as the free-text option.
     */
    private val reasons = ArrayList<String>()

    private fun observeReasons(){
        viewModel.getEarlyCodReasons().observe(this) {
            onReasonsResult(it)
        }
    }


    /**
     * On success it appends every reason name, turning null names into empty strings; error states
     * show a toast, and LOADING leaves the screen unchanged.
     */
    private fun onReasonsResult(it: Resource<*>){
        when (it.status) {
            SUCCESS -> {
                loadingDialog?.dismissLoading()
                it.data?.let { data ->
                    (data as EarlyCodReasonResponse).data?.forEach { reason ->
                        reasons.add(reason.name.orEmpty())
                    }
                }


            }
            ERROR, FAILURE -> {
                loadingDialog?.dismissLoading()
                Toast.makeText(this@EarlyCodActivity,it.error?.errorMessage ?: "Something went wrong",Toast.LENGTH_SHORT).show()
            }
            LOADING -> {
            }
            else -> {}
        }
    }

    /**
     * Taken from the "navigated_from" intent extra; tracking calls use "settings" when it is
     * blank.
     */
    private var navigatedFrom: String = ""
    /**
     * Parses the JSON stored under "plans_early_cod" with Gson. An empty or missing value gives
     * null, so the screen shows "No Plans Found" and fetches nothing; otherwise it builds the
     * adapter and then merges live data from the view model.
     */
    private fun loadPlans() {
        val courierListData: ArrayList<PlanDetail>? = Gson().fromJson(
            sharedPreferencesHelper.getString("plans_early_cod", ""),
            PlanListTypeToken().type
        ) as ArrayList<PlanDetail>?
        if (courierListData.isNullOrEmpty()) binding.tvMessage.text =
            "No Plans Found"
        else {
            // isFromActive true activates the tapped day at once; false opens the reason dialog
            // for deactivation.
            planAdapter = PlanAdapter(null, object : PlanAdapter.Listener {
                override fun onPlanAction(isFromActive: Boolean, day: Int?) {
                    if (isFromActive)
                        // An activation request sends only the day, with no reason and no settings
                        // flag.
                        this@EarlyCodActivity.activatePlan(PlanRequest(remittance_day = day, isFromSettings = null, reason = null))
                    else {
                        dialogDay = day
                        // The dialog and its listeners are set up only when the dialog is first
                        // needed; later taps only update dialogDay and show it again.
                        if(dialog ==null){
                            dialog = Dialog(this@EarlyCodActivity).also {
                                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                DialogEarlyCodPlanBinding.inflate(layoutInflater).also {b->
                                    it.setContentView(b.root)
                                    it.window?.setBackgroundDrawable(ContextCompat.getDrawable(this@EarlyCodActivity,
                                        android.R.color.transparent
                                    ))
                                    // Sets the dialog width to 90% of the screen, for example 1080
                                    // px wide gives 972 px.
                                    it.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                                    b.crossBtn.setSafeOnClickListener {
                                        dialog?.dismiss()
                                    }
                                    // Index of the chosen reason, -1 until one is picked; it lives
                                    // as long as the cached dialog does.
                                    var selected = -1

                                    // The last reason lets the user type a reason of their own
                                    val listener = object : CountryFieldHandler.b {
                                        // Stores the position, shows the free-text field only for
                                        // the last reason and puts that reason's text on the
                                        // dropdown; with 4 reasons, position 3 shows the field and
                                        // 0 to 2 hide it.
                                        override fun U(position: Int) {
                                            selected = position
                                            if(position==reasons.size-1)b.otherReasonInput.visibility = View.VISIBLE
                                            else b.otherReasonInput.visibility = View.GONE

                                            b.reasonDropdownPopup.text = reasons[position]

                                        }

                                    }

                                    // The popup is given the field's current width so the list
                                    // lines up under it.
                                    b.reasonDropdownPopup.setSafeOnClickListener {
                                        CountryFieldHandler(this@EarlyCodActivity, b.reasonDropdownPopup.width, reasons, listener).showAsDropDown(
                                            b.reasonDropdownPopup
                                        )

                                    }

                                    // Preselects the first reason when reasons are already loaded
                                    // as the dialog is built, which sets selected to 0.
                                    if(reasons.isNotEmpty()){
                                        listener.U(0)
                                    }

                                    // Three cases: nothing chosen while reasons exist shows a
                                    // prompt, the last reason needs typed text, and any other
                                    // index sends that reason's text.
                                    b.confirmButton.setSafeOnClickListener {
                                        selectedDay = dialogDay


                                        if(selected == -1 && reasons.isNotEmpty()){
                                            Toast.makeText(this@EarlyCodActivity,"Please select reason",Toast.LENGTH_SHORT).show()
                                        }
                                        else if(selected==reasons.size-1){
                                            // Whitespace-only input counts as empty and keeps the
                                            // dialog open.
                                            if(b.otherReasonInput.text.toString().trim().isNotEmpty()){
                                                dialog?.dismiss()
                                                // Deactivation sends isFromSettings 1 and a null
                                                // day, and the typed text, trimmed, becomes the
                                                // reason.
                                                this@EarlyCodActivity.deactivatePlan(PlanRequest(remittance_day = null, isFromSettings = 1,reason = b.otherReasonInput.text.toString().trim()))
                                            }
                                            else Toast.makeText(this@EarlyCodActivity,"Please enter reason",Toast.LENGTH_SHORT).show()
                                        }
                                        else{
                                            dialog?.dismiss()
                                            // Sends the name of the chosen reason from the shared
                                            // list.
                                            this@EarlyCodActivity.deactivatePlan(PlanRequest(remittance_day = null, isFromSettings = 1,reason = reasons[selected]))

                                        }
                                    }

                                }
                            }
                        }
                        // Shows the dialog on every deactivate tap, whether it was just built or
                        // reused.
                        dialog?.show()
                    }
                }
            })

            binding.rvPlans.adapter = planAdapter

            // Live plans are matched to cached plans by position, and only indices the cache
            // already has are updated. For example, 3 cached and 5 returned updates the first 3;
            // deduction_percentage fills transaction_charges.
            viewModel.getCourierList().observe(this@EarlyCodActivity, Observer { resource: Resource<*>? ->
                when (resource!!.status) {
                    LOADING -> {
                        loadingDialog?.showLoading("Fetching Plans", false)
                    }
                    ERROR, FAILURE -> {
                        loadingDialog?.dismissLoading()
                        binding.tvMessage.visibility = View.VISIBLE
                        binding.retryBtn.visibility = View.VISIBLE
                        binding.tvMessage.text = resource.error?.errorMessage ?: "Something went wrong"
                    }
                    SUCCESS -> {
                        loadingDialog?.dismissLoading()
                        if (resource.data != null) {
                            val response = resource.data as ArrayList<PlanDetail>?
                            response?.forEachIndexed { index, selectedCourierTemp ->
                                if(courierListData.size>index){
                                    courierListData[index].remittance_day = selectedCourierTemp.remittance_day
                                    courierListData[index].status = selectedCourierTemp.status
                                    courierListData[index].transaction_charges = selectedCourierTemp.deduction_percentage
                                    // Plans whose status is 1 are logged with "na" for bank
                                    // verification.
                                    if(selectedCourierTemp.status==1){
                                        logEarlyCodPlanEvent("na",selectedCourierTemp.plan_title.toString())
                                    }
                                }
                            }
                            if (courierListData.isNotEmpty()) {
                                planAdapter?.updateList(courierListData)
                            }
                            else {
                                binding.tvMessage.text =
                                    "No Plans Found"
                                binding.tvMessage.visibility = View.VISIBLE
                            }
                        } else {
                            binding.tvMessage.visibility = View.VISIBLE
                            binding.retryBtn.visibility = View.VISIBLE
                            binding.tvMessage.text = resource.error?.errorMessage ?: "Something went wrong"
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Sends the same two properties, bank_verification and early_cod, as a custom event, an event
     * with properties and a Firebase event named "remittance".
     */
    private fun logEarlyCodPlanEvent(isVerified:String, plan:String){

        (application as CyleZo).trackCustomEvent(
            "remittance",
           object : HashMap<String, String>() {
               // The initializer block of this anonymous HashMap subclass fills the map at
               // construction.
               init {
                   put("bank_verification", isVerified)
                   put("early_cod", plan)
               }
           }
        )

        (application as CyleZo).trackEventWithProperties(
            "remittance",
            HashMap<String, Any?>().also { map ->
                map["bank_verification"] = isVerified
                map["early_cod"] = plan
            }
        )
        (application as CyleZo).logFirebaseEvent("remittance",Bundle().also {bundle ->
            bundle.putString("bank_verification",isVerified)
            bundle.putString("early_cod",plan)
        })
    }


    /**
     * Each call observes a fresh result from the view model and passes the original request on so
     * the loading text and tracking can use its day.
     */
    private fun activatePlan(request:PlanRequest) {
        viewModel.activatePlan(request).observe(this) {
            onActivateResult(request, it)
        }
    }



    private fun onActivateResult(request:PlanRequest, it: Resource<*>) {
        when (it.status) {
            LOADING -> {
                // A null remittance_day means the request deactivates, so the loading message
                // follows that.
                loadingDialog?.showLoading(if (request.remittance_day == null) "Deactivating Plan" else "Activating Plan", false)
            }
            ERROR, FAILURE -> {
                loadingDialog?.dismissLoading()
                Toast.makeText(this@EarlyCodActivity,it.error?.errorMessage ?: "Something went wrong",Toast.LENGTH_SHORT).show()

            }
            SUCCESS -> {
                loadingDialog?.dismissLoading()
                if (it.data != null) {
                    Toast.makeText(this@EarlyCodActivity,(it.data as ActivatePlanResponse).message,Toast.LENGTH_SHORT).show()

                    // After a success it rebuilds the list from the cache and live data, then
                    // marks the plans for refresh and records the activated day and user tier.
                    loadPlans()
                    Helper.setEarlyCodPlanRefresh(sharedPreferencesHelper)

                    trackEarlyCodPlanActivated(this@EarlyCodActivity,sharedPreferencesHelper.getString("tier","") ?: "",request.remittance_day.toString(),
                        navigatedFrom.ifBlank { "settings" })

                }else{
                    // A successful status without data still shows the error message, or a generic
                    // one.
                    Toast.makeText(this@EarlyCodActivity,it.error?.errorMessage ?: "Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Deactivation goes through deletePlanRequest, not the activation endpoint.
     */
    private fun deactivatePlan(request: PlanRequest) {
        viewModel.deletePlanRequest(request).observe(this) {
            onDeactivateResult(it)
        }
    }

    private fun onDeactivateResult(it: Resource<*>) {
        when (it.status) {
            LOADING -> {
                loadingDialog?.showLoading("Deactivating Plan", false)
            }
            ERROR, FAILURE -> {
                loadingDialog?.dismissLoading()
                Toast.makeText(
                    this@EarlyCodActivity,
                    it.error?.errorMessage ?: "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Success here does not inspect the data; it always shows the fixed confirmation,
            // reloads the plans and sets the refresh flag.
            SUCCESS -> {
                loadingDialog?.dismissLoading()
                Toast.makeText(this@EarlyCodActivity,"Deactivated successfully !",Toast.LENGTH_SHORT).show()
                loadPlans()
                Helper.setEarlyCodPlanRefresh(sharedPreferencesHelper)

                // Uses selectedDay, kept from the dialog, since the request sent no day.
                trackEarlyCodPlanDeactivated(
                    this@EarlyCodActivity,
                    sharedPreferencesHelper.getString("tier", "") ?: "",
                    selectedDay.toString(),
                    navigatedFrom.ifBlank { "settings" }
                )
            }
            else -> {}
        }
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<PlanDetail> type so Gson can build typed
     * elements.
     */
    private class PlanListTypeToken : TypeToken<ArrayList<PlanDetail>>() {}
    /**
     * Header texts come from shared preferences, empty when absent; the plans load before reasons
     * are requested.
     */
    private fun initViews() {
        binding.tvTitle.text = sharedPreferencesHelper.getString("early_cod_title","")
        binding.tvWhyEarlyCod.text = sharedPreferencesHelper.getString("why_early_cod","")
        binding.tvSubtitle.text = sharedPreferencesHelper.getString("early_cod_subtitle","")
        loadPlans()
        observeReasons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any view access, so it is created first.
        binding = ActivityEarlyCodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        navigatedFrom = intent.getStringExtra("navigated_from") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Created before initViews, so the first plan fetch can show it.
        loadingDialog = LoadingDialog(this)
        // Plans scroll horizontally and are not reversed.
        binding.rvPlans.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        initViews()
        // Retry reloads the plans and hides the error views until the next failure shows them
        // again.
        binding.retryBtn.setSafeOnClickListener {
            loadPlans()
            binding.retryBtn.visibility = View.GONE
            binding.tvMessage.visibility = View.GONE
        }
    }
    /**
     * The toolbar's up arrow acts as back; the superclass result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
