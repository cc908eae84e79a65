/*
 * Runs an order-creation screen that collects a pickup address, a customer with one of their
 * addresses, and optionally billing details, then navigates on with all of them as direction
 * arguments. Pickup addresses load from the shared CreateOrderViewModel. Customers and pickups
 * picked on search screens come back through that ViewModel's LiveData, and new or edited customer
 * addresses come back as activity results. setupFormPickupNext checks the selected* fields in a
 * fixed order of gates before building the next destination. Two pincode watchers run lookups, and
 * clearViews detaches both because the binding outlives each view.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.responses.AddressLookupResponse
import com.cylezo.cylezo.api.response.CustomerListResponse
import com.microsoft.clarity.mp.CreateOrderAddressDetailsFragmentArgs
import com.microsoft.clarity.mp.CreateOrderAddressDetailsFragmentDirections
import com.microsoft.clarity.qo.BuyerAddressClickListener
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding
import com.microsoft.clarity.to.ChooseAddressAdapter
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.CustomerRequestTracker
import com.microsoft.clarity.xp.FormTextHelper
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.AddAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.dialog.UpdateLocationDialog
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupAddressDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.util.Locale

/**
 * The fragment is itself the TextWatcher for customer form field M.y. H is reached from the
 * verify-pickup dialog, and V and e are reached from the address adapter, because both receive
 * this fragment as their listener.
 */
