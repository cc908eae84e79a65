/*
 * Runs the quick-delivery home screen, where the user chooses a pickup address, a delivery
 * address, a package type, a declared value and a payment mode, and then presses Proceed to move
 * on with the courier rates fetched for that address pair. Most state lives in the activity-scoped
 * HyperLocalHomePageViewModel, and the LiveData observers registered in observeViewModels redraw
 * the address, package and payment cards whenever those values change. Either address changing
 * clears the cached courierRates, and a new fetch starts when the delivery address is set. The
 * wallet amount in the toolbar is read from shared preferences and redrawn after wallet fetches,
 * completed recharges and on resume. Recharges pass through QuickRechargeDialog and
 * RechargeStatusDialog callbacks, and Firebase Remote Config supplies the important note and the
 * keep-in-mind list.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.do_.HyperLocalHomeFragmentDirections
import com.microsoft.clarity.jo.CourierServiceabilityRequest
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.SessionStateUtils
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.BuildFlags
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.InAppRatingHelper
import com.microsoft.clarity.xp.u
import com.microsoft.clarity.xp.w
import com.microsoft.clarity.adapter.HyperLocalPackageRestrictionAdapter
import com.microsoft.clarity.zo.NumberParseHelper
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.api.response.profile.ProfileResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.hyperlocal.ui.dialog.HyperLocalKeepInMindDialog
import com.cylezo.cylezo.model.ShippingType
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.AvailableCourierResponse
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.ui.fragments.GlobalSearchFragment
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent as logCustomEvent
import com.cylezo.cylezo.revamp.utility.trackChangeAppType as logDeliveryTypeClicked
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.utility.trackPincodeUnserviceable as logLocationNotServiceable
import com.cylezo.cylezo.revamp.utility.trackPrefilledPickupAddress as logPickupLocationSelected
import com.cylezo.cylezo.revamp.utility.trackRechargeTriggered as logWalletClick
import com.cylezo.cylezo.revamp.utility.parseLongOrZero as toLongOrZero
import com.cylezo.cylezo.revamp.utility.logBranchEvent as trackEvent
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class HyperLocalHomeFragment: HyperLocalHomeInjectFragment(R.layout.fragment_hyperlocal_home){

    /**
     * Text view inside the wallet menu item's action view. It stays null until onCreateOptionsMenu
     * runs, and updateWalletBalance returns early while it is null, so balance updates before the
     * menu exists are dropped.
     */
    private var walletAmountView: TextView? = null

    /**
     * Guards the wallet fetch in onViewCreated. The flag lives on the fragment rather than on the
     * view, so a view recreated for the same fragment does not fetch from there again; onResume
     * only redraws the stored values.
     */
    private var walletFetched = false

    private var optionsMenu: Menu? = null

    /**
     * Created on the first tap of the package type row and reused after that. Before each show its
     * data is reset to the current selection, because the cached instance still holds whatever
     * selection it was created with.
     */
    private var packageTypeDialog: HyperLocalPackageTypeDialog? = null
    /**
     * Replaced with a new dialog on every showRechargeStatus call.
     */
    private var rechargeStatusDialog: RechargeStatusDialog? = null

    private val binding by ViewBindingPropertyDelegate(FragmentHyperlocalHomeBinding::bind)
    /**
     * Both view models are scoped to the host activity, so the chosen addresses, package type and
     * payment mode outlive this fragment's view and are still there when the user navigates to the
     * address lists and back.
     */
    private val homeViewModel: HyperLocalHomePageViewModel by activityViewModels()
    private val pickupViewModel: PickupAddressListingViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated. fetchKeepInMindItems only reaches setItems after its view check,
     * so it does not touch the adapter while there is no view.
     */
    private lateinit var hyperLocalPackageRestrictionAdapter: HyperLocalPackageRestrictionAdapter

    /**
     * Mirrors shippingTypeLiveData as "anything but PAY_ON_DELIVERY", so it starts as true and
     * stays true while no payment mode is chosen. fetchCourierRates reads it for the request's
     * prepaid flag, and Proceed reads it for the COD flag and the analytics freight type.
     */
    private var isPrepaid: Boolean = true

    /**
     * Rates from the latest successful serviceability check. Both address observers reset it to
     * null. On Proceed, a null or empty value skips assignCourier and passes an empty array to
     * navigation.
     */
    private var courierRates: Array<CourierWithIdAndRates>? = null
    /**
     * Rebuilt on every fetchKeepInMindItems call: a header row first, then one row per Remote
     * Config entry.
     */
    private var keepInMindItems = arrayListOf<String>()
    /**
     * Fixed text for the restricted-items dialog. The section headings are plain entries mixed in
     * with the bullet rows, so the dialog shows them in this exact order.
     */
    private var restrictedItems= arrayListOf<String>("List of banned, prohibited and dangerous goods:",
        "•  Oil-based paint and thinners (flammable liquids)",
        "•  Industrial solvents",
        "•  Insecticides, garden chemicals (fertilizers, poisons)",
        "•  Lithium batteries",
        "•  Magnetized materials",
        "•  Machinery (chain saws, outboard engines containing fuel or that have contained fuel)",
        "•  Fuel for camp stoves, lanterns, torches or heating elements",
        "•  Automobile batteries",
        "•  Infectious substances",
        "•  Any compound, liquid or gas that has toxic characteristics",
        "•  Bleach",
        "•  Flammable adhesives",
        "•  Arms and ammunitions",
        "•  Dry ice (Carbon Dioxide, Solid)",
        "•  Any Aerosols, liquids and/or powders or any other flammable substances classified as Dangerous Goods for transport by Air",
        "•  Drugs restricted under the Narcotic Drugs and Psychotropic Substances Act, 1985",
        "Restricted Items:",
        "•  Precious stones, gems and jewellery",
        "•  Uncrossed (bearer) drafts / cheque, currency and coins",
        "•  Poison Firearms, explosives and military equipment",
        "•  Hazardous and radioactive material",
        "•  Liquor",
        "•  Any pornographic material",
        "•  Hazardous chemical item",
        "•  Alcohol",
    )

    /**
     * Used only by fetchImportantNote, which launches on Dispatchers.Main, so the Lottie view is
     * updated on the main thread even though the scope's default dispatcher is Default.
     */
    private var coroutineScope2 = CoroutineScope(Job().plus(Dispatchers.Default))

    /**
     * Starts the data loads before any view exists. Their results reach the screen through the
     * observers that onViewCreated registers later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Pan mode shifts the window instead of resizing it when the keyboard opens. It is set on
        // the activity's window, so it remains in effect for the whole activity and not only for
        // this fragment.
        activity?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        homeViewModel.initializeViewModel()
        pickupViewModel.loadInitialPickupAddresses()
        homeViewModel.getProfileDetails()
        // fetchAndActivate finishes asynchronously. onViewCreated also reads the current Remote
        // Config values straight away, so cached values show without waiting for the fetch.
        observeRemoteConfig()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.hyperlocal_home_options_menu, menu)
        optionsMenu = menu

        // Takes the first menu item's action view as the wallet chip. If there is no action view
        // the chain gives null, and the wallet text and click listener are simply not set up.
        val actionView = menu?.getItem(0)?.actionView
        val walletOve = actionView as LinearLayout?



         walletAmountView = walletOve?.findViewById(R.id.walletAmountTv)

        // Tapping the chip logs the wallet click before it opens the passbook. The overflow item
        // in onOptionsItemSelected opens the passbook without that log.
        walletOve?.setOnClickListener { onWalletViewClick(it) }

        // The first point at which walletAmountView exists, so stored balances show as soon as the
        // menu is inflated.
        updateWalletBalance()

        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val actionView = item.itemId
        // Handles only the overflow item. The super result is returned in every case, so this
        // method never reports the item as consumed itself.
        if (actionView == R.id.overflowMenu) {
            openWalletPassbook()
            Toast.makeText(requireContext(), "Wallet show clicked", Toast.LENGTH_SHORT).show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // stopShimmer checks that the fragment is added and visible before it touches the binding.
        stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Redraws only from the balances already stored in preferences; no fetch starts here.
        updateWalletBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When BuildFlags.a is true the shimmer container is hidden and stopped. Otherwise it is
        // shown and animating until onPause stops it.
        binding.shimmerContainer.visibility = if (BuildFlags.a) View.GONE else View.VISIBLE
        if (BuildFlags.a) stopShimmer() else startShimmer()

        binding.packageDeclaredPriceEt.filters= arrayOf<InputFilter>(ViewUtils.DecimalDigitsInputFilter(5, 0))

        // LiveData delivers stored values once the view lifecycle reaches started, so registering
        // here replays the current selections onto a freshly created view, for example after
        // returning from an address list.
        observeViewModels()

        // Listeners are set on each new view, because the previous view's listeners are lost along
        // with that view.
        setUpListeners()

        hyperLocalPackageRestrictionAdapter = HyperLocalPackageRestrictionAdapter(true)
        binding.keepInMindRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.keepInMindRv.adapter = hyperLocalPackageRestrictionAdapter

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar2)

        val kycTopLayoutBackground = BackgroundDrawableUtils.c(
            R.color.cylinderKyc, R.color.kycCard, R.dimen.dp_1, R.dimen.margin_small, requireContext()
        )

        // The maintenance card and its button get drawables built from the KYC colour resources.
        // updateMaintenanceCard below decides whether the card is shown.
        binding.maintenanceCard.background = kycTopLayoutBackground

        val kycBottomLayoutBackground = BackgroundDrawableUtils.a(
            R.color.cylinderKyc, R.dimen.dp_8point5, requireContext()
        )
        binding.tvBtn.background = kycBottomLayoutBackground

        // Only the first view of this fragment instance fetches from here. Later refreshes come
        // from the view-model triggers observed in observeViewModels.
        if(!walletFetched) {
            walletFetched = true
            fetchWalletBalance()
        }

        // move to orders page if the activity was opened with openOrders set
        if(requireActivity().intent.hasExtra("openOrders") &&
            requireActivity().intent.getBooleanExtra("openOrders", false)){
            // The activity intent outlives this view, so the flag is switched off before
            // navigating. Without this, every recreation of the home view would jump to orders
            // again.
            requireActivity().intent.putExtra("openOrders", false)
            val action = NavGraphDirections.actionGlobalNavOrders()
                .setMoveToNewTab(true)
            ViewUtils.safeNavigate(findNavController(), action)
        }

        binding.clDeliveryTypeChooser.setSafeOnClickListener {
            // While BuildFlags.a is true the delivery-type chooser ignores taps entirely,
            // including the analytics log.
            if(BuildFlags.a) return@setSafeOnClickListener

            logDeliveryTypeClicked(
                context,
                "quick"
            )

            startActivity(Intent(this@HyperLocalHomeFragment.context, DeliveryTypeActivity::class.java))
        }

        // These calls use whatever Remote Config holds now. The fetchAndActivate listener from
        // onCreate runs them again once fresh values have been activated.
        fetchImportantNote()

        fetchKeepInMindItems()

        // Reads the maintenance state from shared preferences on each view creation.
        updateMaintenanceCard()

        // The payment-mode rows only write to shippingTypeLiveData. The observer on that value
        // updates isPrepaid and redraws both rows.
        setPaymentTypeListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners(){
        // The whole pickup card and its "change" link lead to the same list screen, and the same
        // holds for the delivery card and its link.
        binding.pickupAddressClickableView.setOnClickListener {
            openPickupAddressList()
        }

        binding.deliveryAddressClickableView.setOnClickListener {
            openDeliveryAddressList()
        }

        binding.changePickUpAddress.setOnClickListener {
            openPickupAddressList()
        }
        binding.changeDeliveryAddress.setOnClickListener {
            openDeliveryAddressList()
        }

        binding.etGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit is forwarded to global search only when MainActivity reports it enabled.
            // The cross icon is toggled on every edit either way.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val searchText = editable.toString()
                    context?.let {
                        if (MainActivity.isGlobalSearchEnabled()) {
                            GlobalSearchFragment.sendSearchQueryBroadcast(it, searchText)
                            homeViewModel.updateGlobalSearchQuery(searchText)
                        }
                    }
                    // Blank text, including whitespace only such as "  ", hides the cross; any
                    // other character shows it.
                    if (!searchText.isBlank()) {
                        showSearchCross()
                    } else {
                        hideSearchCross()
                    }
                }
            }
        })
        binding.imgSearchCross.setOnClickListener {
            // Clearing the text triggers afterTextChanged with an empty string. That hides the
            // cross and, when search is enabled, broadcasts an empty query.
            binding.etGlobalSearch.setText("")
        }
        // Gaining focus opens global search through MainActivity. With any other host activity,
        // focus has no effect beyond the keyboard.
        binding.etGlobalSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openGlobalSearchFragment()
            }
        }

        // Clearing and then requesting focus makes the field gain focus anew, so the focus
        // listener fires and reopens global search even when the field already had focus.
        binding.etGlobalSearch.setOnClickListener {
            showKeyboard(binding.etGlobalSearch)
            binding.etGlobalSearch.clearFocus()
            binding.etGlobalSearch.requestFocus()
        }
        binding.etGlobalSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 3) {
                hideKeyboard()
                binding.etGlobalSearch.text?.let { text ->
                    val searchText = text.toString()
                    context?.let {
                        if (MainActivity.isGlobalSearchEnabled()) {
                            GlobalSearchFragment.sendSearchQueryBroadcast(it, searchText)
                            homeViewModel.updateGlobalSearchQuery(searchText)
                        }
                    }
                }
                true
            } else {
                false
            }
        }
        binding.recharge.setOnClickListener {
            // The recharge view reuses the search field's click path: keyboard, refocus, then
            // global search.
            binding.etGlobalSearch.performClick()
        }

        binding.upButton.setOnClickListener {
            navigateBack()
        }

        binding.llPackageTypeLayout.setSafeOnClickListener {
            // The listener and the initial selection are fixed when the dialog is first created.
            // setPackageData on the next line keeps later shows in step with the view model.
            if (packageTypeDialog == null) {
                packageTypeDialog =
                    HyperLocalPackageTypeDialog.newInstance(
                        packageTypeListener, homeViewModel.selectedPackageTypeLiveData.value
                    )
            }
            packageTypeDialog?.setPackageData(homeViewModel.selectedPackageTypeLiveData.value)
            packageTypeDialog?.show(
                childFragmentManager,
                HyperLocalPackageTypeDialog::class.simpleName
            )
            // The same event name goes to four analytics calls: trackEvent, logCustomEvent,
            // logBundleEvent and the Firebase logger on CyleZo. All four get an empty payload.
            trackEvent(
                requireContext(),
                HashMap<String, Any>(),
                "clicked_on_package_content",
                false
            )

            logCustomEvent(
                requireContext(),
                HashMap<String, Any>(),
                "clicked_on_package_content",
                false
            )
            logBundleEvent(
                context,
                Bundle(),
                "clicked_on_package_content",
            )
            (context as? CyleZo)?.logFirebaseEvent("clicked_on_package_content", Bundle())
        }

        binding.packageDeclaredPriceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the range error and restores the normal border that
                // validateInputs may have swapped for the error border.
                ViewUtils.gone(binding.packageAmountErrorTv)

                binding.packageDeclaredPriceEt.background =
                    ContextCompat.getDrawable(binding.packageDeclaredPriceEt.context, R.drawable.rect_rounded_10_hyperlocal_bordered)
            }
        })

        binding.cardProceed.setOnClickListener {
            // validateInputs shows the first failing field's error and stops, so nothing below
            // runs for an incomplete form.
            if(!validateInputs()) return@setOnClickListener

            val isCod = !isPrepaid

            // The pickup payload is copied from the selected ShippingAddress. A null id becomes 0,
            // and the coordinates are converted with NumberParseUtils.f.
            val pickup = ActivePickupAddressResponse()

            val defaultPickupAddress = homeViewModel.selectedPickupAddressLiveData.value

            defaultPickupAddress?.let {
                pickup.id = it.id ?: 0
                pickup.address = it.address
                pickup.address2 = it.address_2
                pickup.city = it.city
                pickup.state = it.state
                pickup.pin_code = it.pin_code
                pickup.country = it.country
                pickup.setLatitude(NumberParseUtils.f(it.lat))
                pickup.setLongitude(NumberParseUtils.f(it.long))
            }

            val delivery = IndividualAddress()

            val deliveryAddress = homeViewModel.deliveryAddressLiveData.value

            // Null delivery fields become empty strings, so every later use of delivery.pincode
            // and delivery.address1 gets a non-null value.
            deliveryAddress?.let {
                delivery.address1 = it.address1 ?: ""
                delivery.address2 = it.address2 ?: ""
                delivery.city = it.city ?: ""
                delivery.state = it.state ?: ""
                delivery.pincode = it.pincode ?: ""
                delivery.country = it.country ?: ""
                delivery.latitude = it.latitude ?: ""
                delivery.longitude = it.longitude ?: ""
            }

            val pricingModel = PackagePricingModel()

            // The total price uses the same parse as validation; the declared price below uses
            // NumberParseUtils.k, a separate conversion of the same text.
            pricingModel.totalPrice = NumberParseUtils.f(binding.packageDeclaredPriceEt.text.toString())
            val packageData = homeViewModel.selectedPackageTypeLiveData.value

            // Falls back to 1 when no package type is selected or it has no componentQty.
            pricingModel.totalQuantity = packageData?.componentQty ?: 1

            val declaredPrice = NumberParseUtils.k(binding.packageDeclaredPriceEt.text.toString())
            // True only for PAY_ON_DELIVERY. PREPAID or an unset mode gives false, so this is the
            // inverse of isPrepaid apart from the unset case, which validation has already
            // rejected.
            val isFreightTypeChanged = homeViewModel.shippingTypeLiveData.value != null &&
                    homeViewModel.shippingTypeLiveData.value == ShippingType.PAY_ON_DELIVERY
            // Courier assignment is requested only when cached rates exist. The company ids are
            // joined with commas, so rates for companies 12 and 45 send "12,45".
            courierRates?.let {
                if (it.isNotEmpty()) {
                    val courierIds = it.map { rate -> rate.courierCompanyId }.joinToString(",")

                    homeViewModel.assignCourier(
                        com.microsoft.clarity.jo.HyperLocalCourierRatesRequest(
                            courierIds,
                            NumberParseUtils.f(delivery.latitude),
                            NumberParseUtils.f(delivery.longitude),
                            delivery.pincode.toLongOrZero(),
                            delivery.address1,
                            pickup.id.toLong(),
                            isCod,
                            isFreightTypeChanged,
                            homeViewModel.selectedPackageTypeLiveData.value?.name ?: "",
                            declaredPrice
                        ),
                        courierRates ?: emptyArray()
                    )
                }
            }

            // If the delivery address or package type is null while these arguments are evaluated,
            // the whole listener returns here. Then neither navigation nor the analytics below
            // run, although assignCourier above may already have been called. validateInputs
            // checked both values just before.
            ViewUtils.safeNavigate(
                findNavController(),
                HyperLocalHomeFragmentDirections.a(
                    pickup,
                    homeViewModel.deliveryAddressLiveData.value ?: return@setOnClickListener,
                    pricingModel,
                    courierRates ?: emptyArray(),
                    isCod,
                    homeViewModel.selectedPackageTypeLiveData.value ?: return@setOnClickListener,
                    isFreightTypeChanged,
                    declaredPrice.toString(),
                )
            )

            // Log analytics
            val params = HashMap<String, Any>()
            params["pickup_pincode"] = pickup.pin_code ?: ""
            params["delivery_pincode"] = delivery.pincode
            // Both analytics payloads map isPrepaid true to "prepaid" and false to "cod", though
            // the Bundle below writes the condition the other way round.
            params["freight_type"] =  if (isPrepaid) "prepaid" else "cod"
            params["screen"] = "listing"
            trackEvent(
                requireContext(),
                params,
                "clicked_on_delivery_partner",
                false
            )
            logCustomEvent(
                requireContext(),
                params,
                "clicked_on_delivery_partner",
                false
            )
            val bundle = Bundle().apply {
                putString("pickup_pincode", pickup.pin_code ?: "")
                putString("delivery_pincode", delivery.pincode)
                putString("freight_type", if (!isPrepaid) "cod" else "prepaid")
                putString("screen", "listing")
            }
            logBundleEvent(
                context,
                bundle,
                "clicked_on_delivery_partner",
            )
            (context?.applicationContext as? CyleZo)?.logFirebaseEvent("clicked_on_delivery_partner", bundle)
        }

        binding.restrictedItemCl.setSafeOnClickListener {
            // A new dialog is created from the fixed restrictedItems list on every tap.
            HyperLocalKeepInMindDialog.create(restrictedItems)
                .show(childFragmentManager, HyperLocalKeepInMindDialog::class.simpleName)
        }
    }

    private fun setPaymentTypeListeners() {
        // Setting value directly, rather than posting it, updates isPrepaid and the row styling
        // straight away through the observer. It does not start a new courier rate fetch.
        binding.payOnDeliveryLl.setOnClickListener {
            homeViewModel.shippingTypeLiveData.value =
                ShippingType.PAY_ON_DELIVERY
        }

        binding.prepaidLl.setOnClickListener {
            homeViewModel.shippingTypeLiveData.value =
                ShippingType.PREPAID
        }
    }

    private fun observeViewModels() {
        // On success, three profile fields are written to shared preferences. The two flags
        // default to false when the profile or its data is missing, and the plan name is passed as
        // is, including null.
        homeViewModel.getProfileDetails().observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.SUCCESS) {

                PreferencesStore.a(
                    this.sharedPreferencesHelper,
                    "is_black_box_user",
                    (result.data as ProfileResponse?)?.data?.isBlackBoxSeller ?: false
                )

                PreferencesStore.a(
                    this.sharedPreferencesHelper,
                    "is_kyc_mandate",
                    (result.data as ProfileResponse?)?.data?.isKycMandate ?: false
                )

                (result.data as ProfileResponse?)?.data?.isKycMandate

                PreferencesStore.a(
                    this.sharedPreferencesHelper,
                    "user-plan-name",
                    (result.data as ProfileResponse?)?.data?.plan
                )

            }
        }
        // Any pickup change, including a change to null, drops the cached courier rates and resets
        // the pickup card border before the card is redrawn.
        homeViewModel.selectedPickupAddressLiveData.observe(viewLifecycleOwner) { address ->
            courierRates = null
            binding.pickupAddressClickableView.background =
                ContextCompat.getDrawable(binding.pickupAddressClickableView.context, R.drawable.rect_rounded_10_hyperlocal_bordered)
            // With no pickup chosen, the pickup card is highlighted with the ripple border and
            // green title as the next step, the delivery card is shown plain, and the observer
            // returns.
            if (address == null) {
                ViewUtils.gone(binding.pickupDeliveryErrorTv)
                binding.deliveryAddressClickableView.u()
                binding.pickupAddressClickableView.w()
                binding.pickUpDivider.B()
                binding.pickupNameTv.B()
                binding.changePickUpAddress.B()
                binding.pickupAddressTv.B()
                binding.pickupAddressNameTv.text = "Pick up"
                context?.let { ctx ->
                    binding.pickupAddressClickableView.background =
                        ContextCompat.getDrawable(ctx, R.drawable.rect_rounded_10_hyperlocal_bordered_ripple)
                    binding.pickupAddressNameTv.setTextColor(
                        ContextCompat.getColor(ctx, R.color.hyperlocal_green_home_text_color)
                    )
                    binding.deliveryAddressClickableView.background =
                        ContextCompat.getDrawable(ctx, R.drawable.rect_rounded_10_hyperlocal_bordered)
                    binding.deliveryAddressNameTv.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                }
                return@observe
            }
            val completeAddress = address.getCompleteAddress()
            val pickupName = address.name
            val addressName = address.phone
            // The label is the name with the phone in brackets when there is a phone. For example,
            // name "Main Store" and phone "12345" give "Main Store (12345)".
            val addressNameBuilder = StringBuilder()
            addressNameBuilder.append(pickupName)
            if (addressName.isNullOrEmpty().not())
                addressNameBuilder.append(" ($addressName)")

            binding.pickupAddressTv.T()
            binding.deliveryAddressClickableView.w()
            binding.pickupAddressClickableView.u()
            binding.pickUpDivider.T()
            binding.pickupNameTv.T()
            binding.changePickUpAddress.T()

            // An empty label hides the divider and the name row, leaving only the address text.
            if(addressNameBuilder.isEmpty()){
                ViewUtils.gone(binding.pickUpDivider)
                ViewUtils.gone(binding.pickupNameTv)
            }

            with(binding){
                pickupAddressTv.text = completeAddress
                pickupNameTv.text = addressNameBuilder
                // The card title prefers pickup_location and falls back to the name. A location of
                // "Home" gives "Pick up from Home ".
                pickupAddressNameTv.text = buildString {
                    val text = address.pickup_location
                    if (text.isNullOrBlank().not()) append("Pick up from $text ")
                    else append( "Pick up from ${address.name} ")
                }
            }
            context?.let { ctx ->
                binding.pickupAddressClickableView.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rect_rounded_10_hyperlocal_bordered)
                binding.pickupAddressNameTv.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                // Once a pickup exists but no delivery address does, the delivery card takes over
                // the ripple border and green text as the next step.
                if (homeViewModel.deliveryAddressLiveData.value == null) {
                    binding.deliveryAddressClickableView.background =
                        ContextCompat.getDrawable(ctx, R.drawable.rect_rounded_10_hyperlocal_bordered_ripple)
                    binding.deliveryAddressNameTv.setTextColor(
                        ContextCompat.getColor(ctx, R.color.hyperlocal_green_home_text_color)
                    )
                }
            }
        }

        homeViewModel.shippingTypeLiveData.observe(viewLifecycleOwner) {
            // Any value other than PAY_ON_DELIVERY, null included, counts as prepaid.
            isPrepaid = it != ShippingType.PAY_ON_DELIVERY
            updateShippingTypeUi()
        }

        // Like the pickup observer, this drops cached rates on any change. A null address restores
        // the placeholder text and hides the name row and change link.
        homeViewModel.deliveryAddressLiveData.observe(viewLifecycleOwner) { address ->
            courierRates = null
            binding.deliveryAddressClickableView.background =
                ContextCompat.getDrawable(binding.deliveryAddressClickableView.context, R.drawable.rect_rounded_10_hyperlocal_bordered)
            if (address == null) {
                ViewUtils.gone(binding.pickupDeliveryErrorTv)
                binding.deliveryAddressTv.text = getString(R.string.select_the_address)
                binding.deliveryDivider.B()
                binding.deliveryNameTv.B()
                binding.changeDeliveryAddress.B()
                binding.deliveryAddressNameTv.text = "Delivery Address"
                return@observe
            }
            val completeAddress = address.completeAddress
            val addressName = address.fname
            val address1 = address.mobile
            // The delivery label has no space before the bracket. For example, fname "A" and
            // mobile "12345" give "A(12345)".
            val addressNameBuilder = StringBuilder()
            addressNameBuilder.append(addressName)
            if (address1.isNullOrEmpty().not())
                addressNameBuilder.append("(${address1})")

            with(binding){
                deliveryAddressTv.T()
                deliveryDivider.T()
                deliveryNameTv.T()
                changeDeliveryAddress.T()
                deliveryAddressClickableView.u()
                // After a delivery address is chosen, the keep-in-mind list and important note
                // give way to the package type, payment and find-partner sections.
                ViewUtils.gone(keepInMindRv)
                ViewUtils.gone(importantNoteLayout)
                packageTypeCv.T()
                clPayForShippingView.T()

                if(addressNameBuilder.isEmpty()) {
                    ViewUtils.gone(deliveryDivider)
                    ViewUtils.gone(deliveryNameTv)
                }
                ViewUtils.visible(findDeliveryPartnerLayout)
                deliveryAddressTv.text = completeAddress
                deliveryNameTv.text = addressNameBuilder
                // trim removes the trailing space when the last name is empty, so fname "A" with
                // lname "" gives "Deliver to A".
                deliveryAddressNameTv.text = "Deliver to ${address.fname} ${address.lname}".trim()
            }

            context?.let { ctx ->
                binding.deliveryAddressClickableView.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rect_rounded_10_hyperlocal_bordered)
                binding.deliveryAddressNameTv.setTextColor(ContextCompat.getColor(ctx, R.color.black))
            }
            // Rates are fetched only from this observer. fetchCourierRates returns without a
            // request while no pickup is selected.
            fetchCourierRates(
                homeViewModel.selectedPickupAddressLiveData.value,
                homeViewModel.deliveryAddressLiveData.value
            )
        }
        // Treats pickupAddressLiveData as a one-shot input. An address with non-zero coordinates,
        // as given by NumberParseUtils.f, is checked for serviceability by pickup pincode.
        homeViewModel.pickupAddressLiveData.observe(viewLifecycleOwner) { address ->
            address ?: return@observe
            if (NumberParseUtils.f(address.lat) != 0.0 && NumberParseUtils.f(address.long) != 0.0) {
                homeViewModel.checkAddressServiceability(
                    "pickup_pincode",
                    address.pin_code.toString()
                ) { isServiceable, _ ->
                    if(isServiceable) {
                        // The callback may run after the value below has been cleared, so it works
                        // from the captured address. It never replaces a pickup that is already
                        // selected.
                        if (homeViewModel.selectedPickupAddressLiveData.value != null) return@checkAddressServiceability
                        // postValue hands the selection to the main thread, so the callback can
                        // run on any thread. The address is also saved and the choice logged.
                        homeViewModel.selectedPickupAddressLiveData.postValue(address)
                        homeViewModel.saveSelectedAddressInDb(address)
                        logPickupLocationSelected(
                            context,
                            address.pin_code.toString(),
                            "${NumberParseUtils.f(address.lat)},${NumberParseUtils.f(address.long)}"
                        )
                    }
                }
            }
            // Consumes the input. The observer fires again with null and returns at the elvis, and
            // a re-attached observer does not reprocess the old address.
            homeViewModel.pickupAddressLiveData.value = null
        }

        // Shows the package name, or the placeholder when nothing is selected, and clears any
        // package error styling.
        homeViewModel.selectedPackageTypeLiveData.observe(viewLifecycleOwner) { packageType ->
            binding.packageContentAutoCompleteEt.setText(packageType?.name ?: getString(R.string.please_select_package_type))
            ViewUtils.gone(binding.packageTypeErrorTv)
            binding.llPackageTypeLayout.background = ContextCompat.getDrawable(binding.llPackageTypeLayout.context, R.drawable.rect_rounded_10_hyperlocal_ripple_bordered)
            // For the default category the name is then replaced by internalNote. A null package
            // type also returns here, because null != true.
            if(packageType?.isDefaultCategory() != true) return@observe
            binding.packageContentAutoCompleteEt.setText(packageType.internalNote)
        }

        // The trigger is consumed by posting null back. That null delivery returns at the check,
        // so each non-null trigger causes one fetch.
        homeViewModel.walletRefreshTrigger.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fetchWalletBalance()

            homeViewModel.walletRefreshTrigger.postValue(null)
        }

        homeViewModel.rechargeCompleted.observe(viewLifecycleOwner) {
            // Only a true value refetches the balance. Posting null afterwards keeps the same
            // completion from refetching when the observer re-attaches.
            if(it == true) {
                fetchWalletBalance()
                homeViewModel.rechargeCompleted.postValue(null)
            }
        }
    }

    /**
     * postValue lets the dialog report a selection from any thread. The package type observer then
     * redraws the row.
     */
    private val packageTypeListener = object : HyperLocalPackageTypeDialog.PackageSelectionListener {
        override fun onPackageSelected(packageData: HyperLocalPackageData) {
            homeViewModel.selectedPackageTypeLiveData.postValue(packageData)
        }
    }

    private fun onWalletViewClick(viewHead: View) {
        logWalletClick(context, "hyperlocal_home")
        openWalletPassbook()
    }
    private fun openWalletPassbook(){
        startActivity(
            Intent(
                context,
                WalletAndPassbookActivity::class.java
            ).apply {  putExtra("source", "hyperlocal_home") }
        )
    }

    private fun openDeliveryAddressList() {
        findNavController().navigate(NavGraphDirections.moveToDeliveryAddressList())
    }

    private fun openPickupAddressList() {
        findNavController().navigate(NavGraphDirections.moveToPickupAddressList())
    }

    /**
     * Needs a view lifecycle owner, so a call made while there is no view does nothing. The
     * callback redraws the toolbar amount from shared preferences.
     */
    private fun fetchWalletBalance() {
        val owner = viewLifecycleOwnerLiveData.value ?: return

        homeViewModel.fetchWalletBalance(owner) {
            updateWalletBalance()
        }
    }

    /**
     * Shows the sum of "usable_balance" and "amount_on_hold", each parsed with NumberParseHelper.b
     * and counted as 0.0 when the preference is missing. If the two values add up to 150.5, the
     * text is the rupee symbol followed by "150.50".
     */
    private fun updateWalletBalance() {
        val walletView = walletAmountView ?: return
         walletView.text = String.format(
            "${context?.getString(R.string.rupee_symbol)}%.2f",
            (sharedPreferencesHelper.getString("usable_balance", "0.0")?.let { NumberParseHelper.b(it) } ?: 0.0) +
                    (sharedPreferencesHelper.getString("amount_on_hold", "0.0")?.let { NumberParseHelper.b(it) } ?: 0.0)
        )
    }

    private fun openGlobalSearchFragment() {
        val activity = activity
        if (activity is MainActivity) {
            // Passes the scroll view's top offset along with the open-search action. Nothing
            // happens unless the host is MainActivity.
            activity.onHomeAction(MainActivity.HomeAction.OpenGlobalSearch(binding.svDashboard.top))
        }
    }

    private fun showSearchCross() {
        ViewUtils.visible(binding.imgSearchCross)
    }

    private fun hideSearchCross() {
        ViewUtils.gone(binding.imgSearchCross)
    }

    /**
     * Checks pickup, delivery, package type, declared value and payment mode in that order. It
     * marks only the first failure, with its error text, a scroll to it and an error border, and
     * returns false.
     */
    private fun validateInputs(): Boolean {

        if (homeViewModel.selectedPickupAddressLiveData.value == null) {
            binding.pickupDeliveryErrorTv.text = "Please select pickup address"
            ViewUtils.visible(binding.pickupDeliveryErrorTv)
            ViewUtils.scrollToView(binding.pickupDeliveryErrorTv, binding.svDashboard)
            binding.pickupAddressClickableView.background = ContextCompat.getDrawable(binding.pickupAddressClickableView.context, R.drawable.rect_rounded_10_hyperlocal_bordered_ripple_error)
            return false
        }

        if (homeViewModel.deliveryAddressLiveData.value == null) {
            binding.pickupDeliveryErrorTv.text = "Please select delivery address"
            ViewUtils.visible(binding.pickupDeliveryErrorTv)
            ViewUtils.scrollToView(binding.pickupDeliveryErrorTv, binding.svDashboard)
            // Both address errors share pickupDeliveryErrorTv, so only one address message shows
            // at a time.
            binding.deliveryAddressClickableView.background = ContextCompat.getDrawable(binding.deliveryAddressClickableView.context, R.drawable.rect_rounded_10_hyperlocal_bordered_error)
            return false
        }

        if (homeViewModel.selectedPackageTypeLiveData.value == null) {
            binding.packageTypeErrorTv.text = getString(R.string.package_content_error_text)
            ViewUtils.visible(binding.packageTypeErrorTv)
            ViewUtils.scrollToView(binding.packageTypeErrorTv, binding.svDashboard)
            binding.llPackageTypeLayout.background = ContextCompat.getDrawable(binding.llPackageTypeLayout.context, R.drawable.rect_rounded_10_hyperlocal_ripple_bordered_error)
            return false
        }

        // The value is checked as an inclusive range. For example, with a minimum of 1 and a
        // maximum of 50000, both 1 and 50000 pass. Text that cannot be parsed yields whatever NumberParseUtils.f
        // returns, and is rejected unless that value lies in range.
        val declaredPrice = NumberParseUtils.f(binding.packageDeclaredPriceEt.text.toString())
        if (!(Constants.MIN_DECLARED_VALUE <= declaredPrice && declaredPrice <= Constants.MAX_DECLARED_VALUE)) {
            binding.packageAmountErrorTv.text = "Please enter package value between ${Constants.MIN_DECLARED_VALUE} and ${Constants.MAX_DECLARED_VALUE}"
            ViewUtils.visible(binding.packageAmountErrorTv)
            ViewUtils.scrollToView(binding.packageAmountErrorTv, binding.svDashboard)
            binding.packageDeclaredPriceEt.background = ContextCompat.getDrawable(binding.packageDeclaredPriceEt.context, R.drawable.rect_rounded_10_hyperlocal_bordered_error)
            return false
        }

        // A missing payment mode swaps the status text for the error text and marks both rows. The
        // scroll is posted so it runs after the error view becomes visible and is laid out.
        if (homeViewModel.shippingTypeLiveData.value == null) {
            ViewUtils.gone(binding.collectShippingFeeStatus)
            ViewUtils.visible(binding.tvShippingTypeError)
            binding.tvShippingTypeError.text =
                getString(R.string.package_shipping_type_error_text)
            binding.svDashboard.post { scrollToBottom() }
            val mutableStroke = ContextCompat.getDrawable(binding.llPackageTypeLayout.context, R.drawable.rect_rounded_10_hyperlocal_ripple_bordered_error)
            binding.payOnDeliveryLl.background = mutableStroke
            binding.prepaidLl.background = mutableStroke
            return false
        }
        return true
    }

    private fun scrollToBottom() {
        // Scrolls the dashboard to a y position equal to its own bottom edge.
        binding.svDashboard.smoothScrollTo(0, binding.svDashboard.bottom)
    }

    /**
     * Each call creates a new dialog. autoProcess is true only when the status dialog asks for
     * another recharge, and false when reopening after coupon selection.
     */
    private fun showQuickRecharge(coupon: Coupon?, amount: Double, autoProcess: Boolean = false) {
        QuickRechargeDialog.newInstance(
            quickRechargeListener,
            coupon,
            amount,
            "hyperlocal_home",
            autoProcess,
            "hyperlocal_home"
        ).show(childFragmentManager, "QUICK_RECHARGE")
    }

    private var quickRechargeListener = object : QuickRechargeDialog.RechargeListener {
        override fun onRechargeSuccess(
            amount: Double,
            appliedCoupon: Coupon?,
            isAutomatic: Boolean,
            keyChannelOrderId: String?,
            keyOrderId: String?,
            keyInOrderDetail: String?
        ) {
            // Dialog callbacks can arrive after the fragment is detached. The isAdded checks stop
            // processRecharge and requireActivity from running then.
            if(isAdded){
                processRecharge(amount, appliedCoupon, isAutomatic, keyChannelOrderId, keyOrderId, keyInOrderDetail)
            }
        }

        override fun onCouponApplied(amount: Double) {
            if (isAdded) {
                val intent = Intent(requireActivity(), ViewCouponsActivity::class.java).apply {
                    putExtra("is_hyperlocal_flow", true)
                    putExtra("recharge_amount", amount)
                }
                // The coupon screen's result comes back through onActivityResult, which reopens
                // quick recharge with the chosen coupon and amount.
                startActivityForResult(intent, getCouponRequestCode())
            }
        }

        override fun onDismissed(isPhonepeAppInstalled: Boolean) {

        }
    }

    private var rechargeStatusListener = object : RechargeStatusDialog.DialogListener {

        // Asking to recharge again from the status dialog reopens quick recharge with autoProcess
        // set.
        override fun onRecharged(amount: Double, coupon: Coupon?) {
            showQuickRecharge(coupon, amount, true)
        }

        override fun onDismissed(isSuccess: Boolean) {
            // Rating prompts are considered only after a successful recharge.
            if (!isSuccess) return

            val orderHelper = InAppRatingHelper

            // If InAppRatingHelper.d returns true, the shown event is logged and
            // InAppRatingHelper.f is called. Otherwise RateUsDialog appears only when
            // InAppRatingHelper.c returns true and rate-us is enabled.
            if (orderHelper.d(sharedPreferencesHelper, context)) {
                OrderHelper.logInAppRatingShownEvent(
                    context,
                    orderHelper.e(sharedPreferencesHelper)
                )

                orderHelper.f(
                    activity,
                    object : InAppRatingHelper.a {
                        override fun a() {
                        }
                    }
                )
            } else {
                if (orderHelper.c(sharedPreferencesHelper) && utilities.isRateUsEnabled()) {
                    RateUsDialog.newInstance(
                        listener = object : RateUsDialog.RateUsCloseListener {
                            override fun onClose() {
                            }
                        }
                    ).also {
                        it.setSource("Recharge Successful")
                    }
                        .show(childFragmentManager, RateUsDialog::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Callers pass the listener's keyChannelOrderId as orderId, keyOrderId as keyChannelOrderId
     * and keyInOrderDetail, or the server's transaction id, as transactionId, by position.
     */
    private fun showRechargeStatus(
        amount: Double,
        coupon: Coupon?,
        isAutomatic: Boolean,
        orderId: String?,
        keyChannelOrderId: String?,
        transactionId: String?,
        message: String
    ) {
        // The status observer is attached before the dialog is shown, so the progress dialog is
        // dismissed and the wallet refetched when the view model reports the outcome. Each call
        // attaches another observer.
        observeRechargeStatus()

        rechargeStatusDialog = RechargeStatusDialog.newInstance(
            rechargeStatusListener,
            amount,
            coupon,
            isAutomatic,
            transactionId,
            orderId,
            keyChannelOrderId,
            message
        )

        // The dialog is shown on the parent fragment manager, while the quick recharge and rate-us
        // dialogs use the child manager.
        rechargeStatusDialog?.show(
            parentFragmentManager,
            "RECHARGE_STATUS_DIALOG"
        )
    }

    private fun observeRechargeStatus() {
        homeViewModel.rechargeStatus.observe(viewLifecycleOwner) {
            handleResourceState(it)
        }
    }

    private fun handleResourceState(resource: Resource<*>?) {
        // LOADING and null change nothing. Failure and error only dismiss progress, and success
        // also refetches the wallet.
        when (resource?.status) {
            Resource.Status.LOADING -> {}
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

    private fun processRecharge(
        amount: Double,
        appliedCoupon: Coupon?,
        isAutomatic: Boolean,
        keyChannelOrderId: String?,
        keyOrderId: String?,
        keyInOrderDetail: String?
    ) {
        // A manual recharge shows its status right away with an empty message. An automatic one
        // first looks up the last recharge detail.
        if (!isAutomatic) {
            showRechargeStatus(amount, appliedCoupon, isAutomatic, keyChannelOrderId, keyOrderId, keyInOrderDetail, "")
        } else {
            // The token is read from preferences with an empty default. A null coupon makes the
            // type argument the string "null", because toString on a null value gives that.
            homeViewModel.getLastRechargeDetail(
                "Bearer ${
                    sharedPreferencesHelper.getString(
                        "user_token",
                        ""
                    )
                }", appliedCoupon?.type.toString()
            ).observe(viewLifecycleOwner){handleRechargeResource(amount, appliedCoupon, isAutomatic, keyChannelOrderId, keyOrderId, keyInOrderDetail, it)}
        }
    }

    private fun handleRechargeResource(
        amount: Double,
        appliedCoupon: Coupon?,
        isAutomatic: Boolean,
        keyChannelOrderId: String?,
        keyOrderId: String?,
        keyInOrderDetail: String?,
        resource: Resource<*>
    ){
        // Every outcome except LOADING ends in showRechargeStatus, so the user always sees a
        // status dialog once the lookup finishes.
        when (resource.status) {
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgressDialog()
                showRechargeStatus(
                    amount,
                    appliedCoupon,
                    isAutomatic,
                    keyChannelOrderId,
                    keyOrderId,
                    keyInOrderDetail,
                    ""
                )
            }

            Resource.Status.LOADING -> {
                showProgressDialog("Getting Recharge Info...")
            }

            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                resource.data?.let { responseBody ->
                    val jObjError = JSONObject((responseBody as ResponseBody).string())
                    Log.d("HyperLocalHomeFragment", "showRechargeSuccess: $jObjError")
                    // The status message and transaction id come from the "data" object; a missing
                    // key falls back to an empty message or the local transaction id.
                    if (jObjError.has("data") && jObjError.get("data") is JSONObject) {
                        val jsonData = jObjError.getJSONObject("data")
                        val message = jsonData.optString("message", "")
                        jsonData.optString("discounted_amount")
                        jsonData.optString("coupon_code")
                        val transactionId = jsonData.optString("transaction_id", keyInOrderDetail)
                        showRechargeStatus(amount, appliedCoupon, isAutomatic, keyChannelOrderId, keyOrderId, transactionId, message)
                    } else {
                        Log.d("HyperLocalHomeFragment", "showRechargeSuccess: it is not json object")
                        showRechargeStatus(
                            amount,
                            appliedCoupon,
                            isAutomatic,
                            keyChannelOrderId,
                            keyOrderId,
                            keyInOrderDetail,
                            ""
                        )
                    }
                } ?: run {
                    // Reached when the success result carries no data. The status dialog then uses
                    // the local ids and an empty message.
                    Log.d("HyperLocalHomeFragment", "showRechargeSuccess: it is not response body")
                    showRechargeStatus(
                        amount,
                        appliedCoupon,
                        isAutomatic,
                        keyChannelOrderId,
                        keyOrderId,
                        keyInOrderDetail,
                        ""
                    )
                }
            }
            else -> {}
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results are handled. Cancelled coupon or scan screens leave the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == COUPON_REQUEST_CODE) {
                val appliedCoupon = data?.getParcelableExtra<Coupon?>("applied_coupon")
                // A missing amount becomes 0.0 and a missing coupon stays null; both go straight
                // into a new quick recharge dialog.
                val customAmount = data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0

                showQuickRecharge(
                    coupon = appliedCoupon,
                    amount = customAmount
                )
            } else if (requestCode == Constants.SCAN_REQUEST_CODE) {
                val isBarcodeScanner = data?.action == Constants.ACTION_ORDER_SCAN

                var orderId = ""
                var orderChannelId = ""

                val dataBundle: Bundle?

                if (isBarcodeScanner) {
                    dataBundle = data?.getBundleExtra("order_detail_bundle")

                    // Bundle.getLong gives 0 for a missing key, so a bundle without an order id
                    // navigates with "0".
                    val idOfOrder = dataBundle?.getLong("order_id") ?: 0L
                    orderId = idOfOrder.toString()
                    orderChannelId = dataBundle?.getString("channel_order_id") ?: ""
                    val awbList =
                        dataBundle?.getParcelableArrayList<Parcelable>("awb_list") ?: arrayListOf()

                    val destination = NavGraphDirections.moveToOrderDetailFromScanner(
                        orderId,
                        orderChannelId,
                        "",
                        "",
                        "BARCODE_SCANNER",
                        false,
                        "",
                        "",
                        ""
                    ).apply {
                        setScreenNameForScanner("home")
                    }

                    ViewUtils.safeNavigate(findNavController(), destination)
                } else if (data?.action == Constants.ACTION_MANIFEST_SCAN) {
                    dataBundle = data?.getBundleExtra("manifest_bundle")
                    val manifestIdFromBundle = dataBundle?.getString("manifest_id_for_search") ?: ""

                    val awbList =
                        dataBundle?.getParcelableArrayList<Parcelable>("awb_list") ?: arrayListOf()

                    val destination =
                        NavGraphDirections.moveToManifestListing().apply {
                            setManifestIdForSearch(manifestIdFromBundle)
                            setScreenNameForScanner("home")
                        }

                    ViewUtils.safeNavigate(findNavController(), destination)
                }

            }
        }
    }

    private fun updateShippingTypeUi(){
        // Runs for every shipping type change. It clears the validation error and shows the status
        // text even when the type is null.
        ViewUtils.gone(binding.tvShippingTypeError)
        ViewUtils.visible(binding.collectShippingFeeStatus)

        val shippingType = homeViewModel.shippingTypeLiveData.value
        val isPayOnDelivery = shippingType == ShippingType.PAY_ON_DELIVERY
        val isPrepaid = shippingType == ShippingType.PREPAID

        // With no type chosen, the row backgrounds, colours and message are left unchanged.
        // Otherwise exactly one row gets the green checked style and the message matches it.
        shippingType?.let {
            binding.payOnDeliveryLl.background = ContextCompat.getDrawable(
                requireContext(),
                if (isPayOnDelivery) R.drawable.hyperlocal_rounded_10_green_checked_bordered
                else R.drawable.rect_rounded_10_hyperlocal_ripple_bordered
            )

            binding.payOnDeliveryTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isPayOnDelivery) R.color.hyperlocal_green_home_text_color
                    else R.color.hyperlocal_payment_type_unchecked_text_color
                )
            )

            binding.prepaidLl.background = ContextCompat.getDrawable(
                requireContext(),
                if (isPrepaid) R.drawable.hyperlocal_rounded_10_green_checked_bordered
                else R.drawable.rect_rounded_10_hyperlocal_ripple_bordered
            )

            binding.prepaidTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isPrepaid) R.color.hyperlocal_green_home_text_color
                    else R.color.hyperlocal_payment_type_unchecked_text_color
                )
            )

            binding.collectShippingFeeStatus.text = getString(
                if (isPayOnDelivery) R.string.pay_on_delivery_message else R.string.prepaid_message
            )
            binding.collectShippingFeeStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_green_border)
        }
    }

    private fun updateMaintenanceCard(){

        // SessionStateUtils.k decides whether the card shows. Its text is filled from
        // SessionStateUtils.d and SessionStateUtils.b in that order.
        if (SessionStateUtils.k(sharedPreferencesHelper)) {
            ViewUtils.visible(binding.maintenanceCard)
            binding.maintenanceInfoTv.text = getString(
                R.string.maintenance_card_text,
                SessionStateUtils.d(sharedPreferencesHelper),
                SessionStateUtils.b(sharedPreferencesHelper)
            )
        } else {
            ViewUtils.gone(binding.maintenanceCard)
        }
    }

    private fun fetchCourierRates(
        senderAddress: ShippingAddress?,
        receiverAddress: DeliveryAddressItemResponse?
    ) {
        // Both addresses are needed. A missing pickup or delivery address means no request and
        // leaves courierRates as the observers set it.
        if (senderAddress == null || receiverAddress == null) return

        // One order and one package are assumed, and the prepaid flag is sent as "1" or "0" from
        // isPrepaid. Coordinates come from NumberParseUtils.f.
        val request = CourierServiceabilityRequest(
            pickupPincode = senderAddress.pin_code.toString(),
            deliveryPincode = receiverAddress.pincode.toString(),
            isPrepaid = if (isPrepaid) "1" else "0",
            orderCount = 1,
            packageCount = 1,
            pickupLatitude = NumberParseUtils.f(senderAddress.lat).toDouble(),
            pickupLongitude = NumberParseUtils.f(senderAddress.long).toDouble(),
            deliveryLatitude = NumberParseUtils.f(receiverAddress.latitude).toDouble(),
            deliveryLongitude = NumberParseUtils.f(receiverAddress.longitude).toDouble(),
            isHyperlocalDelivery = true
        )

        // Each call observes a new LiveData. Non-success statuses change nothing, so an earlier
        // error text stays as it was until a success arrives.
        homeViewModel.checkPickupDeliveryServiceability(request).observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                ViewUtils.gone(binding.pickupDeliveryErrorTv)
                val result = it.extra
                if (result is AvailableCourierResponse) {
                    // Null entries are dropped, so a list of [rate, null] is cached as a
                    // single-element array.
                    courierRates = result.courierIdRateList?.filterNotNull()?.toTypedArray()
                    // A false status or an empty list shows the not-serviceable text and dialog
                    // and logs both pincodes and coordinate pairs.
                    if(!result.status || result.courierIdRateList.isNullOrEmpty()){
                        binding.pickupDeliveryErrorTv.text =  getString(R.string.selected_location_is_not_serviceable)
                        ViewUtils.visible(binding.pickupDeliveryErrorTv)
                        LocationNotServiceableDialog.create(null)
                            .also { dialog -> dialog.show(childFragmentManager, "javaClass") }
                        logLocationNotServiceable(
                            binding.root.context,
                            senderAddress.pin_code.toString(),
                            receiverAddress.pincode.toString(),
                            "hyperlocal_home",
                            "${senderAddress.lat},${senderAddress.long}",
                            "${receiverAddress.latitude},${receiverAddress.longitude}",
                        )
                    } else {
                        ViewUtils.gone(binding.pickupDeliveryErrorTv)
                    }
                }

            }
        }
    }

    private fun observeRemoteConfig() {
        // The completion listener fires whether the fetch succeeded or failed, so both readers run
        // again with whatever values are active.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            fetchImportantNote()
            fetchKeepInMindItems()
        }
    }

    private fun fetchImportantNote() {
        val importantNoteKey = mFirebaseRemoteConfig.getValue(
            "hyperlocal_important_note"
        )

        // The serviceability message is copied into preferences on every call, before the view
        // check, so it is stored even when no view exists.
        val hyperlocalServiceablityError = mFirebaseRemoteConfig.getValue(
            "serviceablity_erro_message"
        )
        Log.d("HyperLocalHomeFragment", "hyperlocalServiceablityError: hyperlocalServiceablityError ${hyperlocalServiceablityError.asString()}")
        PreferencesStore.a(
            this.sharedPreferencesHelper,
            "serviceablity_erro_message",
            hyperlocalServiceablityError.asString()
        )

        try {
            Log.d("HyperLocalHomeFragment", "fetchImportantNoteFromRemoteConfig: importantUpdate ${importantNoteKey.asString()}")
            val json = JSONObject(importantNoteKey.asString())

            val title = json.optString("title")
            val description = json.optString("desc")
            // A missing "anim" key counts as true, so the animation plays unless the config
            // switches it off.
            val anim = json.optBoolean("anim", true)
            val lottie = json.optJSONObject("lottie")

            // update UI only if view exists
            if (view == null || !isAdded || !isVisible) return

            binding.importantNoteTitle.text = title
            binding.importantNoteDescription.text = description

            // Once a delivery address is chosen the note stays hidden, though its text is still
            // updated for when the address is cleared.
            if (homeViewModel.deliveryAddressLiveData.value != null) {
                ViewUtils.gone(binding.importantNoteLayout)
                return
            }

            if (title.isBlank() || description.isBlank()) ViewUtils.gone(binding.importantNoteLayout)
            else ViewUtils.visible(binding.importantNoteLayout)

            // The current time as the cache key gives each call a new key, so Lottie parses this
            // JSON afresh instead of reusing a cached animation.
            lottie?.let { lottieJson ->
                coroutineScope2.launch(Dispatchers.Main) {
                    binding.importantNoteAnim.setAnimationFromJson(
                        lottieJson.toString(),
                        System.currentTimeMillis().toString()
                    )

                    if (anim) binding.importantNoteAnim.playAnimation()
                    else binding.importantNoteAnim.cancelAnimation()
                }
            }

        } catch (e: Exception) {
            // A parse failure keeps the note's previous state, except that it is hidden when a
            // delivery address is chosen.
            logException(e)

            if (homeViewModel.deliveryAddressLiveData.value != null) {
                ViewUtils.gone(binding.importantNoteLayout)
            }
        }
    }

    private fun fetchKeepInMindItems() {
        val importantNoteKey = mFirebaseRemoteConfig.getValue("things_to_keep_in_mind")

        try {
            val jsonArray = JSONArray(importantNoteKey.asString())

            // update UI only if view exists
            if (view == null || !isAdded || !isVisible) return

            // The list shows only while no delivery address is chosen and the config array has
            // entries. An empty array leaves just the header in the adapter, with the list hidden.
            binding.keepInMindRv.visibility = if(homeViewModel.deliveryAddressLiveData.value == null && jsonArray.length() > 0) View.VISIBLE else View.GONE

            keepInMindItems.clear()
            keepInMindItems.add("Things to keep in mind: ")
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getString(i)
                keepInMindItems.add(item)
            }
            hyperLocalPackageRestrictionAdapter.setItems(keepInMindItems)

        } catch (e: Exception) {
            // On a parse failure the adapter keeps its previous rows.
            logException(e)
        }
    }

    private fun stopShimmer() {
        // Guarded because the binding needs a live view. startShimmer is called only from
        // onViewCreated, where the view exists.
        if(isAdded && isVisible)binding.shimmerLayout.stopShimmer()
    }

    private fun startShimmer() {
        binding.shimmerLayout.startShimmer()
    }

    private fun navigateBack() {
        // The up button acts like the system back press, going through the activity's back
        // handling.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * startActivityForResult gets this code through getCouponRequestCode, and onActivityResult
         * compares the result against it to tell coupon results from scan results.
         */
        private val COUPON_REQUEST_CODE: Int = 345

        fun getCouponRequestCode(): Int = COUPON_REQUEST_CODE
    }
}
