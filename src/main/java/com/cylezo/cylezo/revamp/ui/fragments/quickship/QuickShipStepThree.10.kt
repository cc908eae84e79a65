package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.pp.i2
import com.microsoft.clarity.tn.k7
import com.microsoft.clarity.xp.g
import com.microsoft.clarity.zo.m
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackCourierShipClicked
import com.cylezo.cylezo.revamp.utility.trackFilledOtherDetails
import com.cylezo.cylezo.revamp.utility.trackQuickShipCustomerDetails
import com.cylezo.cylezo.room.courier.ChannelTable
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.b {

    private var binding: k7? = null
    private var orderDetail: OrderDetailResponse? = null
    private var orderReference: String = ""
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var isBillingSame: Boolean = false
    private var isEmailValid = false
    private var isDraft = false
    private var isChannelAutoSelected = false
    private var selectedCountry: Country? = null
    private var isInternational = false
    private var customerAddress: IndividualAddress? = null
    private var selectedIndex = -1
    private var customer: CustomerListData? = null
    private var selectedCustomer: CustomerListData? = null
    private var selectedChannel: ChannelTable? = null
    private var isAddressFormLocked = false
    private var addressChanged = false
    private var channels = arrayListOf<ChannelTable>()
    private var lastPincode: String? = null
    private var countryCode: String? = null

    override fun e(address: IndividualAddress, index: Int) {
        customerAddress = address
        this.selectedIndex = index
    }

    /**
     * Unlike e, this also opens the edit screen for the chosen address and logs the edit.
     */
    override fun V(address: IndividualAddress, index: Int) {
        this.customerAddress = address
        this.selectedIndex = index
        openUpdateAddressScreen()
        OrderHelper.logEditCustomer(context, "address", "order")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation args are read once per creation. The observer is registered here so it is set
        // up once, not again each time the view is recreated.
        val args by navArgs<i2>()
        orderDetail = args.e()
        this.isBillingSame = args.a()
        this.orderReference = args.d()
        this.customer = args.b()
        isDraft = args.g()
        this.isInternational = args.c()
        this.selectedCountry = args.f()
        observeCreateOrder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = k7.c(inflater, container, false)
        val root: ConstraintLayout = getBinding().root
        return root
    }

    /**
     * setUpRecyclerView runs before initView and the form setup, and loadData runs last, so
     * listeners and the list exist before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setupClickListeners()
        registerListeners()
        observeViewModel()
        setCheckedChangeListeners()
        setUpRecyclerView()
        initView()
        initCustomerFormList()
        removeFormViews()
        initAddressDefaults()
        getViewModel().loadData()
    }

    private fun setCheckedChangeListeners() {
        getBinding().j.setOnCheckedChangeListener { button, isChecked -> onToggleChanged(button, isChecked) }
        getBinding().U.g.setOnCheckedChangeListener { group, checkedId -> onCommodityGroupChanged(group, checkedId) }
        getBinding().U.v.setOnCheckedChangeListener { group, checkedId -> onMeisGroupChanged(group, checkedId) }
    }

    private fun showStateDropdown() {
        // Width is read from the laid-out view, so this runs only while the fragment is attached
        // and visible; otherwise the width could be zero.
        if (!isAdded || !isVisible) return
        val width = getBinding().T.t.width
        getBinding().T.t.apply {
            // minWidth matches the popup width so the anchor is never narrower than its dropdown.
            minWidth = width
        }
        getBinding().T.t.setSafeOnClickListener {
            hideKeyboard()
            // Labels are rebuilt on every click, so the menu reflects addressItems at click time,
            // not at setup.
            val menuItems = addressItems.mapTo(ArrayList<String>()) {
                it.a().toString()
            }
            m(
                requireContext(),
                width,
                menuItems,
                addressAdapter2
            ).showAsDropDown(getBinding().T.t)
        }
    }

    private fun showGstStatusDropdown() {
        if (!isAdded || !isVisible) return
        val width = getBinding().U.q.width
        getBinding().U.q.apply {
            minWidth = width
        }
        getBinding().U.q.setSafeOnClickListener {
            hideKeyboard()
            m(
                requireContext(),
                width,
                g.a(),
                gstStatusListener
            ).showAsDropDown(getBinding().U.q)
        }
        // The view is hidden, then preselected with the first GST status, then shown again, so the
        // default is applied before the field appears.
        ViewUtils.setGone(getBinding().U.q)
        gstStatusListener.U(0)
        ViewUtils.visible(getBinding().U.q)
    }

    private fun addCityErrorWatcher() {
        if (!isAdded || !isVisible) return
        getBinding().N.c(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the city text clears its error view, even if the new text is still
                // invalid.
                ViewUtils.hideView(getBinding().M)
            }
        })
    }

    private fun logQuickShipEvent(shouldShip: Boolean, errorMessage: String) {
        trackCourierShipClicked(
            requireContext(),
            shouldShip,
            "quickShip",
            errorMessage,
            isInternational
        )
    }

    // Stores the shipment and order ids; returns true when a pickup date was scheduled.
    private fun parseShipmentResponse(jsonObject: JSONObject?): Boolean {
        // A missing "response" or "data" object makes inner null, skips the block and returns
        // false without touching the stored ids.
        val inner = jsonObject?.optJSONObject("response")?.optJSONObject("data")
        // getLong throws when the value is not numeric. The exception is recorded and the function
        // returns false, so ids stored before the failure stay set.
        try {
            inner?.let {
                if (inner.has("shipment_id"))
                    countryCode = inner.getLong("shipment_id").toString()

                if (inner.has("order_id"))
                    lastPincode = inner.getLong("order_id").toString()

                // Only a non-empty string counts as scheduled; a missing key, JSON null or a
                // number returns false. This return leaves the function from inside the let block.
                return inner.has("pickup_scheduled_date") && inner.opt("pickup_scheduled_date") is String && inner.getString("pickup_scheduled_date")
                    .isNotEmpty()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    private fun logCustomerDetails(isSuccess: Boolean) {
        trackQuickShipCustomerDetails(
            context = requireContext(),
            value = isSuccess,
            analyticsName = "quick_ship_cust_details",
            errorMessage = orderReference,
            insuranceApplicable = shippingDetails?.insuranceApplicable ?: false,
            secureFeatureCheckBox = shippingDetails?.secureCheckBoxSelectedAtCourierSelection == true,
            autoSecureBoxTab = shippingDetails?.autoSecureFeatureOnCourierSelection == true,
            canSaveAsDraft = false,
            interfaceVariant = "quickShip",
            courierName = shippingDetails?.courier,
            countryIsInternational = isInternational,
            appver = if (sharedPreferences.getBoolean("rto_score_subscribed", false)) "na" else "disable",
            validationMode = shippingDetails?.paymentMethod.orEmpty(),
            tier = sharedPreferences.getString("tier", "").orEmpty(),
            lastShipmentId = selectedChannel?.name.orEmpty(),
            whatsappCommunicationEnabled = if (sharedPreferences.getBoolean(
                    "\u0308whatsapp_communication_enabled", false)) {
                "enabled"
            }else {
                "disabled"
            },
            whatsappCommunicationEnabledStatusCount = if (sharedPreferences.getBoolean(
                    "\u0308whatsapp_communication_enabled", false)) {
                // The status count is read only when the flag is enabled. Otherwise "na" is sent.
                sharedPreferences.getInt("whatsapp_communication_enabled_status_count", 0).toString()
            }else {
                "na"
            }

        )
    }

    private fun logOrderFields(deliveryOption: com.microsoft.clarity.jo.b) {
        // Each filled field adds its tag followed by a comma. For example, an auto-selected
        // channel plus an order tag gives "channel,orderTag,". Nothing filled gives an empty
        // string.
        var value = ""
        // These flags map to field tags as channel, orderId and orderDate. The tags follow the
        // flag checks here, not the flag names.
        if (isChannelAutoSelected) {
            value += "channel,"
        }
        if (isEmailValid) {
            value += "orderId,"
        }
        if (isAddressFormLocked) {
            value += "orderDate,"
        }
        // resellerName is nullable and is checked with isNullOrEmpty. customerGstin and orderTag
        // are only checked for emptiness.
        if(!deliveryOption.resellerName.isNullOrEmpty()) {
            value += "resellerName,"
        }
        if(deliveryOption.customerGstin.isNotEmpty()) {
            value += "customerGstin,"
        }
        if(deliveryOption.orderTag.isNotEmpty()) {
            value += "orderTag,"
        }

        trackFilledOtherDetails(requireContext(), value)
    }

    fun getCourierCompanyId(jsonObject: JSONObject?): String {
        // "0" is returned both when the key is absent and when any enclosing object is missing, so
        // callers cannot tell those cases apart.
        return jsonObject?.optJSONObject("response")?.optJSONObject("data")
            ?.optString("courier_company_id", "0") ?: "0"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here because the view is gone, while the fragment itself may
        // live on. getBinding must not be used after this point.
        binding = null
    }

    companion object
}