class CreateOrderAddressDetailsFragment : CreateOrderAddressDetailsFragmentBase(), BuyerAddressClickListener,
    TextWatcher, OnItemActionListener {

    /**
     * Inflated only once in onCreateView and then reused, so field text and listeners set on these
     * views survive navigating away and back.
     */
    private lateinit var binding: FragmentCreateOrderAddressDetailsBinding
    /**
     * Scoped to the activity, so the search and address-selection screens that share it see the
     * same selections and lists as this fragment.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Compared case-insensitively in onViewCreated; the default empty value falls through to the
     * forward-order branch.
     */
    private var source: String = ""
    /**
     * Set in onViewCreated from source: 1 is the default, 2 return, 3 hyperlocal, 4 shipment. The
     * value 3 switches on the map-coordinate checks and the extra intent extras.
     */
    private var orderType = 0
    /**
     * Non-null only when navigation arguments carry an existing order. It enables billing prefill,
     * pickup id matching and the coordinate fallback in setupFormPickupNext.
     */
    private var orderDetail: OrderDetailResponse? = null
    private var isEditMode = false
    private var isRetry = false

    private lateinit var chooseAddressAdapter: ChooseAddressAdapter

    /**
     * These three selections are what setupFormPickupNext validates and passes to the next
     * destination, with empty default objects in place of null.
     */
    private var selectedCustomer: CustomerListData? = null
    private var selectedCustomerAddress: IndividualAddress? = null
    private var selectedPickupAddress: ActivePickupAddressResponse? = null

    /**
     * Holds eleven views in the order listed in collectCustomerFormViews; clearCustomerForm blanks
     * each of them.
     */
    private lateinit var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader>
    private var pickupAddressList: ArrayList<ActivePickupAddressResponse> = arrayListOf()
    private var customerAddressList: ArrayList<IndividualAddress> = arrayListOf()

    private var customerId: String = ""
    private var customerName: String = ""
    private var addOrderFromCustomerScreen: String = ""
    private var addOrderStartedFromScreen: String = ""

    /**
     * -1 means no address has been picked. V and e set it, the 4001 result writes the updated
     * address back at this position, and the update-location dialog receives it.
     */
    private var selectedAddressIndex: Int = -1

    /**
     * -1 until the checkbox o is first toggled, then 1 for checked and 0 for unchecked.
     */
    private var sameAsBillingFlag: Int = -1

    /**
     * Written in clearViews from the current field text just before the view is torn down.
     */
    private var billingEmail: String = ""
    private var billingName: String = ""
    private var billingPhone: String = ""

    private var billingCity: String = ""
    private var billingState: String = ""
    private var billingCountry: String = ""

    private var billingAddress1: String = ""
    private var billingAddress2: String = ""
    private var billingLandmark: String = ""
    private var customerState: String = ""

    private var billingPincode: String = ""
    /**
     * True until an existing customer is applied in populateBillingFields, and true again after
     * resetCustomerSelection. While true, the customer form is validated and turned into a new
     * customer on submit.
     */
    private var isNewCustomer: Boolean = true

    private var updateLocationDialog: UpdateLocationDialog? = null
    /**
     * Starts as GONE and becomes VISIBLE once fillCustomerFormFromAddress runs. The hyperlocal
     * branch of onViewCreated re-applies it to M.c when the view is rebuilt.
     */
    private var customerSectionVisibility: Int = View.GONE

    /**
     * The list both validation loops walk; it is built by removeHiddenCustomerFormViews.
     */
    private lateinit var viewList: ArrayList<BorderedEditTextWithHeader>
    /**
     * Set true by setupBillingFieldsFromOrder. While true, the next pincode change makes no lookup
     * and only clears the flag.
     */
    private var isAddressFilled: Boolean = false
    /**
     * Turns true once either prefilled address line holds three or more characters after the
     * prefill.
     */
    private var isAddressEdited: Boolean = false

    /**
     * Watches billing pincode field S, attached in onViewCreated and removed in clearViews. It
     * fills q, w0 and s from a lookup without touching the customer form.
     */
    private val pincodeWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(
            p0: CharSequence?, p1: Int,
            p2: Int, p3: Int
        ) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // A lookup starts only for a six-character value that passes InputValidationUtils.c
            // while isAddressFilled is false. For example, typing the sixth digit of a valid
            // pincode starts one, while five digits or a prefilled value do not.
            if (!isAddressFilled &&
                p0?.length == 6 && com.microsoft.clarity.eq.InputValidationUtils.c(
                    p0.toString()
                )
            ) {
                showProgressDialog("Locating..")
                val liveData = viewModel.getPincodeDetails(p0.toString())
                // Each qualifying keystroke registers a new observer on a new LiveData. On
                // success, q and w0 take the looked-up city and state and s gets a fixed country.
                // FAILURE only shows a toast, while ERROR also blanks q, w0, K and N.
                liveData.observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            dismissProgressDialog()
                            (result.data as AddressLookupResponse?)?.addressDetails?.let {
                                binding.q.setText(it.city)
                                binding.w0.setText(it.state)
                                binding.s.setText("India")
                            }
                        }

                        Resource.Status.FAILURE -> {
                            dismissProgressDialog()
                            Toast.makeText(requireContext(), result.error?.errorMessage, Toast.LENGTH_SHORT)
                                .show()
                        }

                        Resource.Status.ERROR -> {
                            dismissProgressDialog()
                            Toast.makeText(requireContext(), result.error?.errorMessage, Toast.LENGTH_SHORT)
                                .show()
                            //Just to reset data in the field.
                            binding.q.setText("")
                            binding.w0.setText("")
                            binding.K.setText("")
                            binding.N.setText("")
                        }

                        else -> {
                        }
                    }
                }
            } else {
                // Any change that does not qualify clears isAddressFilled, so after a prefill the
                // first edit is consumed and later valid edits look up normally.
                setAddressFilled(false)
            }
        }
    }

    /**
     * Registered as a property initializer because Activity Result APIs must be registered before
     * the fragment reaches the started state. OK reloads the addresses of selectedCustomer.
     * CANCELED drops the selection and shows buttons d again; other result codes do nothing.
     */
    private val addCustomerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                fetchCustomerAddresses()
            }
            if (result.resultCode == Activity.RESULT_CANCELED) {
                resetCustomerSelection()
                setButtonsVisible(true)
            }
        }

    /**
     * Receives the result of launchEditCustomerAddress; handleAddressResult turns the returned
     * extras into the selected address.
     */
    private val editCustomerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleAddressResult
        )

    /**
     * Detaches both pincode watchers first, because onViewCreated adds them again to the same
     * reused binding and they would otherwise fire twice. The current billing text is then copied
     * into the billing* fields before the base class clears views.
     */
    override fun clearViews() {
        removeTextWatchers()
        with(binding) {
            billingEmail = y.text.toString()
            billingName = z.text.toString()
            billingPhone = B.text.toString()
            billingCity = q.text.toString()
            billingState = w0.text.toString()
            billingCountry = s.text.toString()
            billingAddress1 = K.text.toString()
            billingAddress2 = N.text.toString()
            billingLandmark = L.text.toString()
            billingPincode = S.text.toString()
            customerState = A.text.toString()
        }
        super.clearViews()
    }

    /**
     * Navigation arguments are read once per fragment instance here, not on each view creation, so
     * values changed later by this fragment are not overwritten when the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: CreateOrderAddressDetailsFragmentArgs by navArgs()
        source = args.h()
        orderDetail = args.g()
        isEditMode = args.c()
        isRetry = args.d()
        customerId = args.e()
        customerName = args.f()
        addOrderFromCustomerScreen = args.a()
        addOrderStartedFromScreen = args.b()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Keeps the existing binding when the fragment's view is recreated from the back stack, so
        // form contents persist.
        if (!this::binding.isInitialized) {
            binding = FragmentCreateOrderAddressDetailsBinding.c(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        (activity as AppCompatActivity).setSupportActionBar(binding.z0)
        val toolbar: Toolbar = view.findViewById(R.id.toolbarOrders)
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Three steps of 100 each give the bar a max of 300.
        setProgressMax(binding.y0, 300)
        // Clear button r is shown only while an existing customer is selected; this state survives
        // view recreation because the fields live on the fragment.
        if (selectedCustomer != null && !isNewCustomer) {
            binding.r.visibility = View.VISIBLE
        } else {
            binding.r.visibility = View.GONE
        }

        binding.y0.progress = 100
        if(orderDetail != null)
            setupBillingFieldsFromOrder()
        animateProgress(binding.y0, 100)
        setUpRecyclerView()

        binding.o.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sameAsBillingFlag = 1
                binding.I.visibility = View.GONE
                binding.l.visibility = View.GONE
            } else {
                sameAsBillingFlag = 0
                binding.I.visibility = View.VISIBLE
                binding.l.visibility = View.VISIBLE
            }
        }

        // Attached after setupBillingFieldsFromOrder has already written S, so the prefill itself
        // never reaches this watcher.
        binding.S.addTextChangedListener(pincodeWatcher)
        // Result code 1111 is handled in onActivityResult, where the new pickup address is
        // appended to pickupAddressList.
        binding.f.setSafeOnClickListener {
            val intent = Intent(requireContext(), AddPickupAddressActivity::class.java)
            intent.putExtra("new_pickup", "new_pickup")
            intent.putExtra("screen_name", "pickup_address")
            startActivityForResult(intent, 1111)
        }

        // Besides choosing the title, each branch fixes orderType. The return branch relabels the
        // pickup and customer sections, and the hyperlocal branch locks the address fields and
        // shows M.v.
        val titleText = when (source.lowercase(Locale.ENGLISH)) {
            "shipment" -> {
                orderType = 4
                "Forward Order - Address Details"
            }

            "return" -> {
                orderType = 2
                binding.W.text = "Select Existing Customer for Pickup"
                binding.Y.text = "Select Return Address"
                binding.f.text = "+ Add Return Address"
                binding.Q.hint = "Primary Address"
                binding.k.visibility = View.GONE
                binding.x0.text = "Step 1/4 - Add Address Details"
                binding.k.visibility = View.GONE
                binding.M.q.text =
                    getString(R.string.txt_enter_customer_details_for_pickup)
                "Return Order - Address Details"
            }

            "hyperlocal" -> {
                orderType = 3
                binding.M.v.visibility = View.VISIBLE
                binding.M.c.visibility = customerSectionVisibility
                disableCustomerFields()
                "Local Order - Address Details"
            }
            else -> {
                // Any unrecognised source, including the empty default, is treated as a forward
                // order with orderType 1.
                orderType = 1
                "Forward Order - Address Details"
            }
        }

        binding.A0.setText(titleText)
        // Drops focus from Q whenever the dropdown P closes.
        binding.P.setOnDismissListener {
            binding.Q.clearFocus()
        }
        binding.O.setSafeOnClickListener {
            setupFormPickupNext()
        }

        // B accepts only input that Helper's numeric filter lets through, capped at 10 characters.
        binding.B.etBordered?.filters =
            arrayOf(
                Helper.getNumericInputFilter(),
                InputFilter.LengthFilter(10)
            )

        // collectCustomerFormViews must run before removeHiddenCustomerFormViews, which reads its
        // lateinit list. setUpRecyclerView has already created the adapter that the addressList
        // observer in observeViewModel notifies.
        collectCustomerFormViews()
        removeHiddenCustomerFormViews()
        setUpClickListeners()
        registerPhoneWatcher()
        observeViewModel()

        // These lookups go through binding.d by view id and hide four views with
        // ViewUtils.hideView.
        with(ViewUtils) { binding.d.findViewById<BorderedEditTextWithHeader>(R.id.internationalCityCustomerEt).hideView() }
        with(ViewUtils) { binding.d.findViewById<AppCompatTextView>(R.id.internationalCityEtCustomerError).hideView() }
        with(ViewUtils) { binding.d.findViewById<AppCompatTextView>(R.id.internationalStateEtCustomer).hideView() }
        with(ViewUtils) { binding.d.findViewById<AppCompatTextView>(R.id.internationalStateEtCustomerError).hideView() }

        // A customer name passed in as an argument triggers a search, and the first match is then
        // applied as the selected customer.
        if (customerName.isNotEmpty()) {
            fetchCustomersByPhone(customerName)
        }

        // The hint for M.o comes from FormTextHelper.e, with the flag true only for return orders.
        binding.M.o.hint = FormTextHelper.e(context, source.lowercase() == "return")
    }

    /**
     * Runs after onViewCreated, so the views and viewLifecycleOwner are ready. Each successful
     * emission rebuilds pickupAddressList and may choose selectedPickupAddress.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getActivePickupAddresses().observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.SUCCESS) {
                val drawable = BackgroundDrawableUtils.c(
                    R.color.colorAccentRevamp,
                    R.color.white,
                    R.dimen.dp_1,
                    R.dimen.margin_smallest,
                    requireContext()
                )
                // Cleared before refilling so repeated emissions do not duplicate entries.
                pickupAddressList.clear()
                // With no pickup addresses at all, the selector views Q and V are hidden and view
                // e is shown, and add button f gets a drawable background instead.
                if ((result.data as ActivePickupAddressList?)?.pickupAddressResponsesList.isNullOrEmpty()) {
                    binding.f.background = drawable
                    binding.Q.visibility = View.GONE
                    binding.V.visibility = View.GONE
                    binding.e.visibility = View.VISIBLE
                } else {
                    val list =
                        (result.data as ActivePickupAddressList?)?.pickupAddressResponsesList
                            ?: arrayListOf()
                    // Only entries whose wareHouseCode is null or empty are kept; the others never
                    // reach the list or the search screen.
                    list.forEach {
                        if (it.wareHouseCode.isNullOrEmpty())
                            pickupAddressList.add(it)
                    }

                    binding.f.background = null
                    binding.e.visibility = View.GONE
                    binding.Q.visibility = View.VISIBLE
                    binding.V.visibility = View.VISIBLE
                    // When an order is present, the pickup whose id equals the order's pickup
                    // address id is chosen; a missing id compares as 0.
                    if (orderDetail != null) {
                        Log.e("orderDetailPresent", orderDetail?.data?.pickupAddress?.id.toString())
                        for (i in 0 until pickupAddressList.size) {
                            Log.e("address", pickupAddressList[i].id.toString())
                            if (pickupAddressList[i].id == orderDetail?.data?.pickupAddress?.id ?: 0
                            ) {
                                selectedPickupAddress = pickupAddressList[i]
                                binding.P.setText(pickupAddressList[i].pickup_location, false)
                                ViewHelper.B(binding.R)
                                break
                            }
                            // For return orders (isReturn == 1), a match on the id of
                            // returnPickupData, converted to Int, also selects that entry. The
                            // first match in list order ends the loop.
                            if (orderDetail?.data?.isReturn
                                    ?: 0 == 1 && pickupAddressList[i].id == orderDetail?.data?.returnPickupData?.id?.toInt() ?: 0
                            ) {
                                selectedPickupAddress = pickupAddressList[i]
                                binding.P.setText(pickupAddressList[i].pickup_location, false)
                                ViewHelper.B(binding.R)
                                break
                            }
                        }
                        // No match means the order's pickup is not among the kept entries, so
                        // error text R is shown and the user must choose again.
                        if (selectedPickupAddress == null) {
                            ViewHelper.T(binding.R)
                            binding.R.text =
                                getString(R.string.txt_error_inactive_pickup_address)
                        }
                    }
                    else{
                        // Without an order, entries with status 2 are chosen. The loop does not
                        // break, so with several such entries the last one stays selected.
                        for(i in pickupAddressList.indices){
                            if(pickupAddressList[i].status == 2){
                                selectedPickupAddress = pickupAddressList[i]
                                binding.P.setText(pickupAddressList[i].pickup_location, false)
                                ViewHelper.B(binding.R)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and each failure returns early: pickup present, pickup phone
     * verified, customer address, new-customer form, local-order coordinates, and billing details
     * when o is unchecked. Only after all pass does it log the event and navigate.
     */
    private fun setupFormPickupNext() {
        if (selectedPickupAddress == null) {
            binding.R.visibility = View.VISIBLE
            binding.R.text = "Please select/add pickup address"
            binding.Q.requestFocus()
            return
        }
        // The dialog receives this fragment as listener. Its callback H marks the pickup as
        // verified and calls this method again, so the remaining checks then run.
        if (selectedPickupAddress?.phoneVerified == 0) {
            showVerifyPickupDialog()
            return
        }
        // This error is shown only when no address is selected and hasMissingCustomerField returns
        // false.
        if (selectedCustomerAddress == null && !hasMissingCustomerField()) {
            binding.w.visibility = View.VISIBLE
            binding.w.text = "Please select/add customer address"
            binding.v.requestFocus()
            return
        }
        // The form applies only when no existing customer is selected. collectCustomerInput then
        // replaces selectedCustomer, and the address unless the order is local, with values from
        // the form.
        if (isNewCustomer && !validateCustomerForm()) return

        if (isNewCustomer) {
            collectCustomerInput()
        }

        // Local orders need map coordinates on the customer address
        if (orderType == 3) {
            val latitude = selectedCustomerAddress?.latitude?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
            // The location dialog opens only when neither latitude nor longitude exceeds 0.0, with
            // null fields counting as 0.0. For example, latitude "0" and an empty longitude both
            // give 0.0 and open the dialog, while any positive latitude skips the longitude check.
            if (!(latitude > 0.0)) {
                val longitude = selectedCustomerAddress?.longitude?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
                if (!(longitude > 0.0)) {
                    binding.w.visibility = View.VISIBLE
                    binding.v.requestFocus()
                    showUpdateLocationDialog()
                    return
                }
            }
        }

        // With o checked, the nine billing arguments are empty strings, so validateBillingDetails
        // is not consulted.
        if (binding.o.isChecked) {
            hideCustomerAddressError()
            val latitude = selectedCustomerAddress?.latitude?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
            // When an existing order is present, a non-positive latitude is replaced in place on
            // the selected address object with the order's extraInfo coordinates, stored as text;
            // missing values become "0.0".
            if (!(latitude > 0.0) && orderDetail != null) {
                selectedCustomerAddress?.latitude =
                    (orderDetail?.data?.extraInfo?.latitude ?: 0.0).toString()
                selectedCustomerAddress?.longitude =
                    (orderDetail?.data?.extraInfo?.longitude ?: 0.0).toString()
            }
            // Null selections are replaced by empty default objects, so the next destination
            // always receives non-null arguments.
            val action = CreateOrderAddressDetailsFragmentDirections.a(
                selectedPickupAddress ?: ActivePickupAddressResponse(),
                selectedCustomerAddress ?: IndividualAddress(),
                selectedCustomer ?: CustomerListData(),
                "", "", "", "", "", "", "", "", "",
                selectedCustomer?.alternatePhone ?: "",
                source,
                isRetry
            )
            action.v(orderDetail)
            action.t(addOrderFromCustomerScreen)
            action.u(addOrderStartedFromScreen)
            // Return orders log "return", hyperlocal orders log "local", and every other source,
            // shipment included, logs "forward".
            val orderTypeLabel = when {
                source.lowercase(Locale.ENGLISH).equals("return", true) -> "return"
                !source.lowercase(Locale.ENGLISH).equals("hyperlocal", true) -> "forward"
                else -> "local"
            }
            OrderHelper.logCustomerSelectionEvent(context, orderTypeLabel, if (!isNewCustomer) "existing" else "new")
            with(ViewUtils) { findNavController().navigateWithDirections(action) }
        } else if (validateBillingDetails()) {
            hideCustomerAddressError()
            val action = CreateOrderAddressDetailsFragmentDirections.a(
                selectedPickupAddress ?: ActivePickupAddressResponse(),
                selectedCustomerAddress ?: IndividualAddress(),
                selectedCustomer ?: CustomerListData(),
                binding.z.text.toString(),
                binding.A.text.toString(),
                binding.K.text.toString(),
                binding.N.text.toString(),
                binding.q.text.toString(),
                binding.w0.text.toString(),
                binding.S.text.toString(),
                binding.y.text.toString(),
                binding.B.text.toString(),
                selectedCustomer?.alternatePhone ?: "",
                source,
                isRetry
            )
            action.v(orderDetail)
            action.t(addOrderFromCustomerScreen)
            val orderTypeLabel = when {
                source.lowercase(Locale.ENGLISH).equals("return", true) -> "return"
                !source.lowercase(Locale.ENGLISH).equals("hyperlocal", true) -> "forward"
                else -> "local"
            }
            OrderHelper.logCustomerSelectionEvent(context, orderTypeLabel, if (!isNewCustomer) "existing" else "new")
            with(ViewUtils) { findNavController().navigateWithDirections(action) }
        }
    }

    /**
     * Must be paired with registerPhoneWatcher and the pincode watcher attachment in
     * onViewCreated, since the reused binding keeps listeners between views.
     */
    private fun removeTextWatchers() {
        binding.M.y.removeTextChangedListener(this)
        binding.S.removeTextChangedListener(pincodeWatcher)
    }

    private fun registerPhoneWatcher() {
        binding.M.y.addTextChangedListener(this)
    }

    /**
     * Subscribes to ViewModel LiveData streams.
     * Handles incoming data for selected customer and pickup address,
     * and refreshes the customer address list.
     */
    private fun observeViewModel() {
        // Each value is consumed once and then reset to null, because LiveData redelivers its
        // latest value to a new observer. Without the reset, rebuilding the view would apply the
        // same selection again.
        viewModel.selectedCustomer.observe(viewLifecycleOwner) { customerData ->
            customerData?.let {
                populateBillingFields(it)
                viewModel.setSelectedCustomer(null)
            }
        }

        viewModel.selectedPickupAddress.observe(viewLifecycleOwner) { pickup ->
            pickup?.let {
                setPickupAddress(it)
                viewModel.setSelectedPickupAddress(null)
            }
        }

        // The contents of the list given to ChooseAddressAdapter are replaced in place rather than
        // assigning a new list object.
        viewModel.addressList.observe(viewLifecycleOwner) { addresses ->
            customerAddressList.clear()
            customerAddressList.addAll(addresses)
            chooseAddressAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Must run before observeViewModel, whose addressList observer uses the lateinit
     * chooseAddressAdapter.
     */
    private fun setUpRecyclerView() {
        binding.T.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        chooseAddressAdapter = ChooseAddressAdapter(
            customerAddressList, this@CreateOrderAddressDetailsFragment, false
        )
        binding.T.adapter = chooseAddressAdapter
    }

    /**
     * Customer search opens from both U and t, and pickup search from both V and P.
     */
    private fun setUpClickListeners() {
        binding.c.setSafeOnClickListener {
            resetCustomerSelection()
            setButtonsVisible(true)
        }

        ViewHelper.n(binding.M.v) {
            launchEditCustomerAddress()
        }

        // The current customer and their addresses are stored in the ViewModel before navigating,
        // so the address selection screen reads them from there.
        binding.Z.setSafeOnClickListener {
            viewModel.setAddressSelection(selectedCustomer, customerAddressList)
            val toSelectCustomerAddress = NavGraphDirections.actionGlobalSelectCustomerAddress()
            with(ViewUtils) { findNavController().navigateWithDirections(toSelectCustomerAddress) }
        }

        binding.b.setSafeOnClickListener {
            launchAddCustomerAddress()
        }

        binding.U.setSafeOnClickListener {
            navigateToCustomerSearch()
        }

        binding.V.setSafeOnClickListener {
            navigateToPickupSearch()
        }

        binding.t.setSafeOnClickListener {
            navigateToCustomerSearch()
        }

        binding.P.setSafeOnClickListener {
            navigateToPickupSearch()
        }
    }

    /**
     * Extracts all customer detail form views from layout_add_new_customer
     * and stores them in [customerDetailsFormList] for later traversal
     * during validation or field manipulation.
     */
    private fun collectCustomerFormViews() {
        val ac = binding.M
        // The order of this list sets which empty field the validation loops report first.
        customerDetailsFormList = arrayListOf(
            ac.n,
            ac.m,
            ac.o,
            ac.x,
            ac.g,
            ac.d,
            ac.f,
            ac.e,
            ac.y,
            ac.l,
            ac.A
        )
    }

    /**
     * g, f and e are taken out of viewList, so neither validation loop checks them. g still gets
     * its own checks later in validateCustomerForm.
     */
    private fun removeHiddenCustomerFormViews() {
        val ac = binding.M
        viewList = customerDetailsFormList
        viewList.remove(ac.g)
        viewList.remove(ac.f)
        viewList.remove(ac.e)
    }

    /**
     * Returns true as soon as a visible check finds a field not satisfying ViewHelper.E; the email field
     * is skipped where FormTextHelper.f allows it for returns.
     */
    private fun hasMissingCustomerField(): Boolean {
        for (field in viewList) {
            if (field == binding.M.o && FormTextHelper.f(source.lowercase() == "return")) {
                continue
            }
            if (!ViewHelper.E(field)) {
                // Also hides the address error w before reporting a missing field.
                binding.w.visibility = View.GONE
                return true
            }
        }
        return false
    }

    /**
     * Blanks every view still held in customerDetailsFormList.
     */
    private fun clearCustomerForm() {
        customerDetailsFormList.forEach { it.setText("") }
    }

    private fun hideCustomerAddressError() {
        binding.w.visibility = View.GONE
    }

    /**
     * Resets customer selection state.
     * Clears selected customer/address, resets UI fields,
     * and hides related form components.
     */
    private fun resetCustomerSelection() {
        isNewCustomer = true
        selectedCustomer = null
        binding.t.setText("", false)
        binding.p.visibility = View.GONE
        setCustomerSectionVisible(false)
        selectedCustomerAddress = null
        selectedAddressIndex = -1
        binding.r.visibility = View.GONE
        // Restores the white background of v and clears the address index, so a later 4001 result
        // has no position until V or e sets one.
        binding.v.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * CustomerRequestTracker.b is called before the request, and CustomerRequestTracker.a on
     * success and on every other non-loading status. Results are limited to five per page.
     */
    private fun fetchCustomersByPhone(keyword: String) {
        CustomerRequestTracker.b()
        showProgressDialog("Loading...")
        viewModel.getDropdownCustomers(keyword, perPage = 5)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        CustomerRequestTracker.a()

                        val response = result.data as CustomerListResponse?
                        val customerList = response?.customerList
                        if (!customerList.isNullOrEmpty()) {
                            binding.u.visibility = View.VISIBLE
                            // The first result is applied automatically only when a customer name
                            // came in through the arguments.
                            if (customerName.isNotEmpty()) {
                                populateBillingFields(customerList[0])
                            }
                        }
                    }

                    Resource.Status.LOADING -> {
                    }

                    else -> {
                        dismissProgressDialog()
                        CustomerRequestTracker.a()
                    }
                }
        }
    }

    /**
     * An absent customer sends an empty id. The list and view p are shown only when the result is
     * non-empty and a customer is still selected when it arrives, so clearing the customer while
     * the request runs leaves the list hidden.
     */
    private fun fetchCustomerAddresses() {
        CustomerRequestTracker.b()
        viewModel.getAddressesForCustomer(selectedCustomer?.id ?: "")
            .observe(viewLifecycleOwner) { result ->
                if (result.status == Resource.Status.SUCCESS) {
                    val addresses = result.data as ArrayList<IndividualAddress>?
                    if (!addresses.isNullOrEmpty() && selectedCustomer != null) {
                        binding.p.visibility = View.VISIBLE
                        updateCustomerAddressList(viewModel.sortAddresses(addresses, false, null, orderDetail))
                        CustomerRequestTracker.a()

                    } else {
                        binding.p.visibility = View.GONE
                        CustomerRequestTracker.a()
                    }
                }
                else{
                    CustomerRequestTracker.a()
                }
            }
    }

    /**
     * Fetches city and state for the customer-entered pincode.
     */
    private fun fetchAddressByPincode(pincode: String) {
        val ac = binding.M
        showProgressDialog("Locating..")
        viewModel.getPincodeDetails(pincode).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    (result.data as AddressLookupResponse?)?.addressDetails?.let {
                        ac.l.setText(it.city)
                        ac.A.setText(it.state)
                    }
                }
                // Unlike the billing watcher, both ERROR and FAILURE blank the customer form's l
                // and A fields here.
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    Toast.makeText(requireContext(), result.error?.errorMessage, Toast.LENGTH_SHORT).show()
                    //Just to reset data in the field.
                    ac.l.setText("")
                    ac.A.setText("")
                }
                else -> Unit
            }
        }
    }

    /**
     * Only an OK result that carries data counts. The address is rebuilt from the returned extras
     * as a new object, while selectedAddressIndex keeps its old value.
     */
    private fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.extras?.let { extras ->
                selectedCustomerAddress = parseAddressBundle(extras)
                fillCustomerFormFromAddress()
            }
        }
    }

    /**
     * Handles code 4001 from launchUpdateAddress and the update-location dialog, and code 1111
     * from pickup button f. Any result code other than OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4001 -> {
                    data?.let {
                        val extras = it.extras
                        selectedCustomerAddress?.let { customerAddress ->
                            customerAddress.address1 = extras?.getString("houseName") ?: ""
                            customerAddress.address2 = extras?.getString("locality") ?: ""
                            customerAddress.pincode = extras?.getString("pincode") ?: ""
                            customerAddress.city = extras?.getString("city") ?: ""
                            customerAddress.state = extras?.getString("state") ?: ""
                            customerAddress.latitude = extras?.getString("latitude") ?: ""
                            customerAddress.longitude = extras?.getString("longitude") ?: ""

                            // Assumes selectedAddressIndex is a valid position in
                            // customerAddressList, as set by V or e before the update screen was
                            // launched. The address is changed in place, and the whole list is
                            // then redrawn.
                            customerAddressList[selectedAddressIndex] = customerAddress
                            selectedCustomerAddress = customerAddress
                            binding.T.adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // The new pickup is built from AddAddressResponse with a fixed country and skipped
                // when the fragment is no longer added.
                1111 -> {
                    data?.extras?.let {
                        it.getParcelable<AddAddressResponse?>("address")?.let { e ->
                            if (isAdded) {
                                val activePickupAddressResponse = ActivePickupAddressResponse().apply {
                                    id = e.id
                                    phone = e.phone
                                    email = e.email
                                    pin_code = e.pincode
                                    state = e.state
                                    city = e.city
                                    address2 = e.address2
                                    address = e.address
                                    pickup_location = e.pickupCode
                                    setLatitude(e.latitude)
                                    setLongitude(e.longitude)
                                    phoneVerified = e.phoneVerified
                                    country = "India"
                                    status = e.status
                                    sellerName = e.name
                                }

                                // Appended to the list that pickup search receives and shown in
                                // dropdown P.
                                pickupAddressList.add(activePickupAddressResponse)
                                binding.P.setText(activePickupAddressResponse.pickup_location ?: "")
                                // The rate-us dialog appears only when the shared-preferences
                                // helper says to prompt after adding a pickup address.
                                if (with(Helper) { sharedPreferencesHelper.shouldShowPickupAddressPrompt(requireContext()) }) {
                                    showRateUsDialog()
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Starts a lookup for the customer form under the same six-character and
     * InputValidationUtils.c rule. There is no isAddressFilled guard here, so every qualifying
     * change starts a request.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.length == 6 && com.microsoft.clarity.eq.InputValidationUtils.c(s.toString()))
            fetchAddressByPincode(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Parses address data from an intent bundle into an [IndividualAddress] object.
     * Missing values become empty strings.
     */
    private fun parseAddressBundle(bundle: Bundle): IndividualAddress {
        // The country is always set to "India", whatever the extras hold.
        return IndividualAddress().apply {
            address1 = bundle.getString("houseName") ?: ""
            address2 = bundle.getString("locality") ?: ""
            address3 = bundle.getString("landmark") ?: ""
            pincode = bundle.getString("pincode") ?: ""
            city = bundle.getString("city") ?: ""
            state = bundle.getString("state") ?: ""
            latitude = bundle.getString("latitude") ?: ""
            longitude = bundle.getString("longitude") ?: ""
            country = "India"
        }
    }

    /**
     * Shown only when utilities report rate-us as enabled and the fragment still has an activity.
     */
    private fun showRateUsDialog() {
        if(utilities.isRateUsEnabled()){
            val dialog = RateUsDialog.create()
            dialog.setSource("Pickup Address Added")
            activity?.let {
                dialog.show(it.supportFragmentManager, RateUsDialog::class.java.simpleName)
            }
        }
    }

    /**
     * A new dialog replaces any earlier one on each call, and it is bound to the current
     * selectedAddressIndex.
     */
    private fun showUpdateLocationDialog() {
        updateLocationDialog = UpdateLocationDialog()
        updateLocationDialog?.bindListener(selectedAddressIndex, object : UpdateLocationDialog.ActionListener {
            // The position argument is not used. The intent is built from the current
            // selectedCustomer and selectedCustomerAddress, matching launchUpdateAddress, so the
            // result also arrives under code 4001.
            override fun onConfirm(position: Int) {
                val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java)
                intent.putExtra("screen", "customer")
                intent.putExtra("source", "update_address")
                intent.putExtra("source_customer_detail", "source_customer_detail")
                intent.putExtra(
                    "customer", selectedCustomer
                )
                intent.putExtra(
                    "customer_address", selectedCustomerAddress
                )
                intent.putExtra("screen_name", "customer_address")
                startActivityForResult(intent, 4001)
            }
        })
        updateLocationDialog?.show(childFragmentManager, "update")
    }

    /**
     * The Boolean cast is evaluated only after the type matches, because of && short-circuiting.
     * Any other type string is ignored, and a false item leaves the pickup unverified.
     */
    override fun H(type: Any, item: Any) {
        if (type == "updatePickupAddress" && item as Boolean) {
            selectedPickupAddress?.phoneVerified = 1
            setupFormPickupNext()
        }
    }

    /**
     * Records the tapped address and its position first, because the update screen and the 4001
     * result handling both read them.
     */
    override fun V(address: IndividualAddress, position: Int) {
        selectedCustomerAddress = address
        selectedAddressIndex = position
        launchUpdateAddress()
        OrderHelper.logEditCustomerEvent(context, "address", "order")
    }

    /**
     * Selection only records the address and position; nothing is redrawn or navigated here.
     */
    override fun e(address: IndividualAddress, position: Int) {
        selectedCustomerAddress = address
        selectedAddressIndex = position
    }

    /**
     * Not cancelable, so the user has to go through the dialog, whose callback lands in H.
     */
    private fun showVerifyPickupDialog() {
        VerifyPickupAddressDialog()
            .apply {
                isCancelable = false
                setPickupAddress(selectedPickupAddress, this@CreateOrderAddressDetailsFragment)
            }
            .show(childFragmentManager, "VerifyPickupAddressDialog")
    }

    /**
     * Requires a non-empty list, as fetchCustomerAddresses checks before calling; list[0] is
     * flagged as selected in the data.
     */
    private fun updateCustomerAddressList(list: ArrayList<IndividualAddress>) {
        customerAddressList.clear()
        list[0].selected = true
        customerAddressList.addAll(list)
        // More than three addresses show the "show more" option Z. For example, four addresses
        // give true and three give false.
        setCustomerSectionVisible(customerAddressList.size > 3)
        chooseAddressAdapter.notifyDataSetChanged()
    }

    /**
     * Assigns the selected pickup address to the UI and updates related views.
     */
    private fun setPickupAddress(pickup: ActivePickupAddressResponse) {
        // Reveals add button f, and by hiding R clears any earlier "select pickup" or
        // inactive-pickup error.
        binding.f.visibility = View.VISIBLE
        selectedPickupAddress = pickup
        binding.P.requestFocus()
        binding.P.setText(selectedPickupAddress?.pickup_location ?: "", false)
        binding.R.visibility = View.GONE
    }

    /**
     * Checks run in order: form fields, email, phone, alternate phone, pincode and the local-order
     * address. The first failure sets an error on its field, focuses it and returns false.
     */
    private fun validateCustomerForm(): Boolean {
        // A field fails here only when it is visible and ViewHelper.E reports it, so hidden fields never
        // block submission.
        for (field in viewList) {
            if (field == binding.M.o && FormTextHelper.f(source.lowercase() == "return")) {
                continue
            }
            if (ViewHelper.E(field) && field.visibility == View.VISIBLE) {
                field.error = getString(R.string.error_txt_empty_field, field.hint)
                field.requestFocus()
                return false
            }
        }

        // Email is optional; a non-blank value must pass InputValidationUtils.a.
        val emailField = binding.M.o
        if (ViewHelper.z(emailField).isNotBlank() &&
            !com.microsoft.clarity.eq.InputValidationUtils.a(ViewHelper.z(emailField))
        ) {
            emailField.error = getString(R.string.error_txt_invalid_field, emailField.hint)
            emailField.requestFocus()
            return false
        }

        // Phone x is always required to pass InputValidationUtils.d, even when empty.
        val phoneField = binding.M.x
        if (!com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(phoneField))) {
            phoneField.error = getString(R.string.error_txt_invalid_field, phoneField.hint)
            phoneField.requestFocus()
            return false
        }

        // The alternate phone is optional. When filled, it must pass InputValidationUtils.d and,
        // in the next check, must not equal phone x exactly.
        val alternatePhoneField = binding.M.g
        if (ViewHelper.z(alternatePhoneField).isNotEmpty() &&
            !com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(alternatePhoneField))
        ) {
            alternatePhoneField.error = getString(
                R.string.error_txt_invalid_field,
                getString(R.string.hint_txt_alternate_phone_number)
            )
            alternatePhoneField.requestFocus()
            return false
        }
        if (ViewHelper.z(alternatePhoneField).isNotEmpty() &&
            ViewHelper.z(alternatePhoneField) == ViewHelper.z(binding.M.x)
        ) {
            alternatePhoneField.error = getString(
                R.string.error_txt_duplicate_value,
                getString(R.string.txt_alternate_phone_number),
                getString(R.string.hint_txt_phone_number)
            )
            alternatePhoneField.requestFocus()
            return false
        }

        // Pincode y must pass InputValidationUtils.c, the same check that starts the lookups.
        val pincodeField = binding.M.y
        if (!com.microsoft.clarity.eq.InputValidationUtils.c(ViewHelper.z(pincodeField))) {
            pincodeField.error = getString(R.string.error_txt_invalid_field, pincodeField.hint)
            pincodeField.requestFocus()
            return false
        }

        // Local orders fail here until an address with a map location has been chosen or returned,
        // since collectCustomerInput does not build one for them.
        if (orderType == 3 && selectedCustomerAddress == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_add_location_on_the_map),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }

    /**
     * Checks name, email, phone, address line, pincode, city and state in that order. The first
     * failure sets its field's error, asks the parent to bring it into view and returns false.
     */
    private fun validateBillingDetails(): Boolean {
        if (binding.z.text.isNullOrEmpty()) {
            binding.z.error = "Billing name can't be blank"
            binding.z.parent.requestChildFocus(binding.z, binding.z)
            return false
        }

        // Billing email is optional; a non-blank value must pass InputValidationUtils.a.
        if (binding.y.text.toString()
                .isNotBlank() && !com.microsoft.clarity.eq.InputValidationUtils.a(
                binding.y.text.toString()
            )
        ) {
            binding.y.error = "Billing email must be valid"
            binding.y.parent.requestChildFocus(binding.y, binding.y)
            return false
        }

        // Billing phone B must be non-empty and pass InputValidationUtils.b.
        if (binding.B.text.isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.b(
                binding.B.text.toString()
            )
        ) {
            binding.B.error = "Phone number must be valid and non-empty"
            binding.B.requestFocus()
            binding.B.parent.requestChildFocus(binding.B, binding.B)
            return false
        }

        if (binding.K.text.isNullOrEmpty()) {
            binding.K.error = "House No.,Building Name can't be blank"
            binding.K.requestFocus()
            binding.K.parent.requestChildFocus(binding.K, binding.K)
            return false
        }

        if (binding.S.text.isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.c(
                binding.S.text.toString()
            )
        ) {
            binding.S.error = "Pincode can't be blank or invalid"
            binding.S.requestFocus()
            binding.K.parent.requestChildFocus(binding.K, binding.K)
            return false
        }
        if (binding.q.text.isNullOrEmpty()) {
            binding.q.error = "City can't be blank"
            binding.q.parent.requestChildFocus(binding.q, binding.q)
            return false
        }
        if (binding.w0.text.isNullOrEmpty()) {
            binding.w0.error = "State can't be blank"
            binding.w0.parent.requestChildFocus(binding.w0, binding.w0)
            return false
        }
        return true
    }

    /**
     * The pickup list is handed over through the ViewModel, and the picked pickup returns through
     * the selectedPickupAddress observer. Q is the shared element for the transition.
     */
    private fun navigateToPickupSearch() {
        viewModel.setPickupAddressList(pickupAddressList)
        val extras = FragmentNavigatorExtras(binding.Q to "secondTransitionName")
        findNavController().navigate(NavGraphDirections.actionGlobalSearchPickupAddress(source), extras)
    }

    /**
     * A chosen customer is applied by the selectedCustomer observer in observeViewModel. Field v
     * is the shared element for the transition.
     */
    private fun navigateToCustomerSearch() {
        val extras = FragmentNavigatorExtras(binding.v to "secondTransitionName")
        findNavController().navigate(R.id.action_global_searchCustomer, null, null, extras)
    }

    /**
     * Local orders also send the hyperlocal marker and the selected pickup's pincode. The result
     * is handled by addCustomerLauncher.
     */
    private fun launchAddCustomerAddress() {
        val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java).apply {
            putExtra("add_customer", "add_customer")
            if (orderType == 3) {
                putExtra("hyperlocal_new", "hyperlocal_new")
                putExtra("pincode", selectedPickupAddress?.pin_code ?: "")
            }
            putExtra("add_new_address", "add_new_address")
            putExtra("customer", selectedCustomer)
            putExtra("screen_name", "customer_address")
        }
        addCustomerLauncher.launch(intent)
    }

    /**
     * The customer extra is added only when one is selected. The result goes through
     * editCustomerLauncher to handleAddressResult.
     */
    private fun launchEditCustomerAddress() {
        val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java).apply {
            putExtra("screen", "customer")
            if (orderType == 3) {
                putExtra("hyperlocal_new", "hyperlocal_new")
                putExtra("pincode", selectedPickupAddress?.pin_code ?: "")
            }
            selectedCustomer?.let { putExtra("customer", it) }
            putExtra("screen_name", "customer_address")
        }
        editCustomerLauncher.launch(intent)
    }

    /**
     * Result code 4001 leads to the in-place address update in onActivityResult.
     */
    private fun launchUpdateAddress() {
        val intent = Intent(requireContext(), AddUpdateCustomerAddress::class.java).apply {
            putExtra("screen", "customer")
            putExtra("source", "update_address")
            putExtra("source_customer_detail", "source_customer_detail")
            putExtra("customer", selectedCustomer)
            putExtra("customer_address", selectedCustomerAddress)
            putExtra("screen_name", "customer_address")
        }
        startActivityForResult(intent, 4001)
    }


    /**
     * Populates the customer detail form with existing values from the selected address.
     */
    private fun fillCustomerFormFromAddress() {
        val ac = binding.M
        // Recording VISIBLE here lets the hyperlocal branch of onViewCreated show M.c again after
        // the view is rebuilt.
        customerSectionVisibility = View.VISIBLE
        ac.c.visibility = View.VISIBLE
        // Only non-null values are written, so a null field leaves whatever text the view already
        // had.
        selectedCustomer?.firstname?.let { ac.n.setText(it) }
        selectedCustomer?.lastname?.let { ac.m.setText(it) }
        selectedCustomer?.email?.let { ac.o.setText(it) }
        selectedCustomer?.mobile?.let { ac.x.setText(it) }
        selectedCustomer?.alternatePhone?.let { ac.g.setText(it) }
        selectedCustomerAddress?.address1?.let { ac.d.setText(it) }
        selectedCustomerAddress?.address2?.let { ac.f.setText(it) }
        selectedCustomerAddress?.address3?.let { ac.e.setText(it) }
        selectedCustomerAddress?.pincode?.let { ac.y.setText(it) }
        selectedCustomerAddress?.city?.let { ac.l.setText(it) }
        selectedCustomerAddress?.state?.let { ac.A.setText(it) }
    }

    /**
     * Prefills the billing fields using data present in the existing order,
     * if available.
     */
    private fun setupBillingFieldsFromOrder() {
        // A missing order section gives empty strings in every field, never null.
        val billing = orderDetail?.data?.others
        binding.y.setText(billing?.billingEmail ?: "")
        binding.z.setText(billing?.billingName ?: "")
        binding.B.setText(billing?.billingPhone ?: "")
        binding.q.setText(billing?.billingCity ?: "")
        binding.w0.setText(billing?.billingState ?: "")
        binding.K.setText(billing?.billingAddress ?: "")
        binding.N.setText(billing?.billingAddress2 ?: "")
        // Set before S is written, so the first pincode change seen by pincodeWatcher is consumed
        // without overwriting the prefilled city and state.
        setAddressFilled(true)
        binding.S.setText(billing?.billingPincode ?: "")

        setAddressEdited(false)

        // These watchers are added after the prefill so the prefill itself does not mark the
        // address as edited. Typing into K or N until it holds three characters, such as "12A",
        // sets the flag, while "12" does not.
        binding.K.etBordered?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) >= 3)
                        setAddressEdited(true)
                }
            }
        )

        binding.N.etBordered?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) >= 3)
                        setAddressEdited(true)
                }
            }
        )
    }

    /**
     * Disables editing of the address line and pincode fields
     * when the order type is hyperlocal.
     */
    private fun disableCustomerFields() {
        val ac = binding.M
        ac.d.etBorderedLayout?.isEnabled = false
        ac.f.etBorderedLayout?.isEnabled = false
        ac.e.etBorderedLayout?.isEnabled = false
        ac.y.etBorderedLayout?.isEnabled = false
    }

    /**
     * Animates from the bar's current progress to toStep × 100 over 500 ms with deceleration. For
     * example, step 2 on a bar with max 300 ends at 200, two thirds full.
     */
    private fun animateProgress(progressBar: ProgressBar, toStep: Int) {
        val targetProgress = toStep * 100
        val animation = ObjectAnimator.ofInt(
            progressBar,
            "progress", progressBar.progress, targetProgress
        )
        animation.duration = 500
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * Each step is worth 100 progress units.
     */
    private fun setProgressMax(progressBar: ProgressBar, steps: Int) {
        progressBar.max = steps * 100
    }

    /**
     * Builds the customer from the form and, except for local orders,
     * the customer address as well.
     */
    private fun collectCustomerInput() {
        val form = binding.M
        // A fresh object replaces any earlier selectedCustomer on each call. Its isNewCustomer
        // copies the fragment's flag, which is true whenever setupFormPickupNext calls this.
        selectedCustomer = CustomerListData().apply {
            isNewCustomer = this@CreateOrderAddressDetailsFragment.isNewCustomer
        }
        selectedCustomer?.firstname = ViewHelper.z(form.n)
        selectedCustomer?.lastname = ViewHelper.z(form.m)
        selectedCustomer?.email = ViewHelper.z(form.o)
        selectedCustomer?.mobile = ViewHelper.z(form.x)
        selectedCustomer?.alternatePhone = ViewHelper.z(form.g)

        // Local orders keep the existing selectedCustomerAddress, which validateCustomerForm has
        // already required to be non-null.
        if (orderType != 3) {
            selectedCustomerAddress = IndividualAddress().apply {
                address1 = ViewHelper.z(form.d)
                address2 = ViewHelper.z(form.f)
                address3 = ViewHelper.z(form.e)
                pincode = ViewHelper.z(form.y)
                city = ViewHelper.z(form.l)
                state = ViewHelper.z(form.A)
                country = "India"
            }
        }
    }

    /**
     * Button groups d and c are mutually exclusive: true shows d and hides c, false does the
     * reverse.
     */
    private fun setButtonsVisible(visible: Boolean) {
        if (visible) {
            binding.d.visibility = View.VISIBLE
            binding.c.visibility = View.GONE
        } else {
            binding.d.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
        }
    }

    /**
     * Shows or hides the "show more" addresses option and adjusts the
     * "Add Address" button position accordingly.
     */
    private fun setCustomerSectionVisible(visible: Boolean) {
        // For example, with four or more addresses Z appears and add button b moves to the end;
        // otherwise b is centred and Z is hidden.
        if (visible) {
            //last button layout style
            binding.Z.visibility = View.VISIBLE
            binding.b.gravity = Gravity.END
        }else{
            //Center button layout style
            binding.b.gravity = Gravity.CENTER_HORIZONTAL
            binding.Z.visibility = View.GONE
        }
    }

    /**
     * Selects an existing customer, clears the new-customer form
     * and loads the customer's addresses.
     */
    private fun populateBillingFields(data: CustomerListData) {
        selectedCustomer = data
        binding.w.visibility = View.GONE
        isNewCustomer = false
        setButtonsVisible(false)
        clearCustomerForm()
        fillCustomerNameIntoAutocomplete()

        // fetchCustomerAddresses observes with viewLifecycleOwner, which cannot be used while the
        // fragment has no view, so the load is skipped in that case.
        if (isAdded && view != null) {
            fetchCustomerAddresses()
        }
    }

    /**
     * Shows selected customer name inside the autocomplete and reveals
     * the clear button to allow changing selection.
     */
    private fun fillCustomerNameIntoAutocomplete() {
        // Shows first and last name separated by one space. The false argument to setText is the
        // AutoCompleteTextView flag that stops the dropdown from filtering on this text.
        binding.t.setText("${selectedCustomer?.firstname} ${selectedCustomer?.lastname}", false)
        binding.r.visibility = View.VISIBLE

        // Replaces any earlier click handler on r each time a customer is applied.
        binding.r.setSafeOnClickListener {
            resetCustomerSelection()
        }
    }

    private fun setAddressFilled(isFilled: Boolean){
        this@CreateOrderAddressDetailsFragment.isAddressFilled = isFilled
    }

    private fun setAddressEdited(isEdited: Boolean){
        this@CreateOrderAddressDetailsFragment.isAddressEdited = isEdited
    }
}
