/*
 * Drives the first step of a quick-ship order form. It gathers the pickup address, the delivery
 * pincode or destination country, the product rows, weights and dimensions, optional charges and
 * the payment mode, checks them, and passes them to the next screen. The activity-scoped
 * CreateOrderViewModel serves the lookups, and the pickup address and country set on it while this
 * view is away are applied here and then cleared. Fields outlive the view, so initViews and
 * setupProducts refill a rebuilt view from them. On proceed, proceedToNextStep runs isValidForm
 * and then the KYC, wallet balance and international KYC gates; each gate's dialog callback calls
 * it again. A recharge dialog, a status dialog and a wallet refresh form a loop that rewrites the
 * balance in preferences that the balance gate reads.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.microsoft.clarity.cq.QuickShipPickupAddressViewModel
import com.microsoft.clarity.ep.VerifyKycWarningDialog
import com.microsoft.clarity.ko.SavedPackageItem
import com.microsoft.clarity.ko.SavedPackageListResponse
import com.microsoft.clarity.responses.AddressLookupResponse
import com.microsoft.clarity.pp.QuickShipStepOneArgs
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.FragmentQuickShipStepOneBinding
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.N
import com.microsoft.clarity.xp.O
import com.microsoft.clarity.xp.S
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.c
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NavOptionsHelper
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.PendingRequestCounter
import com.microsoft.clarity.xp.InAppRatingHelper
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.w
import com.microsoft.clarity.zo.b
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.AddAddressResponse
import com.cylezo.cylezo.api.response.CountryResponse
import com.cylezo.cylezo.api.response.CustomerDetailResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.customviews.AddProductView
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupAddressDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.utility.logQuickShipProceed
import com.cylezo.cylezo.revamp.utility.setHintText
import com.microsoft.clarity.constants.DropdownLists
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Overrides onCategoryQueryChanged, onCategorySelected and onHsnInfoClicked for the product rows
 * that get this fragment through setListener. H receives action results from dialogs that are
 * handed this fragment, such as the one built in showVerifyPickupAddressDialog.
 */
class QuickShipStepOne : QuickShipStepOneFragmentBase(),
    AddProductView.AddProductListener, OnItemActionListener {
    /**
     * Non-null only between onCreateView and onDestroyView. binding force-unwraps it, so any code
     * that touches binding after the view is gone throws.
     */
    private var _binding: FragmentQuickShipStepOneBinding? = null
    /**
     * Scoped to the activity, so the order request and the selected pickup address and country it
     * holds are shared with the other screens of the flow. viewModel below is scoped to this
     * fragment alone.
     */
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    private val viewModel: QuickShipPickupAddressViewModel by viewModels()
    private val binding get() = _binding!!
    /**
     * Pickup addresses offered to the search screen. fetchPickupAddresses refills it without
     * warehouse-coded entries, and an address added through AddPickupAddressActivity is appended
     * to it.
     */
    private var activePickupAddressArray: ArrayList<ActivePickupAddressResponse> = ArrayList()
    /**
     * The pickup address the order uses. isValidForm rejects a null value and an unverified phone.
     * Its id and pickup_location go into the saved request and the courier screen arguments.
     */
    private var activePickupAddressData: ActivePickupAddressResponse? = null
    private lateinit var toolTip: com.microsoft.clarity.wp.InfoTooltipPopup
    /**
     * Options for the saved-package dropdown, replaced by each successful fetchPackages. The
     * dropdown's click position indexes straight into this list.
     */
    private var packageArray = ArrayList<SavedPackageItem>()
    private var selectedPackage: SavedPackageItem? = null
    /**
     * Product rows kept across view rebuilds. saveOrderData and openCountrySearch set it, and
     * setupProducts reads it, preferring it over orderDetails.
     */
    private var productsArray: ArrayList<Product>? = null
    /**
     * Product total plus other charges, as last computed by updatePaymentDetails. isValidForm
     * refuses to proceed when it is zero or below.
     */
    private var totalAmountToBePaidValue: Double = 0.0
    private var packagePricingModel: PackagePricingModel = PackagePricingModel()
    /**
     * Position of the product row whose category query last fired. It is set when the debounce
     * timer ends and is passed back with the suggestions.
     */
    private var categorySuggestionPosition: Int = 0
    private var hsnSuggestionPosition: Int = 0
    /**
     * 1 maps to "cod" and 2 to "prepaid" in saveOrderData and navigateToSelectCourier. initViews
     * forces 2 for international orders.
     */
    private var paymentMode: Int = 1
    private var isChargesExpanded = false
    /**
     * Debounce timer for category searches. It is replaced on each query and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Destination address, built either by a successful pincode lookup or by setCountry. A
     * non-null value is one of the conditions proceedToNextStep needs to go to courier selection.
     */
    private var selectedIndividualAddress: IndividualAddress? = null
    /**
     * Null until saveOrderData runs. Once set, initViews restores the pincode, payment mode,
     * country, purpose and currency from it instead of prefilling from orderDetails.
     */
    private var orderData: com.microsoft.clarity.jo.QuickShipOrderRequest? = null
    private var orderDetails: OrderDetailResponse? = null
    private var canEditPage: Boolean = false
    /**
     * argDeliveryPincode comes from the navigation arguments and is only passed on.
     * enteredDeliveryPincode is the latest typed text, which fetchPincodeDetails uses to drop
     * outdated lookup results.
     */
    private var argDeliveryPincode: String = ""
    private var enteredDeliveryPincode: String? = null
    private var editCustomerObject: CustomerListData? = null
    /**
     * Read from the navigation arguments, then recomputed by setCountry each time a country is
     * chosen.
     */
    private var isInternationalOrder: Boolean = false
    private var selectedCountry: Country? = null
    /**
     * Index into DropdownLists.shipmentPurposeList(), -1 until chosen. The currency index below
     * works the same way against internationalShipmentCountriesList.
     */
    private var selectedEcommerceForInternational: Int = -1
    private var selectedCurrencyForInternational: Int = -1
    private var countries = ArrayList<Country>()
    private var internationalShipmentCountriesList = ArrayList<String>()
    /**
     * Set by the skip actions of the KYC warning dialogs. They stay set for the life of this
     * fragment, so later proceeds do not prompt again. skipBalanceCheck follows the recharge
     * dialog's dismissal.
     */
    private var isKycSkipped = false
    private var isInternationalKycSkipped = false
    private var skipBalanceCheck = false
    /**
     * Comma-joined ids of the chosen products, used as the query for fetchPackages.
     */
    private var allEcommerceProductIds: String = ""

    /**
     * Receives the outcomes of QuickRechargeDialog. A recharge result reaches verifyRecharge only
     * while the fragment still has its view, because that path observes with viewLifecycleOwner.
     */
    private val rechargeListener =
        object : QuickRechargeDialog.RechargeListener {
            override fun onRechargeSuccess(
                amount: Double,
                coupon: Coupon?,
                isSuccess: Boolean,
                paymentGateway: String?,
                paymentId: String?,
                transactionId: String?,
            ) {
                if (isAdded && view != null) {
                    verifyRecharge(amount, coupon, isSuccess, paymentGateway, paymentId, transactionId)
                }
            }

            // Opens the coupon list for the given amount under request code 345. onActivityResult
            // reopens the recharge dialog with the chosen coupon and amount.
            override fun onCouponApplied(amount: Double) {
                val intent = Intent(requireActivity(), ViewCouponsActivity::class.java)
                intent.putExtra("recharge_amount", amount)
                startActivityForResult(intent, 345)
            }

            // Stores the skip choice, then reruns proceedToNextStep on a skip. The balance gate no
            // longer stops the flow, but the balance is still low, so the flow takes the screen
            // without a pincode.
            override fun onDismissed(skip: Boolean) {
                skipBalanceCheck = skip
                if (isAdded && view != null && skip) {
                    proceedToNextStep()
                }
            }
        }

    private val rechargeStatusListener =
        object : RechargeStatusDialog.DialogListener {
            // A retry from the status dialog reopens the recharge dialog with the same coupon and
            // amount, flagged as a retry.
            override fun onRecharged(amount: Double, coupon: Coupon?) {
                showQuickRechargeDialog(coupon, amount, true)
            }

            // Only a successful recharge flags the rating prompt in preferences and refreshes the
            // wallet. The refresh runs a statement sync first, then the balance fetch that
            // rewrites usable_balance.
            override fun onDismissed(isSuccess: Boolean) {
                if (!isSuccess) {
                    return
                }
                sharedPreferencesHelper.edit().putBoolean("should_show_in_app_or_custom_rating_dialog", true).apply()
                sharedPreferencesHelper.edit().putString("should_show_rating_dialog_source", "Recharge Successful").apply()
                showCancelableProgressDialog("We are fetching your wallet amount.", false)
                observeWalletRefresh()
            }
        }

    /**
     * After AddPackageActivity reports success, packages are fetched again for the same product
     * ids, so a newly added package can appear.
     */
    private val addPackageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchPackages(allEcommerceProductIds)
            }
        }

    private val addPickupAddressResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The new address comes back as an AddAddressResponse. viewModel.a converts it
                // before it joins the search list, and its pickup_location is shown.
                val address = result.data?.extras?.getParcelable<AddAddressResponse>("address")
                if (address != null && isAdded) {
                    val pickupResponse = viewModel.a(address)
                    activePickupAddressArray.add(pickupResponse)
                    binding.D.setText(pickupResponse.pickup_location ?: "")
                    // The rate-us dialog is offered only when InAppRatingHelper.d returns true for
                    // the stored preferences.
                    if (com.microsoft.clarity.xp.InAppRatingHelper.d(sharedPreferencesHelper, context)) {
                        showRateUsDialog()
                    }
                }
            }
        }

    /**
     * Dropdown callback for the shipment purpose. It also serves the default picks made in
     * setupClickListeners and fillOrderDetails. Calls are ignored when the fragment is hidden or
     * has no view.
     */
    private val purposeOfDeliveryStateAdapterListener =
        object : DropdownListPopup.b {
            override fun U(position: Int) {
                if (isVisible && isAdded && view != null) {
                    selectPurposeOfShipment(position)
                }
            }
        }

    private val currencyAdapterListener =
        object : DropdownListPopup.b {
            override fun U(position: Int) {
                if (isVisible && isAdded && view != null) {
                    // Picking a currency re-renders the totals as well, because the currency
                    // symbol follows the chosen currency.
                    selectCurrency(position)
                    updatePaymentDetails(packagePricingModel)
                }
            }

            // Matches a currency code exactly, case included, against the loaded list and selects
            // the first match. While the list is still empty nothing is selected, so
            // fetchInternationalCurrencies repeats the attempt for orderDetails.
            fun currencyAdapter(currencyToSelect: String) {
                for ((index, currency) in internationalShipmentCountriesList.withIndex()) {
                    if (currency.equals(currencyToSelect, false)) {
                        U(index)
                        break
                    }
                }
            }
        }

    /**
     * Each of the three dimension watchers clears its own field's error look. When the field is
     * not empty, it recomputes through calculateVolumetricWeight. Emptying a field does not
     * trigger a recompute.
     */
    private val lengthTextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                removeDimensionError("length")
                if (!sequence.isNullOrEmpty()) {
                    calculateVolumetricWeight()
                }
            }
        }

    private val breadthTextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                removeDimensionError("breadth")
                if (!sequence.isNullOrEmpty()) {
                    calculateVolumetricWeight()
                }
            }
        }

    private val heightTextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                removeDimensionError("height")
                if (!sequence.isNullOrEmpty()) {
                    calculateVolumetricWeight()
                }
            }
        }

    // Chargeable weight is the higher of the dead and the volumetric weight
    private val volumetricWeightEditText =
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            // When both this text and binding.A.j are filled, the one that ranks higher by b() is
            // copied into binding.A.c, and a tie keeps binding.A.j. For example, if b() gives 3.0
            // here and 2.0 for binding.A.j, binding.A.c gets this text. If either side is empty,
            // binding.A.c is cleared.
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                if (!p0.isNullOrEmpty() && !binding.A.j.text.isNullOrEmpty()) {
                    if (b(p0.toString()) > b(binding.A.j.text.toString())) {
                        binding.A.c.setText(p0.toString())
                        return
                    }
                    binding.A.c.setText(binding.A.j.text.toString())
                    return
                }
                binding.A.c.setText("")
            }
        }

    private val deadWeightTextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            // Mirrors the volumetric watcher from the other side, with a tie going to
            // binding.A.J's text. It clears the weight error before comparing.
            override fun onTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                removeDeadWeightError()
                if (!sequence.isNullOrEmpty() && !binding.A.J.text.isNullOrEmpty()) {
                    if (b(sequence.toString()) > b(binding.A.J.text.toString())) {
                        binding.A.c.setText(sequence.toString())
                        return
                    }
                    binding.A.c.setText(binding.A.J.text.toString())
                    return
                }
                binding.A.c.setText("")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any order request left in the shared view model, so each visit starts without an
        // earlier draft.
        createOrderViewModel.updateOrderRequest(null)
        // The arguments are copied into fields because fields survive the view being rebuilt after
        // the search screens.
        val args: QuickShipStepOneArgs by navArgs()
        orderDetails = args.e()
        canEditPage = args.a()
        argDeliveryPincode = args.d()
        editCustomerObject = args.b()
        isInternationalOrder = args.c()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentQuickShipStepOneBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Watchers are attached before initViews writes any text. This way, prefilled dimensions
        // and weights run through them and fill the derived fields.
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTextWatchers()
        initViews()
        setupClickListeners()
        setupPackageDropdown()
        setupViewModelObservers()
        // The field outlives the view, so returning from a search screen keeps the chosen address
        // instead of loading the list again.
        if (activePickupAddressData == null) {
            fetchPickupAddresses()
        }
        initTooltip()
        setupProducts()
    }

    override fun onResume() {
        super.onResume()
        // Proceed reads the international KYC status from preferences; it is fetched on each
        // return here, so a KYC completed on the KYC screen counts.
        if (isInternationalOrder) {
            createOrderViewModel.getInternationalKycStatus().observe(viewLifecycleOwner) { resource ->
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Only the status inside data is stored. A missing data object or status
                    // stores 0, which isInternationalKycRequired treats as requiring KYC.
                    val data = JSONObject((resource.data as ResponseBody).string()).optJSONObject("data")
                    sharedPreferencesHelper.edit().putInt("international_kyc_status", data?.optInt("status", 0) ?: 0).apply()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops a pending category search so it cannot fire after the fragment is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets the toolbar as the action bar and ties it to the navigation graph, so up navigation
     * follows the graph.
     */
    private fun setupToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(binding.T.b)
        view?.findViewById<Toolbar>(R.id.toolbar)
            ?.setupWithNavController(navController, appBarConfiguration)
        binding.T.c.text = "Forward Order - Enter Details"
    }

    private fun setupTextWatchers() {
        binding.A.z.addTextChangedListener(lengthTextWatcher)
        binding.A.g.addTextChangedListener(breadthTextWatcher)
        binding.A.u.addTextChangedListener(heightTextWatcher)
        // IME next on binding.A.u moves focus to the first child of binding.H.c instead of
        // following layout order.
        binding.A.u.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.H.c.getChildAt(0).requestFocus()
                true
            } else {
                false
            }
        }
        binding.A.c.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // binding.A.d is drawn at full opacity only when binding.A.c has text and
                    // binding.A.z, g and u are all filled. Otherwise it is drawn at 0.4.
                    if (!sequence.isNullOrEmpty() && areDimensionsFilled()) {
                        binding.A.d.alpha = 1.0f
                    } else {
                        binding.A.d.alpha = 0.4f
                    }
                }
            },
        )
        binding.A.J.addTextChangedListener(volumetricWeightEditText)
        binding.A.j.addTextChangedListener(deadWeightTextWatcher)
        binding.r.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    binding.r.clearError()
                    // Each domestic edit drops the previous lookup result and records the new
                    // text. A lookup starts only when InputValidationUtils.c accepts the text.
                    // International orders skip this, and setCountry supplies their destination
                    // instead.
                    if (!isInternationalOrder) {
                        selectedIndividualAddress = null
                        enteredDeliveryPincode = sequence.toString()
                        if (!sequence.isNullOrEmpty() && com.microsoft.clarity.eq.InputValidationUtils.c(sequence.toString())) {
                            fetchPincodeDetails(sequence.toString())
                        }
                    }
                }
            },
        )
    }

    /**
     * Rebuilds view state from fields, then from the order being edited, the customer, and the
     * saved draft, in that order. Later steps overwrite earlier ones, so a draft's pincode wins
     * over the customer's.
     */
    private fun initViews() {
        binding.S.O(300)
        binding.S.progress = 100
        binding.S.N(100)
        binding.c.background = null
        binding.b.visibility = View.GONE
        binding.E.visibility = View.VISIBLE
        binding.K.visibility = View.VISIBLE
        activePickupAddressData?.let {
            binding.D.setText(it.pickup_location, false)
        }
        selectedCountry?.let {
            binding.h.setText(it.name, false)
        }
        selectedIndividualAddress?.let {
            binding.r.setText(it.pincode)
        }
        // binding.A.z, g and u share one filter configuration. binding.A.j and binding.A.J each
        // use their own.
        binding.A.z.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.A.g.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.A.u.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.A.j.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(5, 3))
        binding.A.J.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(20, 3))
        // Prefills from the order being edited only while no draft exists. After saveOrderData,
        // the draft below is the source.
        if (orderData == null) {
            orderDetails?.let { fillOrderDetails(it) }
        }
        // When the customer has no primary pincode, the customer detail is fetched and its primary
        // address pincode is written into binding.r. For domestic orders, that write starts a
        // pincode lookup through the watcher.
        editCustomerObject?.let { customer ->
            if (customer.primaryPincode.isNullOrEmpty()) {
                createOrderViewModel.getCustomerDetail(customer.id ?: "").observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            try {
                                val response = resource.data as CustomerDetailResponse?
                                binding.r.setText(response?.customerDetail?.primaryAddress?.pincode ?: "")
                            } catch (exception: Exception) {
                                // A cast or read failure is logged and shown as a toast rather
                                // than escaping the observer.
                                logException(exception)
                                if (context != null) {
                                    Toast.makeText(context, exception.localizedMessage, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        else -> {}
                    }
                }
            } else {
                binding.r.setText(customer.primaryPincode ?: "")
            }
        }
        // The pincode comes back only if one was entered before moving on.
        // navigateToQuickShipWithoutPincode clears deliveryPincodeEntered, so a return from that
        // path leaves binding.r empty.
        orderData?.let { data ->
            if (data.deliveryPincodeEntered) {
                binding.r.setText(data.shippingPincode)
            } else {
                binding.r.setText("")
            }
            if (data.paymentMethod.equals("cod", false)) {
                setPaymentMode(1)
            } else {
                setPaymentMode(2)
            }
            setCountry(data.selectedCountry)
            val purposeOfShipment = data.purposeOfShipment
            // A null purpose becomes -1, which selectPurposeOfShipment ignores. indexOf gives -1
            // for an unknown currency, which selectCurrency also ignores.
            selectPurposeOfShipment(if (purposeOfShipment != null) purposeOfShipment.toInt() else -1)
            selectCurrency(internationalShipmentCountriesList.indexOf(data.currency))
        }
        if (isInternationalOrder) {
            // International orders are prepaid. paymentMode is forced to 2 here, and
            // setPaymentMode at the end applies it. binding.C.i is hidden.
            paymentMode = 2
            binding.C.i.visibility = View.GONE
            binding.C.x.setGuidelinePercent(0.05f)
            with(ViewUtils) { binding.i.show2() }
            with(ViewUtils) { binding.q.hideView() }
            if (selectedEcommerceForInternational == -1) {
                // Hint texts appear only while no purpose or currency has been chosen.
                setHintText(binding.N, getString(R.string.please_select_shipment_purpose), context)
            }
            if (selectedCurrencyForInternational == -1) {
                setHintText(binding.n, getString(R.string.please_select_currency), context)
            }
            // A view rebuilt on return (from the country search) shows the choices still held.
            selectPurposeOfShipment(selectedEcommerceForInternational)
            selectCurrency(selectedCurrencyForInternational)
        } else {
            binding.C.i.visibility = View.VISIBLE
            with(ViewUtils) { binding.i.hideView() }
            with(ViewUtils) { binding.q.show2() }
        }
        // Applies whichever mode the steps above settled on, so the two option views match
        // paymentMode.
        setPaymentMode(paymentMode)
    }

    private fun setupClickListeners() {
        // Starts AddPickupAddressActivity for a new address. addPickupAddressResultLauncher
        // handles what comes back.
        binding.c.setSafeOnClickListener {
            val intent = Intent(requireContext(), AddPickupAddressActivity::class.java)
            intent.putExtra("new_pickup", "new_pickup")
            intent.putExtra("screen_name", "pickup_address")
            addPickupAddressResultLauncher.launch(intent)
        }
        binding.D.setOnDismissListener { binding.E.clearFocus() }
        binding.h.setOnDismissListener { binding.j.clearFocus() }
        // Both pickup views open the pickup search, and both country views open the country
        // search.
        binding.K.setSafeOnClickListener { openPickupAddressSearch() }
        binding.D.setSafeOnClickListener { openPickupAddressSearch() }
        binding.h.setSafeOnClickListener { openCountrySearch() }
        binding.J.setSafeOnClickListener { openCountrySearch() }
        // Each info view shows its text through c with toolTip. initTooltip creates toolTip after
        // these listeners are set, and the lambdas read it only on a click, by which time it
        // exists.
        binding.A.x.setSafeOnClickListener {
            c(
                toolTip,
                binding.A.x,
                requireContext(),
                "To avoid any weight issues, please provide additional details of the package that you are going to use for this order.",
                80,
            )
        }
        binding.A.y.setSafeOnClickListener {
            c(
                toolTip,
                binding.A.y,
                requireContext(),
                "Volumetric weight is calculated as LxBxH/5000. It reflects the density of the package in terms of the amount of space it will occupy.\n*The divisor to calculate the volumetric weight varies as per the courier",
                80,
            )
        }
        binding.A.w.setSafeOnClickListener {
            c(
                toolTip,
                binding.A.w,
                requireContext(),
                "Chargeable weight is the higher weight out of dead and volumetric weight which is taken to calculate freight amount",
                0,
            )
        }
        binding.A.b.setSafeOnClickListener {
            val intent = Intent(requireContext(), AddPackageActivity::class.java)
            addPackageResultLauncher.launch(intent)
        }
        binding.H.c.setListener(this)
        // binding.C.h and binding.C.p toggle the same isChargesExpanded flag. Each tap expands or
        // collapses binding.C.g and sets its visibility to match.
        binding.C.h.setOnClickListener {
            if (!isChargesExpanded) {
                isChargesExpanded = true
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.e(binding.C.h, true)
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.b(binding.C.g)
                binding.C.g.visibility = View.VISIBLE
            } else {
                isChargesExpanded = false
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.e(binding.C.h, false)
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.a(binding.C.g)
                binding.C.g.visibility = View.GONE
            }
        }
        // binding.C.j selects cod and binding.C.u selects prepaid, both through setPaymentMode.
        binding.C.j.setOnClickListener { setPaymentMode(1) }
        binding.H.b.setOnClickListener {
            // A new row takes the international flag and isCommercialShipment() as they are at the
            // moment of the tap.
            binding.H.c.addProductViewToContainer(
                if (isInternationalOrder) "international" else "",
                binding.I,
                true,
                binding.H.root.top,
                isCommercialShipment(),
            )
        }
        binding.C.u.setOnClickListener { setPaymentMode(2) }
        binding.C.p.setOnClickListener {
            if (!isChargesExpanded) {
                isChargesExpanded = true
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.e(binding.C.h, true)
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.b(binding.C.g)
                binding.C.g.visibility = View.VISIBLE
            } else {
                isChargesExpanded = false
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.e(binding.C.h, false)
                com.microsoft.clarity.xp.ViewBindingPropertyDelegate.a(binding.C.g)
                binding.C.g.visibility = View.GONE
            }
        }
        // Unchecking a charge hides its field and resets it to "0", so saveOrderData and the
        // courier arguments read zero instead of an old amount. INVISIBLE keeps the row's layout
        // space.
        binding.C.c.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.C.m.visibility = View.VISIBLE
            } else {
                binding.C.m.visibility = View.INVISIBLE
                binding.C.m.setText("0")
            }
        }
        binding.C.e.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.C.o.visibility = View.VISIBLE
            } else {
                binding.C.o.visibility = View.INVISIBLE
                binding.C.o.setText("0")
            }
        }
        binding.C.b.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.C.l.visibility = View.VISIBLE
            } else {
                binding.C.l.visibility = View.INVISIBLE
                binding.C.l.setText("0")
            }
        }
        binding.C.d.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.C.n.visibility = View.VISIBLE
            } else {
                binding.C.n.visibility = View.INVISIBLE
                binding.C.n.setText("0")
            }
        }
        binding.x.setOnClickListener { proceedToNextStep() }
        // Posting waits for layout, so binding.N has a measured width. The popup is sized to that
        // width, and the view keeps it as its minimum.
        binding.N.post {
            if (isAdded && isVisible) {
                val width = binding.N.width
                binding.N.minWidth = width
                binding.N.setSafeOnClickListener {
                    hideKeyboard()
                    DropdownListPopup(
                        requireContext(),
                        width,
                        DropdownLists.shipmentPurposeList(),
                        purposeOfDeliveryStateAdapterListener,
                    ).showAsDropDown(binding.N)
                }
                // If no purpose has been chosen yet, it defaults to the order's purpose when
                // editing, else to index 2. The tag marker is set around the call.
                if (selectedEcommerceForInternational == -1 && orderDetails != null) {
                    with(ViewUtils) { binding.N.setTagMarker() }
                    purposeOfDeliveryStateAdapterListener.U(orderDetails?.data?.purposeOfShipment ?: 2)
                    with(ViewUtils) { binding.N.clearTag() }
                } else if (selectedEcommerceForInternational == -1) {
                    with(ViewUtils) { binding.N.setTagMarker() }
                    purposeOfDeliveryStateAdapterListener.U(2)
                    with(ViewUtils) { binding.N.clearTag() }
                }
            }
        }
        // The currency popup uses the same measured-width setup and lists the loaded currencies,
        // which may still be empty when it opens.
        binding.n.post {
            if (isAdded && isVisible) {
                val width = binding.n.width
                binding.n.minWidth = width
                binding.n.setSafeOnClickListener {
                    hideKeyboard()
                    DropdownListPopup(
                        requireContext(),
                        width,
                        internationalShipmentCountriesList,
                        currencyAdapterListener,
                    ).showAsDropDown(binding.n)
                }
            }
        }
    }

    private fun setupPackageDropdown() {
        binding.A.D.setOnItemClickListener { _, itemView, position, _ ->
            Log.e("dimensions", "coming here")
            // Entries with an empty packageName are ignored. Otherwise the row text changes and
            // fillPackageDimensions writes the package's measures, and their watchers recompute.
            if (packageArray[position].packageName.isNotEmpty()) {
                itemView?.findViewById<AppCompatTextView>(R.id.spinnerName)?.text = packageArray[position].packageName
                itemView?.findViewById<AppCompatTextView>(R.id.spinnerNumber)?.text = ""
                selectedPackage = packageArray[position]
                if (selectedPackage != null) {
                    fillPackageDimensions()
                }
            }
        }
    }

    private fun setupViewModelObservers() {
        // Shows or dismisses the progress dialog as the base class's isLoading changes.
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialogById(R.string.downloading)
            } else {
                dismissProgressDialog()
            }
        }

        // Values set on the shared view model while this view was away are applied once and then
        // reset to null. LiveData redelivers its last value to a new observer, so without the
        // reset a rebuilt view would apply them again.
        createOrderViewModel.selectedPickupAddress.observe(viewLifecycleOwner) { address ->
            if (address != null) {
                changePickupAddress(address)
                createOrderViewModel.setSelectedPickupAddress(null)
            }
        }

        createOrderViewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
            if (country != null) {
                setCountry(country)
                createOrderViewModel.setSelectedCountry(null)
            }
        }

        // Each change to the product totals is stored and rendered again in the charges summary.
        binding.H.c.getProductTotalLiveData().observe(viewLifecycleOwner) { model ->
            packagePricingModel = model
            updatePaymentDetails(model)
        }

        // Category suggestions are handed to the row at categorySuggestionPosition, the row whose
        // query fired last.
        createOrderViewModel.categorySuggestions.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                binding.H.c.setCategorySuggestions(requireActivity(), list, categorySuggestionPosition)
            }
        }


        // Blank ids disable the package picker and drop the selected package; any other ids fetch
        // packages. The LiveData is reset to null afterwards, so the same ids are not handled
        // twice.
        binding.H.c.getSelectedProductIdsLiveData().observe(viewLifecycleOwner) { productIds ->
            if (productIds != null) {
                allEcommerceProductIds = productIds
                if (productIds.isBlank()) {
                    binding.A.F.isEnabled = false
                    binding.A.D.setText("")
                    selectedPackage = null
                } else {
                    fetchPackages(allEcommerceProductIds)
                }
                binding.H.c.getSelectedProductIdsLiveData().value = null
            }
        }

        // Countries and currencies load only for international orders and only when empty, so
        // lists kept from an earlier view are reused.
        if (isInternationalOrder) {
            if (countries.isEmpty()) {
                fetchCountries()
            }

            if (internationalShipmentCountriesList.isEmpty()) {
                fetchInternationalCurrencies()
            }
        }
    }

    private fun initTooltip() {
        toolTip = com.microsoft.clarity.wp.InfoTooltipPopup(requireContext(), "")
    }

    /**
     * Restores rows from productsArray first, else from the order being edited, else adds one
     * empty row. It then loads packages for the resulting ids.
     */
    private fun setupProducts() {
        binding.H.c.setActivity(requireActivity() as AppCompatActivity)
        if (!productsArray.isNullOrEmpty()) {
            for (product in productsArray!!) {
                binding.H.c.addPrefilledProduct(
                    product.id ?: "",
                    product.name ?: "",
                    product.units ?: "",
                    product.sellingPrice ?: "",
                    product.sku ?: "",
                    product.categoryName ?: "",
                    product.categoryCode ?: "",
                    product.categoryId ?: "",
                    product.tax ?: "",
                    product.discount ?: "",
                    product.hsn ?: "",
                    true,
                    if (isInternationalOrder) "international" else "",
                    true,
                    isCommercialShipment(),
                )
            }
            // Only non-blank ids join. For example, ids "12", blank and "15" give "12,15".
            allEcommerceProductIds = productsArray
                ?.filter { !it.id.isNullOrBlank() }
                ?.map { it.id }
                ?.joinToString(",")
                ?: ""
        } else if (orderDetails != null) {
            val size = orderDetails?.data?.products?.size ?: 0
            for (i in 0 until size) {
                val product = orderDetails?.data?.products?.get(i)
                    ?: com.cylezo.cylezo.revamp.apiModels.response.Product()
                // When b() of product.price is above zero, the row's price is product.price;
                // otherwise it is productCost. Category code and id stay empty for rows built from
                // an order.
                if (b(product.price) > 0.0) {
                    binding.H.c.addPrefilledProduct(
                        product.id.toString(),
                        product.name ?: "",
                        product.quantity.toString(),
                        product.price,
                        product.channelSku,
                        product.channelCategory,
                        "",
                        "",
                        product.tax.toString(),
                        product.discount.toString(),
                        product.hsn ?: "",
                        true,
                        if (isInternationalOrder) "international" else "",
                        true,
                        isCommercialShipment(),
                    )
                } else {
                    binding.H.c.addPrefilledProduct(
                        product.id.toString(),
                        product.name ?: "",
                        product.quantity.toString(),
                        product.productCost,
                        product.channelSku,
                        product.channelCategory,
                        "",
                        "",
                        product.tax.toString(),
                        product.discount.toString(),
                        product.hsn ?: "",
                        true,
                        if (isInternationalOrder) "international" else "",
                        true,
                        isCommercialShipment(),
                    )
                }
            }
            // Pushing the row ids into this LiveData triggers the observer from
            // setupViewModelObservers, which fetches packages. allEcommerceProductIds then takes
            // only productId values other than 0.
            binding.H.c.getSelectedProductIdsLiveData().value = binding.H.c.getProductsArray()
                .filter { !it.id.isNullOrBlank() }
                .map { it.id }
                .joinToString(",")
            allEcommerceProductIds = orderDetails?.data?.products
                ?.filter { it.productId != 0L }
                ?.map { it.productId }
                ?.joinToString(",")
                ?: ""
        }
        // An empty row is added only when no source supplied any rows.
        if (binding.H.c.getProductsArray().isEmpty() && productsArray == null && orderDetails == null) {
            binding.H.c.addProductViewToContainer(
                if (isInternationalOrder) "international" else "",
                binding.I,
                true,
                isShowMoreEnabled = isCommercialShipment(),
            )
        }
        // Runs even with an empty id string, and its result is handled like any other.
        fetchPackages(allEcommerceProductIds)
    }

    /**
     * True only for international orders whose chosen purpose label is exactly "Commercial". An
     * index of -1 or an out-of-range index gives false.
     */
    private fun isCommercialShipment(): Boolean {
        if (isInternationalOrder) {
            val index = selectedEcommerceForInternational
            if (index >= 0 && index < DropdownLists.shipmentPurposeList().size &&
                DropdownLists.shipmentPurposeList()[index] == "Commercial"
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Applies only to account_type 0. A missing key reads as -10, so such accounts never count as
     * low. fetchWalletBalance rewrites usable_balance after a recharge.
     */
    private fun isLowBalance(): Boolean =
        sharedPreferencesHelper.getInt("account_type", -10) == 0 &&
            NumberParseUtils.f(sharedPreferencesHelper.getString("usable_balance", "0")) < Constants.MIN_WALLET_BALANCE

    /**
     * Prompts only when is_kyc_mandate is true and kyc_status matches none of KycViewModel's
     * verified, pending, submitted or under-review values. A missing status reads as 0.
     */
    private fun isKycRequired(): Boolean {
        val kycStatus = sharedPreferencesHelper.getInt("kyc_status", 0)
        return kycStatus != KycViewModel.kycVerifiedStatus() &&
            sharedPreferencesHelper.getInt("kyc_status", 0) != KycViewModel.kycPendingStatus() &&
            sharedPreferencesHelper.getInt("kyc_status", 0) != KycViewModel.kycSubmittedStatus() &&
            sharedPreferencesHelper.getInt("kyc_status", 0) != KycViewModel.kycUnderReviewStatus() &&
            sharedPreferencesHelper.getBoolean("is_kyc_mandate", false)
    }

    /**
     * Only statuses 1 and 4 make this false. Any other value makes it true, including the 0 that
     * onResume stores when none is found.
     */
    private fun isInternationalKycRequired(): Boolean {
        val kycStatus = sharedPreferencesHelper.getInt("international_kyc_status", 0)
        return kycStatus != 1 && kycStatus != 4
    }

    /**
     * Checks the form top to bottom and stops at the first problem, showing it and scrolling to
     * it. The order is: pickup address, its phone verification, the international choices or a
     * domestic pincode without a lookup, product rows, weight, dimensions, volumetric weight,
     * totals and payment mode.
     */
    private fun isValidForm(): Boolean {
        val pickupAddress = activePickupAddressData
        if (pickupAddress == null) {
            binding.F.visibility = View.VISIBLE
            binding.F.text = "Please select/add pickup address"
            binding.E.requestFocus()
            binding.I.smoothScrollTo(0, binding.E.bottom)
            return false
        }
        if (pickupAddress.phoneVerified == 0) {
            // An unverified pickup phone opens the verification dialog. A success arrives in H,
            // which marks the phone verified and calls proceedToNextStep again.
            showVerifyPickupAddressDialog()
            return false
        }
        if (isInternationalOrder) {
            if (selectedCountry == null) {
                binding.k.text = getString(R.string.please_select_the_country)
                with(ViewUtils) { binding.k.show2() }
                binding.j.requestFocus()
                binding.I.smoothScrollTo(0, binding.j.bottom)
                return false
            }
            if (selectedEcommerceForInternational == -1) {
                binding.O.text = getString(R.string.please_select_shipment_purpose)
                with(ViewUtils) { binding.O.show2() }
                binding.N.requestFocus()
                binding.I.smoothScrollTo(0, binding.N.bottom)
                return false
            }
            if (selectedCurrencyForInternational == -1) {
                binding.o.text = getString(R.string.please_select_currency)
                with(ViewUtils) { binding.o.show2() }
                binding.n.requestFocus()
                binding.I.smoothScrollTo(0, binding.n.bottom)
                return false
            }
        } else if (binding.r.text.toString().trim().isNotEmpty() && selectedIndividualAddress == null) {
            // A domestic pincode is optional. Typed text with no successful lookup is rejected,
            // while an empty field passes and later leads to the screen without a pincode.
            binding.r.setError("Please enter valid delivery pincode.")
            binding.r.requestFocus()
            binding.I.smoothScrollTo(0, binding.r.bottom)
            return false
        }
        val addProductContainer = requireView().findViewById<AddProductView>(R.id.addProductContainer)
        if (!addProductContainer.scrollToFirstInvalidProduct(
                binding.I,
                binding.H.root.top,
                isInternationalOrder,
                isCommercialShipment(),
            )
        ) {
            return false
        }
        // All checks below run only when binding.A.j has text and b() of it is above zero. Any
        // other weight falls through to showDeadWeightError at the end.
        if (!binding.A.j.text.isNullOrEmpty() && !(b(binding.A.j.text.toString()) <= 0.0)) {
            if (binding.A.z.text.isNullOrEmpty()) {
                showDimensionError("length", true)
                return false
            }
            if (binding.A.g.text.isNullOrEmpty()) {
                showDimensionError("breadth", true)
                return false
            }
            if (binding.A.u.text.isNullOrEmpty()) {
                showDimensionError("height", true)
                return false
            }
            // Each dimension must reach 0.5 by b(). Empty fields are checked first for all three,
            // so an empty breadth is reported before a short length.
            if (b(binding.A.z.text.toString()) < 0.5) {
                showDimensionError("length", false)
                return false
            }
            if (b(binding.A.g.text.toString()) < 0.5) {
                showDimensionError("breadth", false)
                return false
            }
            if (b(binding.A.u.text.toString()) < 0.5) {
                showDimensionError("height", false)
                return false
            }
            if (binding.A.J.text.isNullOrEmpty()) {
                binding.A.J.error = "Volumetric weight can't be empty"
                binding.A.J.parent.requestChildFocus(binding.A.J, binding.A.J)
                return false
            }
            // Product rows are checked a second time, now scrolling relative to
            // binding.A.root.bottom instead of binding.H.root.top.
            if (!addProductContainer.scrollToFirstInvalidProduct(
                    binding.I,
                    binding.A.root.bottom,
                    isInternationalOrder,
                    isCommercialShipment(),
                )
            ) {
                return false
            }
            // Needs a positive product total and at least one unit. The total after other charges
            // must then stay above zero. For example, a 500 product total with a 600 discount
            // gives -100, and the snackbar blocks the step.
            if (!(packagePricingModel.totalPrice <= 0.0) && packagePricingModel.totalQuantity > 0) {
                if (totalAmountToBePaidValue <= 0.0) {
                    ViewUtils.showSnackBar(
                        binding.root,
                        "Please adjust other charges , Total must be greater than zero(0)",
                    )
                    val otherChargesView = binding.C.p
                    otherChargesView.parent.requestChildFocus(otherChargesView, otherChargesView)
                    return false
                }
                if (paymentMode != 1 && paymentMode != 2) {
                    ViewUtils.showSnackBar(binding.root, "Please select a payment mode")
                    val paymentModeView = binding.C.s
                    paymentModeView.parent.requestChildFocus(paymentModeView, paymentModeView)
                    return false
                }
                return true
            }
            ViewUtils.showSnackBar(binding.root, "Product total must be greater than zero(0)")
            val productContainer = binding.H.c
            productContainer.parent.requestChildFocus(productContainer, productContainer)
            return false
        }
        showDeadWeightError()
        return false
    }

    /**
     * Validation reruns on every call. Each gate that stops the flow opens a dialog, and its skip
     * or success callback calls this method again.
     */
    private fun proceedToNextStep() {
        if (isValidForm()) {
            val kycRequired = isKycRequired()
            // A skip stored in isKycSkipped also suppresses the international KYC prompt below.
            if (!isKycSkipped && kycRequired) {
                val dialog = VerifyKycWarningDialog.b("quickShip", false)
                dialog.N0(
                    object : OnItemActionListener {
                        override fun H(type: Any, item: Any) {
                            if (type == "skip") {
                                isKycSkipped = true
                                proceedToNextStep()
                            }
                        }
                    },
                )
                dialog.isCancelable = false
                dialog.show(parentFragmentManager, "VerifyKYCWarningDialogFragment")
                return
            }
            val lowBalance = isLowBalance()
            // A low balance opens the recharge dialog unless the dialog's dismissal already chose
            // to skip. A successful recharge refreshes the stored balance, which the next proceed
            // reads.
            if (!skipBalanceCheck && lowBalance) {
                showQuickRechargeDialog(null, 0.0)
                return
            }
            // International KYC is asked for only on international orders, and only when neither
            // skip flag is set.
            val internationalKycRequired = isInternationalOrder && isInternationalKycRequired()
            if (!isKycSkipped && !isInternationalKycSkipped && internationalKycRequired) {
                val dialog = VerifyKycWarningDialog.b("quickShip", true)
                dialog.N0(
                    object : OnItemActionListener {
                        override fun H(type: Any, item: Any) {
                            if (type == "skip") {
                                isInternationalKycSkipped = true
                                proceedToNextStep()
                            }
                        }
                    },
                )
                dialog.isCancelable = false
                dialog.show(parentFragmentManager, "VerifyKYCWarningDialogFragment")
                return
            }
            logQuickShipProceed(
                requireContext(),
                if (selectedIndividualAddress != null) "yes" else "no",
                if (isInternationalOrder) "international" else "forward",
            )
            // The draft is saved before either navigation, so a later return to this screen
            // restores it.
            saveOrderData()
            // Courier selection needs no low balance, no KYC requirement of either kind, and a
            // destination address; anything else goes to the screen without a pincode. For
            // example, a user who skipped the recharge still has lowBalance true and takes the
            // second path.
            if (!lowBalance && !kycRequired && !internationalKycRequired && selectedIndividualAddress != null) {
                navigateToSelectCourier()
            } else {
                navigateToQuickShipWithoutPincode()
            }
        }
    }

    private fun showQuickRechargeDialog(
        coupon: Coupon?,
        amount: Double,
        isRetry: Boolean = false,
    ) {
        val dialog = QuickRechargeDialog.newInstance(
            rechargeListener,
            coupon,
            amount,
            "order_creation",
            isRetry,
            "quick_recharge",
        )
        // This fragment is also registered as the dialog's change listener, and the dialog cannot
        // be cancelled by tapping outside.
        dialog.setOnChangeListener(this)
        dialog.setFromWallet(false)
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, "QUICK_RECHARGE")
    }

    /**
     * Clears the courier and marks the pincode as not entered on the draft, so a return here
     * empties binding.r. It then navigates with setSkippedDeliveryPincode(true).
     */
    private fun navigateToQuickShipWithoutPincode() {
        orderData?.courier = null
        orderData?.deliveryPincodeEntered = false
        val action = NavGraphDirections.actionGlobalQuickShipFragment(
            isInternationalOrder,
            if (isInternationalOrder) selectedCountry else null,
        )
            .setCanEditPage(canEditPage)
            .setOrderDetails(orderDetails)
            .setCustomerData(editCustomerObject)
            .setDeliveryPincode(argDeliveryPincode)
            .setSkippedDeliveryPincode(true)
        ViewUtils.navigate(findNavController(), action)
    }

    private fun navigateToSelectCourier() {
        orderData?.deliveryPincodeEntered = true
        val courierAction = findNavController().currentDestination
            ?.getAction(R.id.action_global_selectCourierFragment)
        // Navigates only when the current destination offers the action and is not already its
        // target, so repeated taps do not stack screens.
        if (isAdded && courierAction != null) {
            if (findNavController().currentDestination?.id != courierAction.destinationId) {
                // Field texts are passed as raw strings, and the payment mode is mapped to "cod"
                // or "prepaid".
                val action = NavGraphDirections.actionGlobalSelectCourierFragment(
                    activePickupAddressData,
                    selectedIndividualAddress,
                    packagePricingModel,
                    binding.C.n.text.toString(),
                    if (paymentMode == 1) "cod" else "prepaid",
                    binding.C.o.text.toString(),
                    binding.C.m.text.toString(),
                    binding.C.l.text.toString(),
                    "",
                    binding.A.z.text.toString(),
                    binding.A.g.text.toString(),
                    binding.A.u.text.toString(),
                    binding.A.j.text.toString(),
                    binding.A.J.text.toString(),
                    false,
                    null,
                    false,
                    true,
                    isInternationalOrder,
                    if (isInternationalOrder) selectedCountry else null,
                )
                    .setQuickShipFlow(true)
                    .setShowPackageDetails(true)
                    .setOrderDetails(orderDetails)
                    .setCanEditPage(canEditPage)
                    .setDeliveryPincode(argDeliveryPincode)
                    .setCustomerData(editCustomerObject)
                // The currency is passed only for international orders with a chosen index;
                // otherwise it is an empty string.
                val actionSelectCourier = action.setSelectedCurrency(
                    if (isInternationalOrder && selectedCurrencyForInternational >= 0) {
                        internationalShipmentCountriesList[selectedCurrencyForInternational]
                    } else {
                        ""
                    },
                )
                ViewUtils.navigate(findNavController(), actionSelectCourier.setScreenName("quickShip"))
            }
        }
    }

    /**
     * Prefills from the order being edited: pincode, payment mode, weights and dimensions, then
     * country, purpose and currency.
     */
    private fun fillOrderDetails(response: OrderDetailResponse) {
        binding.r.setText(response.data?.deliveryCode ?: "")
        if (response.data?.paymentMethod.equals("cod", false)) {
            setPaymentMode(1)
        } else {
            setPaymentMode(2)
        }
        Log.e("dimensions", response.data?.shipments?.dimensions ?: "")
        // Splits on "x". "10x20x30" fills binding.A.z, g and u with 10, 20 and 30. Fewer parts
        // fill only the first fields, and any part past the third writes the third value into
        // binding.A.u again.
        val dimensions = response.data?.shipments?.dimensions?.split("x")
        Log.e("dimensions", dimensions.toString())
        val size = dimensions?.size ?: 0
        for (i in 0 until size) {
            when (i) {
                0 -> {
                    Log.e("length", dimensions?.get(0).toString())
                    binding.A.z.setText(dimensions?.get(0).toString())
                }

                1 -> {
                    Log.e("length", dimensions?.get(1).toString())
                    binding.A.g.setText(dimensions?.get(1).toString())
                }

                else -> {
                    Log.e("length", dimensions?.get(2).toString())
                    binding.A.u.setText(dimensions?.get(2).toString())
                }
            }
        }
        // A missing weight is written as "0.0", and a missing volumetric weight as an empty
        // string.
        binding.A.j.setText(response.data?.shipments?.weight ?: "0.0")
        binding.A.I.setText(response.data?.shipments?.volumetricWeight ?: "")
        // Matching needs the country and currency lists loaded. fetchCountries and
        // fetchInternationalCurrencies repeat the match for orderDetails when the lists arrive
        // later.
        selectCountryByName(response.data?.customerCountry ?: "")
        // A missing purpose falls back to index 2. The listener ignores the call if the fragment
        // is not visible.
        purposeOfDeliveryStateAdapterListener.U(response.data?.purposeOfShipment ?: 2)
        currencyAdapterListener.currencyAdapter(response.data?.currency ?: "")
    }

    /**
     * Clears the shared dimension message and restores the normal background on the named field
     * only. An unknown name changes just the message.
     */
    private fun removeDimensionError(dimension: String) {
        binding.A.o.text = ""
        binding.A.o.B()
        when (dimension) {
            "breadth" -> binding.A.g.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.dimension_background)

            "length" -> binding.A.z.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.dimension_background)

            "height" -> binding.A.u.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.dimension_background)
        }
    }

    /**
     * Any final result dismisses the progress dialog opened by the status listener. Only a
     * successful sync goes on to fetchWalletBalance.
     */
    private fun observeWalletRefresh() {
        createOrderViewModel.getStatementSync().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    fetchWalletBalance()
                }

                else -> {}
            }
        }
    }

    /**
     * Clears the weight message and restores binding.A.j's normal background.
     */
    private fun removeDeadWeightError() {
        binding.A.k.text = ""
        binding.A.k.B()
        binding.A.j.background = ContextCompat.getDrawable(requireContext(), R.drawable.dimension_background)
    }

    /**
     * Out-of-range indexes, -1 included, change nothing, so callers can pass positions that were
     * not found.
     */
    private fun selectCurrency(index: Int) {
        if (index >= 0 && index < internationalShipmentCountriesList.size) {
            selectedCurrencyForInternational = index
            binding.n.text = internationalShipmentCountriesList[selectedCurrencyForInternational]
            with(ViewUtils) { binding.o.hideView() }
            context?.let {
                binding.n.setTextColor(ContextCompat.getColor(it, R.color.dashboard_drop_down_text_color))
            }
        }
    }

    /**
     * Builds a fresh request from the current fields, keeps it as orderData and publishes it to
     * the shared view model. Numeric fields are stored through b(), while volWeight keeps the raw
     * text.
     */
    private fun saveOrderData() {
        val data = com.microsoft.clarity.jo.QuickShipOrderRequest()
        orderData = data
        data.customerAddress = selectedIndividualAddress
        // Empty when the destination has no pincode, as after setCountry.
        data.shippingPincode = data.customerAddress?.pincode ?: ""
        data.breadth = b(binding.A.g.text.toString())
        data.length = b(binding.A.z.text.toString())
        data.height = b(binding.A.u.text.toString())
        data.deadWeight = b(binding.A.j.text.toString())
        data.transactionCHarges = b(binding.C.o.text.toString())
        data.giftwrapCHarges = b(binding.C.m.text.toString())
        data.totalDiscount = b(binding.C.l.text.toString())
        data.shippingCHarges = b(binding.C.n.text.toString())
        data.pickupLocationId = activePickupAddressData?.id ?: 0
        data.pickupLocation = activePickupAddressData?.pickup_location
        data.orderRevamp = 1
        data.packageTYpe = selectedPackage?.packageId ?: 0L
        data.orderItems = requireView().findViewById<AddProductView>(R.id.addProductContainer)
            .getProductsArray().toTypedArray()
        data.paymentMethod = if (paymentMode == 1) "cod" else "prepaid"
        data.subTotal = packagePricingModel.totalPrice
        data.volWeight = binding.A.J.text.toString()
        data.packagingPriceModel = packagePricingModel
        data.pickupAddress = activePickupAddressData
        if (isInternationalOrder) {
            data.purposeOfShipment = selectedEcommerceForInternational.toString()
            // This index is reached only after isValidForm has rejected a currency of -1 for
            // international orders.
            data.currency = internationalShipmentCountriesList[selectedCurrencyForInternational]
            data.selectedCountry = selectedCountry
        }
        // Product rows are copied so setupProducts can rebuild them if this view is created again.
        productsArray = ArrayList<Product>().apply {
            addAll(
                requireView().findViewById<AddProductView>(R.id.addProductContainer)
                    .getProductsArray().toTypedArray(),
            )
        }
        createOrderViewModel.updateOrderRequest(orderData)
    }

    /**
     * The message covers all three dimensions, but only the named field gets the error background,
     * focus and scroll.
     */
    private fun showDimensionError(dimension: String, isEmpty: Boolean) {
        if (isEmpty) {
            binding.A.o.text = "Package Dimensions (LxBxH) can't be empty"
        } else {
            binding.A.o.text = "Package Dimensions(LxBxH) should be greater than 0.5 cm"
        }
        binding.A.o.T()
        when (dimension) {
            "breadth" -> {
                binding.A.g.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dimensions_error_background)
                binding.A.g.requestFocus()
                binding.I.smoothScrollTo(0, binding.A.g.bottom)
            }

            "length" -> {
                binding.A.z.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dimensions_error_background)
                binding.A.z.requestFocus()
                binding.I.smoothScrollTo(0, binding.A.z.bottom)
            }

            "height" -> {
                binding.A.u.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.dimensions_error_background)
                binding.A.u.requestFocus()
                binding.I.smoothScrollTo(0, binding.A.u.bottom)
            }
        }
    }

    /**
     * The status dialog reports to rechargeStatusListener. message is empty unless verifyRecharge
     * read one from the server.
     */
    private fun showRechargeStatusDialog(
        amount: Double,
        coupon: Coupon?,
        isSuccess: Boolean,
        paymentGateway: String?,
        paymentId: String?,
        transactionId: String?,
        message: String = "",
    ) {
        RechargeStatusDialog.newInstance(
            rechargeStatusListener,
            amount,
            coupon,
            isSuccess,
            transactionId,
            paymentGateway,
            paymentId,
            message,
        ).show(parentFragmentManager, "RECHARGE_STATUS_DIALOG")
    }

    private fun fetchCountries() {
        createOrderViewModel.getCountries().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    // Error text prefers errorMessage, then message, then CommonMessages.a(),
                    // shown in binding.k.
                    val message = if (!resource.error?.errorMessage.isNullOrEmpty()) {
                        resource.error?.errorMessage
                    } else {
                        resource.error?.message
                    }
                    binding.k.text = if (message.isNullOrBlank()) CommonMessages.a() else message
                    with(ViewUtils) { binding.k.show2() }
                }

                Resource.Status.SUCCESS -> {
                    try {
                        val response = Gson().fromJson(
                            (resource.data as JsonElement?)?.asJsonObject,
                            CountryResponse::class.java,
                        )
                        if (response != null) {
                            countries.clear()
                            countries.addAll(response.data)
                            // Repeats the country match for an order being edited, because
                            // fillOrderDetails may have tried it before this list existed.
                            if (selectedCountry == null && orderDetails != null) {
                                selectCountryByName(orderDetails?.data?.customerCountry ?: "")
                            }
                        } else {
                            binding.k.text = CommonMessages.a()
                            with(ViewUtils) { binding.k.show2() }
                        }
                    } catch (exception: JsonSyntaxException) {
                        binding.k.text = exception.message
                        with(ViewUtils) { binding.k.show2() }
                    } catch (exception: Exception) {
                        binding.k.text = exception.message
                        with(ViewUtils) { binding.k.show2() }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Renders the product total and the grand total with the chosen currency's symbol. Until an
     * international currency is picked, the rupee symbol is used.
     */
    private fun updatePaymentDetails(model: PackagePricingModel) {
        val totalPriceSymbol = if (isInternationalOrder && selectedCurrencyForInternational >= 0) {
            Helper.getCurrencySymbol(context, internationalShipmentCountriesList[selectedCurrencyForInternational])
        } else {
            resources.getString(R.string.rupee_symbol)
        }
        binding.C.B.text = "$totalPriceSymbol ${NumberParseUtils.m(model.totalPrice, 2)}"
        // Other charges add shipping, gift wrap and transaction charges and subtract the discount,
        // each through b(). For example, 50, 20 and 10 less a 30 discount give 50, so a 500
        // product total shows 550. Emptiness is checked on the binding views, and values are read
        // by view id.
        var otherCharges = 0.0
        if (binding.C.n.text.toString().isNotEmpty()) {
            otherCharges = 0.0 + b(
                requireView().findViewById<TextInputEditText>(R.id.etShippingCHarges).text.toString(),
            )
        }
        if (binding.C.m.text.toString().isNotEmpty()) {
            otherCharges += b(
                requireView().findViewById<TextInputEditText>(R.id.etGiftwrapCHarges).text.toString(),
            )
        }
        if (binding.C.o.text.toString().isNotEmpty()) {
            otherCharges += b(
                requireView().findViewById<TextInputEditText>(R.id.etTransactionCHarges).text.toString(),
            )
        }
        if (binding.C.l.text.toString().isNotEmpty()) {
            otherCharges -= b(
                requireView().findViewById<TextInputEditText>(R.id.etDiscountCHarges).text.toString(),
            )
        }
        val totalSymbol = if (isInternationalOrder && selectedCurrencyForInternational >= 0) {
            Helper.getCurrencySymbol(context, internationalShipmentCountriesList[selectedCurrencyForInternational])
        } else {
            resources.getString(R.string.rupee_symbol)
        }
        binding.C.w.text =
            "$totalSymbol ${NumberParseUtils.m(model.totalPrice + otherCharges, 2)}"
        // isValidForm reads this value to reject a total of zero or below.
        totalAmountToBePaidValue = model.totalPrice + otherCharges
        val defaultSecureUpto = sharedPreferencesHelper.getInt("default_secure_upto", Constants.DEFAULT_SECURE_UPTO)
        val maximumInsuranceLiability =
            sharedPreferencesHelper.getInt("maximum_insurance_liability", Constants.MAX_INSURANCE_LIABILITY)
        if (isInternationalOrder) {
            with(ViewUtils) { binding.C.y.hideView() }
        } else {
            with(ViewUtils) { binding.C.y.show2() }
            // A total at or below default_secure_upto shows the default note. Above it, the note
            // is formatted with that limit and maximum_insurance_liability. Both values come from
            // preferences with constants as defaults.
            if (totalAmountToBePaidValue <= defaultSecureUpto) {
                binding.C.y.text =
                    getString(R.string.default_refund_note_under_default_auto_secured_amount)
            } else {
                binding.C.y.text = getString(
                    R.string.refund_note_quick_ship_flow,
                    defaultSecureUpto,
                    maximumInsuranceLiability,
                )
            }
        }
        // Each call also observes the product rows' total weight and dimensions and writes them
        // into binding.A.j and binding.A.z, g and u. It recomputes only when dimensions are
        // present.
        binding.H.c.productTotalWeightAndDimensionLiveData.observe(viewLifecycleOwner) { data ->
            binding.A.j.setText(data.weight)
            val dimensions = data.dimensions
            if (dimensions != null) {
                binding.A.z.setText(dimensions.length)
                binding.A.g.setText(dimensions.width)
                binding.A.u.setText(dimensions.height)
                calculateVolumetricWeight()
            }
        }
        createOrderViewModel.categorySuggestions.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                binding.H.c.setCategorySuggestions(requireActivity(), list, categorySuggestionPosition)
            }
        }
    }

    /**
     * A successful response whose status flag is true replaces the currency list. Any other
     * outcome shows the first non-blank of the response error, the resource message, its
     * errorMessage, or CommonMessages.a() in binding.o.
     */
    private fun fetchInternationalCurrencies() {
        createOrderViewModel.getCurrencies().observe(viewLifecycleOwner) { resource ->
            if (resource.status != Resource.Status.FAILURE && resource.status != Resource.Status.ERROR) {
                if (resource.status == Resource.Status.SUCCESS) {
                    val value = resource.extra
                    if (value is com.microsoft.clarity.lo.CurrencyListResponse && value.status) {
                        internationalShipmentCountriesList.clear()
                        internationalShipmentCountriesList.addAll(value.data.currency)
                        // For an order being edited with no currency chosen, the order's currency
                        // is selected once the list exists, or "INR" when the order has none.
                        if (selectedCurrencyForInternational == -1 && orderDetails != null) {
                            with(ViewUtils) { binding.n.setTagMarker() }
                            currencyAdapterListener.currencyAdapter(orderDetails?.data?.currency ?: "INR")
                            with(ViewUtils) { binding.n.clearTag() }
                        } else if (selectedCurrencyForInternational != -1) {
                            with(ViewUtils) { binding.n.setTagMarker() }
                            currencyAdapterListener.U(0)
                            with(ViewUtils) { binding.n.clearTag() }
                        }
                    } else {
                        var message: String? =
                            if (value is com.microsoft.clarity.lo.CurrencyListResponse) value.error.message else ""
                        if (message.isNullOrBlank()) {
                            message = resource.error?.message
                        }
                        if (message.isNullOrBlank()) {
                            message = resource.error?.errorMessage
                        }
                        binding.o.text = if (message.isNullOrBlank()) CommonMessages.a() else message
                        with(ViewUtils) { binding.o.show2() }
                    }
                }
            } else {
                val value = resource.extra
                var message: String? =
                    if (value is com.microsoft.clarity.lo.CurrencyListResponse) value.error.message else ""
                if (message.isNullOrBlank()) {
                    message = resource.error?.message
                }
                if (message.isNullOrBlank()) {
                    message = resource.error?.errorMessage
                }
                binding.o.text = if (message.isNullOrBlank()) CommonMessages.a() else message
                with(ViewUtils) { binding.o.show2() }
            }
        }
    }

    /**
     * Observes only while a view owner exists. On success it writes four balance keys into
     * preferences, and isLowBalance reads usable_balance from them.
     */
    private fun fetchWalletBalance() {
        val owner = viewLifecycleOwnerLiveData.value
        if (owner != null) {
            createOrderViewModel.getWalletBalance().observe(owner) { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    val editor = sharedPreferencesHelper.edit()
                    editor.putString(
                        "wallet_balance",
                        (resource.data as WalletBalanceResponse?)?.data?.response?.balanceAmount.toString(),
                    )
                    editor.putString(
                        "usable_balance",
                        (resource.data as WalletBalanceResponse?)?.data?.response?.usableAmount.toString(),
                    )
                    editor.putString(
                        "amount_on_hold",
                        (resource.data as WalletBalanceResponse?)?.data?.response?.onholdAmount.toString(),
                    )
                    editor.putString(
                        "available_limit",
                        (resource.data as WalletBalanceResponse?)?.data?.response?.availableLimit.toString(),
                    )
                    editor.apply()
                }
            }
        }
    }

    /**
     * Values other than 1 and 2 leave both the option views and paymentMode unchanged.
     */
    private fun setPaymentMode(mode: Int) {
        when (mode) {
            1 -> {
                binding.C.j.isSelected = true
                binding.C.u.isSelected = false
                paymentMode = mode
            }

            2 -> {
                binding.C.j.isSelected = false
                binding.C.u.isSelected = true
                paymentMode = mode
            }
        }
    }

    /**
     * Out-of-range indexes, -1 included, change nothing. A valid pick shows the label, hides the
     * error and sets the selected text color.
     */
    private fun selectPurposeOfShipment(index: Int) {
        if (index >= 0 && index < DropdownLists.shipmentPurposeList().size) {
            selectedEcommerceForInternational = index
            binding.N.text = DropdownLists.shipmentPurposeList()[selectedEcommerceForInternational]
            with(ViewUtils) { binding.O.hideView() }
            context?.let {
                binding.N.setTextColor(ContextCompat.getColor(it, R.color.dashboard_drop_down_text_color))
            }
        }
    }

    private fun fetchPincodeDetails(pincode: String) {
        // A result is applied only if its pincode is still the latest typed text. If "A" is typed
        // and then "B", A's answer is dropped even when it arrives after B's. Missing response
        // fields become empty strings.
        createOrderViewModel.getPincodeDetails(pincode).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS && isAdded && pincode == enteredDeliveryPincode) {
                // The pincode stored on the new address comes from the response's postcode, not
                // from the typed text.
                val address = IndividualAddress()
                selectedIndividualAddress = address
                address.pincode = (resource.data as AddressLookupResponse?)?.addressDetails?.postcode ?: ""
                selectedIndividualAddress?.state = (resource.data as AddressLookupResponse?)?.addressDetails?.state ?: ""
                selectedIndividualAddress?.city = (resource.data as AddressLookupResponse?)?.addressDetails?.city ?: ""
                selectedIndividualAddress?.country = (resource.data as AddressLookupResponse?)?.addressDetails?.country ?: ""
            }
        }
    }

    /**
     * Shows the weight message, marks binding.A.j with the error background and scrolls up to
     * binding.z.
     */
    private fun showDeadWeightError() {
        binding.A.k.text = "Weight is not valid"
        binding.A.k.T()
        binding.A.j.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.dimensions_error_background)
        binding.I.smoothScrollTo(0, binding.z.top)
        binding.A.j.requestFocus()
    }

    /**
     * Puts the current list on the shared view model before navigating. A choice later set on
     * selectedPickupAddress is applied by the observer when this view returns.
     */
    private fun openPickupAddressSearch() {
        createOrderViewModel.setPickupAddressList(activePickupAddressArray)
        val extras = FragmentNavigatorExtras(binding.E to "secondTransitionName")
        findNavController().navigate(NavGraphDirections.actionGlobalSearchPickupAddress(""), extras)
    }

    /**
     * Only a successful SavedPackageListResponse changes anything. A non-empty list gets a new
     * adapter and enables the picker, while an empty one disables it and drops the selected
     * package.
     */
    private fun fetchPackages(productIds: String) {
        createOrderViewModel.getPackageTypes(productIds).observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.status == Resource.Status.SUCCESS && resource.extra is SavedPackageListResponse) {
                packageArray.clear()
                packageArray.addAll((resource.extra as SavedPackageListResponse).packageList ?: ArrayList())
                if (packageArray.isNotEmpty()) {
                    val adapter = com.microsoft.clarity.xo.SavedPackageDropdownAdapter(
                        requireActivity(),
                        R.layout.address_spinner_item,
                        R.id.addressSpinnerTextView,
                        packageArray,
                    )
                    binding.A.D.setAdapter(adapter)
                    binding.A.F.isEnabled = true
                } else {
                    binding.A.F.isEnabled = false
                    binding.A.D.setText("")
                    selectedPackage = null
                }
            }
        }
    }

    /**
     * Puts the loaded countries on the shared view model for the search screen. The choice comes
     * back through selectedCountry.
     */
    private fun openCountrySearch() {
        createOrderViewModel.setCountryList(countries)
        // The search replaces this view; setupProducts rebuilds the products from productsArray on return.
        productsArray = ArrayList(binding.H.c.getProductsArray())
        val extras = FragmentNavigatorExtras(binding.j to "countryTransitionName")
        findNavController().navigate(NavGraphDirections.actionGlobalSearchCountry(""), extras)
    }

    private fun showRateUsDialog() {
        // The dialog is shown only when utilities.e() returns true and the host activity is still
        // attached.
        if (utilities.e()) {
            val dialog = RateUsDialog.newInstance()
            dialog.setSource("Pickup Address Added")
            activity?.supportFragmentManager?.let {
                dialog.show(it, RateUsDialog::class.java.simpleName)
            }
        }
    }

    /**
     * A failed payment goes straight to the status dialog. A successful one first fetches the last
     * recharge details with the stored token and the coupon type's text.
     */
    private fun verifyRecharge(
        amount: Double,
        coupon: Coupon?,
        isSuccess: Boolean,
        paymentGateway: String?,
        paymentId: String?,
        transactionId: String?,
    ) {
        if (!isSuccess) {
            showRechargeStatusDialog(amount, coupon, isSuccess, paymentGateway, paymentId, transactionId)
            return
        }
        PendingRequestCounter.b()
        val token = "Bearer " + sharedPreferencesHelper.getString("user_token", "")
        createOrderViewModel.getLastRechargeDetail(token, coupon?.type.toString())
            .observe(viewLifecycleOwner) { resource ->
                if (resource.status == Resource.Status.LOADING) {
                    // The loading state shows a progress dialog. Success and failure both dismiss
                    // it and call PendingRequestCounter.a, pairing the b call made before the
                    // request.
                    showProgressDialog("Getting Recharge Info...")
                } else if (resource.status != Resource.Status.FAILURE && resource.status != Resource.Status.ERROR) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        dismissProgressDialog()
                        PendingRequestCounter.a()
                        if (resource.data != null) {
                            // Any failure to read the body throws from inside the observer; a
                            // missing key in data falls back to a default.
                            val responseJson = JSONObject((resource.data as ResponseBody).string())
                            Log.d("QuickShipStepThree", "showRechargeSuccess: $responseJson")
                            if (responseJson.has("data") && responseJson.get("data") is JSONObject) {
                                val data = responseJson.getJSONObject("data")
                                val message = data.optString("message", "")
                                data.optString("discounted_amount")
                                data.optString("coupon_code")
                                // Falls back to the transaction id reported by the payment when
                                // the response has none.
                                val rechargeTransactionId = data.optString("transaction_id", transactionId)
                                showRechargeStatusDialog(
                                    amount,
                                    coupon,
                                    isSuccess,
                                    paymentGateway,
                                    paymentId,
                                    rechargeTransactionId,
                                    message,
                                )
                            } else {
                                Log.d("QuickShipStepThree", "showRechargeSuccess: it is not json object")
                                showRechargeStatusDialog(amount, coupon, isSuccess, paymentGateway, paymentId, transactionId)
                            }
                        } else {
                            Log.d("QuickShipStepThree", "showRechargeSuccess: it is not response body")
                            showRechargeStatusDialog(amount, coupon, isSuccess, paymentGateway, paymentId, transactionId)
                        }
                    }
                } else {
                    dismissProgressDialog()
                    PendingRequestCounter.a()
                    showRechargeStatusDialog(amount, coupon, isSuccess, paymentGateway, paymentId, transactionId)
                }
            }
    }

    /**
     * An empty list swaps the pickup views for binding.b and a highlighted binding.c. Otherwise
     * the list is filtered and an address may be preselected.
     */
    private fun fetchPickupAddresses() {
        createOrderViewModel.getActivePickupAddresses().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val drawable = BackgroundDrawableUtils.c(
                    R.color.colorAccentRevamp,
                    R.color.white,
                    R.dimen.dp_1,
                    R.dimen.margin_smallest,
                    requireContext(),
                )
                // Cleared on every success, so addresses appended earlier from
                // AddPickupAddressActivity are replaced by the server list.
                activePickupAddressArray.clear()
                if ((resource.data as ActivePickupAddressList?)?.pickupAddressResponsesList.isNullOrEmpty()) {
                    binding.c.background = drawable
                    binding.E.visibility = View.GONE
                    binding.K.visibility = View.GONE
                    binding.b.visibility = View.VISIBLE
                } else {
                    val addresses = (resource.data as ActivePickupAddressList?)?.pickupAddressResponsesList
                        ?: ArrayList()
                    // Addresses linked to a warehouse code are not offered here
                    for (address in addresses) {
                        if (address.wareHouseCode.isNullOrEmpty()) {
                            activePickupAddressArray.add(address)
                        }
                    }
                    binding.c.background = null
                    binding.b.visibility = View.GONE
                    binding.E.visibility = View.VISIBLE
                    binding.K.visibility = View.VISIBLE
                    // For an order being edited, the address is matched by id, and a return order
                    // may also match its return pickup id. With no match the address stays null
                    // and the inactive-address error shows. The default pick below is skipped
                    // either way.
                    if (orderDetails != null) {
                        Log.e("orderDetailPresent", orderDetails?.data?.pickupAddress?.id.toString())
                        val size = activePickupAddressArray.size
                        for (i in 0 until size) {
                            val address = activePickupAddressArray[i]
                            Log.e("address", address.id.toString())
                            if (address.id == (orderDetails?.data?.pickupAddress?.id ?: 0)) {
                                activePickupAddressData = address
                                binding.D.setText(address.pickup_location, false)
                                binding.F.B()
                                break
                            }
                            // Return orders are matched against the return pickup location
                            if ((orderDetails?.data?.isReturn ?: 0) == 1 &&
                                address.id == (orderDetails?.data?.returnPickupData?.id ?: 0L).toInt()
                            ) {
                                activePickupAddressData = address
                                binding.D.setText(address.pickup_location, false)
                                binding.F.B()
                                break
                            }
                        }
                        if (activePickupAddressData == null) {
                            binding.F.T()
                            binding.F.text = getString(R.string.txt_error_inactive_pickup_address)
                        }
                        return@observe
                    }
                    // Otherwise each address with status 2 is selected in turn, so the last such
                    // address in the list is the one kept. With none, nothing is preselected.
                    val size = activePickupAddressArray.size
                    for (i in 0 until size) {
                        val address = activePickupAddressArray[i]
                        if (address.status == 2) {
                            activePickupAddressData = address
                            binding.D.setText(address.pickup_location, false)
                            binding.F.B()
                        }
                    }
                }
            }
        }
    }

    private fun showVerifyPickupAddressDialog() {
        // Shown non-cancelable in the child fragment manager with this fragment as listener. Its
        // outcome arrives in H.
        val dialog = VerifyPickupAddressDialog()
        dialog.isCancelable = false
        dialog.setPickupAddress(activePickupAddressData, this)
        dialog.show(childFragmentManager, "VerifyPickupAddressDialog")
    }

    /**
     * A package without dimensions, or with a NaN value, clears the matching field instead of
     * writing "NaN". The written texts set off the dimension watchers.
     */
    private fun fillPackageDimensions() {
        val lengthDimensions = selectedPackage?.dimensions
        if (lengthDimensions != null && !lengthDimensions.length.isNaN()) {
            binding.A.z.setText(selectedPackage?.dimensions?.length.toString())
        } else {
            binding.A.z.setText("")
        }
        val breadthDimensions = selectedPackage?.dimensions
        if (breadthDimensions != null && !breadthDimensions.breadth.isNaN()) {
            binding.A.g.setText(selectedPackage?.dimensions?.breadth.toString())
        } else {
            binding.A.g.setText("")
        }
        val heightDimensions = selectedPackage?.dimensions
        if (heightDimensions != null && !heightDimensions.height.isNaN()) {
            binding.A.u.setText(selectedPackage?.dimensions?.height.toString())
        } else {
            binding.A.u.setText("")
        }
        binding.A.D.setText(selectedPackage?.packageName, false)
    }

    /**
     * Replaces selectedIndividualAddress with a new address holding only the country name and
     * isoCode2, dropping any pincode lookup. A null country changes nothing.
     */
    private fun setCountry(country: Country?) {
        if (country != null) {
            selectedCountry = country
            binding.h.requestFocus()
            binding.h.setText(selectedCountry?.name ?: "", false)
            val address = IndividualAddress()
            selectedIndividualAddress = address
            address.country = selectedCountry?.name ?: ""
            selectedIndividualAddress?.isoCode2 = selectedCountry?.isoCode2 ?: ""
            // Any name other than India, compared ignoring case, makes the order international.
            // For example, "india" gives false and "Nepal" gives true.
            isInternationalOrder = !selectedCountry?.name.equals("India", true)
            with(ViewUtils) { binding.k.hideView() }
        }
    }

    /**
     * Names must match exactly, case included. While countries is still empty, nothing is
     * selected.
     */
    private fun selectCountryByName(countryName: String) {
        for (country in countries) {
            if (country.name.equals(countryName, false)) {
                setCountry(country)
                break
            }
        }
    }

    /**
     * Applies a pickup address chosen on the search screen and hides the pickup error text.
     */
    private fun changePickupAddress(address: ActivePickupAddressResponse) {
        binding.c.visibility = View.VISIBLE
        activePickupAddressData = address
        binding.D.requestFocus()
        binding.D.setText(activePickupAddressData?.pickup_location ?: "", false)
        binding.F.visibility = View.GONE
    }

    /**
     * Passes the three raw texts of binding.A.z, g and u to binding.A.J.S.
     */
    private fun calculateVolumetricWeight() {
        binding.A.J.S(
            binding.A.z.text.toString(),
            binding.A.g.text.toString(),
            binding.A.u.text.toString(),
        )
    }

    /**
     * Checks only that text is present; value limits are checked in isValidForm.
     */
    private fun areDimensionsFilled(): Boolean =
        !binding.A.z.text.isNullOrEmpty() &&
            !binding.A.g.text.isNullOrEmpty() &&
            !binding.A.u.text.isNullOrEmpty()

    /**
     * Acts only on type "updatePickupAddress" with item true. It marks the phone verified and
     * retries proceedToNextStep. The cast of item runs only after the type has matched.
     */
    override fun H(type: Any, item: Any) {
        if (type == "updatePickupAddress" && item as Boolean) {
            activePickupAddressData?.phoneVerified = 1
            proceedToNextStep()
        }
    }

    /**
     * Debounces typing by 600 ms, with ticks ignored. If "sh", "sho" and "shoe" are typed within
     * 600 ms, only "shoe" is searched, 600 ms after the last keystroke, and its row position is
     * stored for the suggestions.
     */
    override fun onCategoryQueryChanged(query: String, position: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(600L, 200L) {
            override fun onFinish() {
                categorySuggestionPosition = position
                createOrderViewModel.searchProductCategory(query)
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.also { it.start() }
    }

    override fun onCategorySelected(productCategorySuggestionResponse: ProductCategorySuggestionResponse) {
        // Caches the chosen category on the shared view model.
        createOrderViewModel.cacheSelectedProductCategory(productCategorySuggestionResponse)
    }

    override fun onHsnInfoClicked() {
        // Opens the in-app web view with a fixed title and a fixed lookup page.
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title", "HSN Info")
        intent.putExtra("url", "https://cleartax.in/s/gst-hsn-lookup")
        startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request code 345 from onCouponApplied by reopening the recharge dialog with the
        // applied coupon. The amount defaults to 0.0 when absent.
        if (resultCode == Activity.RESULT_OK && requestCode == 345) {
            showQuickRechargeDialog(
                data?.getParcelableExtra<Coupon>("applied_coupon"),
                data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0,
            )
        }
    }

    companion object
}
