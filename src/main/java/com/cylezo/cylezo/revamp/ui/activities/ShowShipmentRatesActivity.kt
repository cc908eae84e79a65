/*
 * Shows courier rate quotes for one shipment whose pincodes, weight, dimensions, payment mode and
 * domestic or international flag arrive as intent extras. Choosing a sort option starts each
 * fetch: it calls bindIntentData, which fills the summary header and asks the domestic or
 * international view model for rates. The first choice is restored from a saved preference once
 * the dropdown has been laid out. The result handlers parse the JSON into couriers, look up and
 * cache the pickup postal code (and the delivery one on the domestic path), and then
 * populateCourierTabs splits the couriers into air and surface lists for a pager adapter. Each
 * outcome switches the screen between the loader, error and results states and logs a success or
 * failure analytics event, while a courier list from the main view model becomes a name-to-URL map
 * shared with the fragments and adapter.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.adapter.ShowShipmentPagerAdapter
import com.microsoft.clarity.databinding.ActivityShowShipmentRatesBinding
import com.microsoft.clarity.listener.PostalLookupListener
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.util.ErrorStrings
import com.microsoft.clarity.util.WeightUtils
import com.cylezo.cylezo.revamp.utility.ViewUtils.hide
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.CourierResponse
import com.cylezo.cylezo.api.response.postcode.PostalCodeResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Courier
import com.cylezo.cylezo.fragment.ShowShipmentAirFragment
import com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel
import com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt injects this activity through the generated Hilt_ base class, so that class must stay the
 * superclass for the annotation to take effect.
 */
@AndroidEntryPoint
class ShowShipmentRatesActivity : Hilt_ShowShipmentRatesActivity() {



    /**
     * Shipment inputs are read once from the intent in onCreate and reused for every rate request
     * and analytics event.
     */
    private var mWeight: String? = null
    private var isCod: Boolean? = null
    private var orderValue: String? = null
    private var length: String? = null
    private var breadth: String? = null
    private var height: String? = null
    private var isReturn: Boolean? = null
    private var isDangerousGoods: Boolean? = null
    private var isDomestic: Boolean? = null
    /**
     * Set from each rate response as a whole; when true, every courier is treated as surface, and
     * the mode tabs and sort controls are hidden.
     */
    private var isSurface = false
    private var mainViewModel: MainActivityViewModel? = null
    /**
     * These fragments receive the courier URL map through setFilters each time the main view
     * model's list changes; the call is skipped while a fragment is null.
     */
    private var airFragment: ShowShipmentAirFragment? = null
    private var surfaceFragment: ShowShipmentSurfaceFragment? = null
    private var surfaceFragmentSecondary: ShowShipmentSurfaceFragment? = null
    /**
     * Postal lookups are cached after they succeed, so later sort changes skip the network lookup;
     * the international path keeps the delivery one null so the header shows the country name.
     */
    private var pickupPostalCodeResponse: PostalCodeResponse? = null
    private var deliveryPostalCodeResponse: PostalCodeResponse? = null
    private var destinationCountryName: String? = null
    private var destinationCountryCode: String? = null
    private var pickupPincode: String? = null
    private var deliveryPincode: String? = null
    /**
     * Defaults to 0.0 when the extra is missing; it is the weight sent on the domestic request,
     * while the international request uses mWeight.
     */
    private var actualWeight: Double? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityShowShipmentRatesBinding.inflate(layoutInflater) }
    private val domesticViewModel: DomesticRateCalculatorViewModel by viewModels()
    private val internationalViewModel: InternationalRateCalculatorViewModel by viewModels()
    /**
     * In this class these lists are only cleared and refilled in place, never reassigned, so the
     * adapter that was given them keeps seeing current contents when refreshed.
     */
    private var couriers = ArrayList<Courier>()
    private var surfaceCouriers = ArrayList<Courier>()
    private var airCouriers = ArrayList<Courier>()
    /**
     * Maps each lower-cased, trimmed courier name to the API base URL plus that courier's path;
     * the same map object is passed to the fragments and the pager adapter.
     */
    private val courierServiceMap = HashMap<String, String>()

    /**
     * Parallel lists: the label at an index goes with the sort id at the same index, e.g. index 3
     * is Recommended with id 6.
     */
    private val sortingLabels = arrayListOf("Cheapest", "Fastest", "Best Rated", "Recommended", "Custom")
    private val sortingIds = arrayListOf(1, 2, 3, 6, 4)
    /**
     * Index into both sorting lists; 3 means Recommended, so a retry before any choice requests id
     * 6.
     */
    private var selectedSortingPosition = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        mainViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        mainViewModel?.loadCourierLogos()

        // Read intent extras
        pickupPincode = intent.getStringExtra("Courier_PickupPincode")
        deliveryPincode = intent.getStringExtra("Courier_mDeliveryPincode")
        isReturn = intent.getBooleanExtra("isReturn", false)
        orderValue = intent.getStringExtra("Courier_mOrderValue")
        actualWeight = intent.getDoubleExtra("Courier_mActualWeight", 0.0)
        mWeight = intent.getStringExtra("Courier_mWeight")
        length = intent.getStringExtra("Courier_mLength")
        breadth = intent.getStringExtra("Courier_mBreadth")
        height = intent.getStringExtra("Courier_mHeight")
        isCod = intent.getBooleanExtra("Courier_isCod", false)
        isDangerousGoods = intent.getBooleanExtra("Courier_isDangerousGoods", false)
        isDomestic = intent.getBooleanExtra("isDomestic", false)
        destinationCountryName = intent.getStringExtra("Courier_mDestinationCountryName")
        destinationCountryCode = intent.getStringExtra("Courier_mDestinationCountryCode")

        // Setup sorting dropdown popup
        binding.sortingDropdownPopup.setText("Recommended")
        // The popup width is only known after layout, so when the view is not laid out yet the
        // same setup waits for the first layout pass. No rate request is made before this setup
        // runs, because selectSortingFromPreference triggers the first fetch.
        if (ViewCompat.isLaidOut(binding.sortingDropdownPopup) && !binding.sortingDropdownPopup.isLayoutRequested) {
            val popupWidth = binding.sortingDropdownPopup.width
            // Pinning minWidth to the measured width keeps the field from shrinking when a shorter
            // label is set.
            binding.sortingDropdownPopup.minWidth = popupWidth
            binding.sortingDropdownPopup.setSafeOnClickListener {
                // A new popup is built on each click from the measured width, the label list and
                // sortingListener.
                CountryFieldHandler(this, popupWidth, sortingLabels, sortingListener).showAsDropDown(binding.sortingDropdownPopup)
            }
            selectSortingFromPreference()
        } else {
            binding.sortingDropdownPopup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oL: Int, oT: Int, oR: Int, oB: Int) {
                    // The listener removes itself first, so the setup and the initial fetch happen
                    // once rather than on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    val w = binding.sortingDropdownPopup.width
                    binding.sortingDropdownPopup.minWidth = w
                    binding.sortingDropdownPopup.setSafeOnClickListener {
                        CountryFieldHandler(this@ShowShipmentRatesActivity, w, sortingLabels, sortingListener).showAsDropDown(binding.sortingDropdownPopup)
                    }
                    selectSortingFromPreference()
                }
            })
        }

        // Observe the courier list of mainViewModel
        observeCourierServiceability()

        // Retry button
        binding.errorLayout.tvRetry.setSafeOnClickListener {
            // Retry repeats the last sort choice; with the default position 3, this sends
            // sortingIds[3] = 6.
            bindIntentData(sortingIds[selectedSortingPosition])
        }
        // The sort button opens the same sort choices as the dropdown.
        binding.sort.setSafeOnClickListener { binding.sortingDropdownPopup.performClick() }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Runs both for user choices and for the restored preference. It updates the field text,
     * records the position for retry and refetches with the id that matches the label, which is
     * the same id sortingIds holds at that index.
     */
    private val sortingListener = object : CountryFieldHandler.b {
        override fun U(position: Int) {
            binding.sortingDropdownPopup.setText(sortingLabels[position])
            binding.sortingDropdownPopup.isSelected = true
            selectedSortingPosition = position
            when (sortingLabels[position]) {
                "Cheapest" -> bindIntentData(1)
                "Fastest" -> bindIntentData(2)
                "Best Rated" -> bindIntentData(3)
                "Recommended" -> bindIntentData(6)
                "Custom" -> bindIntentData(4)
            }
        }
    }

    /**
     * Maps the saved recommendation id (6 when unset) to a label, then selects that label's index;
     * an unknown id such as 5 falls back to Best Rated at index 2, which requests id 3. The return
     * inside forEachIndexed leaves this whole method after the first match, because the lambda is
     * inlined.
     */
    private fun selectSortingFromPreference() {
        when (sharedPreferencesHelper.getInt("courier_recommendation_id", 6)) {
            1 -> "Cheapest"
            2 -> "Fastest"
            3 -> "Best Rated"
            6 -> "Recommended"
            4 -> "Custom"
            else -> "Best Rated"
        }.let { target ->
            sortingLabels.forEachIndexed { index, label ->
                if (label == target) { sortingListener.U(index); return }
            }
        }
    }

    /**
     * Sets the visible count for a pager page: page 0 counts all couriers, page 1 the air list and
     * page 2 the surface list, and any other page leaves the text unchanged. populateCourierTabs
     * also calls it directly so the count is right before any swipe.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i2: Int) {}
        override fun onPageScrollStateChanged(i: Int) {}
        override fun onPageSelected(i: Int) {
            when (i) {
                0 -> binding.totalCourierCount.text = getString(R.string.courier_found_count, couriers.size)
                1 -> binding.totalCourierCount.text = getString(R.string.courier_found_count, airCouriers.size)
                2 -> binding.totalCourierCount.text = getString(R.string.courier_found_count, surfaceCouriers.size)
            }
        }
    }

    /**
     * Each emission adds entries keyed by the lower-cased, trimmed name, e.g. " Sample Courier "
     * becomes "sample courier". Entries are overwritten and never removed, so names from earlier
     * lists remain. The trim drops leading and trailing characters up to and including space,
     * which covers control characters. A null list is ignored, and otherwise the updated map is
     * pushed to each fragment that is set.
     */
    private fun observeCourierServiceability() {
        mainViewModel?.courierList?.observe(this) { list ->
            if (list != null) {
                list.forEach { item ->
                    val (_, name, path) = item
                    courierServiceMap[name.lowercase(Locale.getDefault()).trim { it <= ' ' }] = "${Constants.apiBaseUrl}/$path"
                }
                airFragment?.setFilters(courierServiceMap)
                surfaceFragment?.setFilters(courierServiceMap)
                surfaceFragmentSecondary?.setFilters(courierServiceMap)
            }
        }
    }

    /**
     * Asks the existing adapter to redraw from the lists it already holds; nothing happens when no
     * adapter is set.
     */
    private fun refreshCourierAdapter() {
        (binding.showShipmentsViewPager.adapter as ShowShipmentPagerAdapter?)?.refresh()
    }

    /**
     * Loading state: the shimmer runs while the listing and the count are hidden. show2 and
     * hideView are called inside with(ViewUtils) because they are extensions declared in that
     * object.
     */
    private fun showLoader() {
        with(ViewUtils) { binding.loaderLayout.show2() }
        binding.loaderLayout.startShimmer()
        with(ViewUtils) { binding.courierListingContainer.hideView() }
        with(ViewUtils) { binding.totalCourierCount.hideView() }
    }

    /**
     * Error state: the loader is stopped and hidden, the tabs and count are hidden, and the error
     * card with the message is shown inside the listing container. The retry link is made visible
     * only when showRetry is true, and this method does not hide it.
     */
    private fun showErrorView(message: String, showRetry: Boolean) {
        with(ViewUtils) { binding.tabDeliveryMode.hideView() }
        with(ViewUtils) { binding.loaderLayout.hideView() }
        binding.loaderLayout.stopShimmer()
        with(ViewUtils) { binding.courierListingContainer.show2() }
        with(ViewUtils) { binding.showShipmentsViewPager.show2() }
        with(ViewUtils) { binding.errorCardView.show2() }
        binding.errorLayout.tvErrorMessage.text = message
        with(ViewUtils) { binding.errorLayout.tvErrorMessage.show2() }
        if (showRetry) with(ViewUtils) { binding.errorLayout.tvRetry.show2() }
        with(ViewUtils) { binding.totalCourierCount.hideView() }
    }

    /**
     * Results state: hides the loader and error card and shows the pager and count, leaving the
     * tab strip as populateCourierTabs set it.
     */
    private fun showResultsView() {
        with(ViewUtils) { binding.loaderLayout.hideView() }
        binding.loaderLayout.stopShimmer()
        with(ViewUtils) { binding.errorCardView.hideView() }
        with(ViewUtils) { binding.courierListingContainer.show2() }
        with(ViewUtils) { binding.showShipmentsViewPager.show2() }
        with(ViewUtils) { binding.totalCourierCount.show2() }
    }

    /**
     * Resolves a postal code through the domestic view model and reports to the listener. SUCCESS
     * data is parsed with Gson into PostalCodeResponse, and a parse exception is reported as a
     * failure. ERROR and FAILURE report failure, and any other status is ignored, so the listener
     * waits for a later emission.
     */
    fun lookupPostalCode(mCode: String, mLookupListener: PostalLookupListener) {
        domesticViewModel.getPincodeDesc(mCode).observe(this) { res ->
            when (res.status) {
                Resource.Status.SUCCESS -> try {
                    mLookupListener.onPostalLookupSuccess(
                        Gson().fromJson(res.data?.asJsonObject, PostalCodeResponse::class.java)
                    )
                } catch (e: Exception) {
                    mLookupListener.onPostalLookupFailure()
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> mLookupListener.onPostalLookupFailure()
                else -> {}
            }
        }
    }

    /**
     * The toolbar's up arrow acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) { onBackPressed(); true } else super.onOptionsItemSelected(item)

    /**
     * Fills the summary header from the intent and re-fetches couriers for the given sort id.
     */
    private fun bindIntentData(mRecommendationId: Int) {
        binding.courierPickupPincode.text = intent.getStringExtra("Courier_PickupPincode")

        val prepaidOrCod = intent.getStringExtra("Courier_mPrepaidOrCOD")
        // Only the exact string "0" counts as prepaid; any other value, or a missing extra, shows
        // COD.
        if (prepaidOrCod?.matches(Regex("0")) == true) binding.tvPrepaidOrCod.text = "PREPAID"
        else binding.tvPrepaidOrCod.text = "COD"

        binding.courierDeliveryPincode.text = intent.getStringExtra("Courier_mDeliveryPincode")

        val mOrderValue = intent.getStringExtra("Courier_mOrderValue")
        // An empty or missing order value hides both rows; a value of "1500" is shown as ₹1500.
        if (mOrderValue.isNullOrEmpty()) { binding.orderValueTitle.visibility = View.GONE; binding.orderValueText.visibility = View.GONE }
        else { binding.orderValueTitle.visibility = View.VISIBLE; binding.orderValueText.visibility = View.VISIBLE; binding.orderValueText.text = "₹$mOrderValue" }

        // A weight passed as applied_weight takes precedence over the entered weight.
        if (intent.hasExtra("applied_weight"))
            binding.tvWeight.text = intent.getStringExtra("applied_weight") + " Kg"
        else
            binding.tvWeight.text = intent.getStringExtra("Courier_mWeight") + " Kg"

        // The locality comes from the first locality of the cached delivery lookup when there is
        // one. Otherwise the destination country name is shown if it is non-empty, which is what
        // happens on the first call and on the international path.
        deliveryPostalCodeResponse?.let { postal ->
            binding.tvLocality.isSelected = true
            binding.tvLocality.text = postal.postCodeDetails?.locality?.get(0) ?: ""
        } ?: run {
            if (destinationCountryName?.isNotEmpty() == true) {
                binding.tvLocality.isSelected = true
                binding.tvLocality.text = destinationCountryName
            }
        }

        // isDomestic defaults to false when the extra is absent, so such launches take the
        // international path.
        if (isDomestic == true) {
            fetchDomesticRates(mRecommendationId)
        } else {
            fetchInternationalRates(mRecommendationId)
        }
    }

    /**
     * Fetches domestic courier rates for the given sort id.
     */
    private fun fetchDomesticRates(mRecommendationId: Int) {
        // The loader is shown before the request, and the result handler replaces it with either
        // results or an error.
        showLoader()
        // COD is sent as the text "1" or "0", and return and dangerous goods as the integers 1 or
        // 0, with a fixed 1 before the dangerous-goods flag and the sort id last; the weight sent
        // is actualWeight.
        domesticViewModel.calculateRate(
            pickupPincode.toString(),
            deliveryPincode.toString(),
            actualWeight.toString(),
            if (isCod == true) "1" else "0",
            orderValue,
            length.toString(),
            breadth.toString(),
            height.toString(),
            if (isReturn == true) 1 else 0,
            1,
            if (isDangerousGoods == true) 1 else 0,
            mRecommendationId
        ).observe(this) { resource -> handleDomesticRatesResult(this, resource) }
    }

    /**
     * A SUCCESS body whose status field is "404" means no service, and its message is shown
     * without retry. Otherwise the couriers are replaced and, if any exist, postal lookups fill
     * the header before the tabs are built. Any exception in this branch, such as missing data or
     * a missing status field, shows a retryable "Failed to find couriers". Every failure path logs
     * a false domestic event.
     */
    private fun handleDomesticRatesResult(activity: ShowShipmentRatesActivity, resource: Resource<JsonElement>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                try {
                    val res = resource.data!!
                    if (res.asJsonObject.get("status").asString.equals("404", ignoreCase = true)) {
                        val mreason = res.asJsonObject.get("message").asString
                        activity.showErrorView(mreason, false)
                        activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
                    } else {
                        val response = Gson().fromJson(res, CourierResponse::class.java)
                        // isSurface is taken from the response as a whole, not from single
                        // couriers.
                        isSurface = response.data.isSurface
                        activity.couriers.clear()
                        activity.couriers.addAll(response.data.availableCourierCompanies)

                        if (couriers.isNotEmpty()) {
                            // Lookup pickup and delivery postal codes for locality display
                            if (pickupPostalCodeResponse != null && deliveryPostalCodeResponse != null) {
                                activity.handlePostalResponses(pickupPostalCodeResponse, deliveryPostalCodeResponse)
                            } else {
                                activity.showLoader()
                                try {
                                    // The delivery lookup starts only after the pickup lookup
                                    // succeeds, and both results are stored only when both
                                    // succeed; a failed lookup leaves the cache empty, so the next
                                    // fetch tries again.
                                    activity.lookupPostalCode(pickupPincode.toString(), object : PostalLookupListener {
                                        override fun onPostalLookupSuccess(response1: PostalCodeResponse) {
                                            activity.lookupPostalCode(deliveryPincode.toString(), object : PostalLookupListener {
                                                override fun onPostalLookupSuccess(response2: PostalCodeResponse) {
                                                    pickupPostalCodeResponse = response1
                                                    deliveryPostalCodeResponse = response2
                                                    activity.handlePostalResponses(response1, response2)
                                                }
                                                override fun onPostalLookupFailure() {
                                                    activity.showErrorView("Invalid Delivery Postal Code", false)
                                                    activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
                                                }
                                            })
                                        }
                                        override fun onPostalLookupFailure() {
                                            activity.showErrorView("Invalid Pickup Postal Code", false)
                                            activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
                                        }
                                    })
                                } catch (e: Exception) {
                                    ignoreException(e)
                                    activity.showErrorView("Invalid Postal Codes", false)
                                    activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
                                }
                            }
                        } else {
                            activity.showErrorView("Unable to ship to selected delivery postal code", false)
                            activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
                        }
                    }
                } catch (e: Exception) {
                    ignoreException(e)
                    activity.showErrorView("Failed to find couriers", true)
                    // Logging is wrapped again so that an exception while logging cannot escape
                    // the handler.
                    try { activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid") }
                    catch (ex: Exception) { ignoreException(ex) }
                }
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                // The message is chosen in order: the error's errorMessage when non-empty, else
                // its message, else the default text; retry is offered.
                activity.showErrorView(resource.error?.errorMessage.takeIf { !resource.error?.errorMessage.isNullOrEmpty() } ?: resource.error?.message ?: ErrorStrings.defaultMessage(), true)
                activity.logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
            }
            else -> {}
        }
    }

    /**
     * Mirrors the domestic handler, but it looks up only the pickup code and logs international
     * events with the country and weight. It also differs in which errors offer retry: a status
     * 404 body and exceptions do, while ERROR and FAILURE do not.
     */
    private fun handleInternationalRatesResult(activity: ShowShipmentRatesActivity, resource: Resource<JsonElement>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                try {
                    val res = resource.data!!
                    if (res.asJsonObject.get("status").asString.equals("404", ignoreCase = true)) {
                        val mreason = res.asJsonObject.get("message").asString
                        activity.showErrorView(mreason, true)
                        activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
                    } else {
                        val response = Gson().fromJson(res, CourierResponse::class.java)
                        isSurface = response.data.isSurface
                        couriers.clear()
                        couriers.addAll(response.data.availableCourierCompanies)

                        if (couriers.isNotEmpty()) {
                            if (pickupPostalCodeResponse == null) {
                                activity.showLoader()
                                try {
                                    lookupPostalCode(pickupPincode.toString(), object : PostalLookupListener {
                                        override fun onPostalLookupSuccess(response1: PostalCodeResponse) {
                                            pickupPostalCodeResponse = response1
                                            // The delivery result is cleared so the header falls
                                            // back to the destination country name.
                                            deliveryPostalCodeResponse = null
                                            activity.handlePickupPostalResponse(response1)
                                        }
                                        override fun onPostalLookupFailure() {
                                            activity.showErrorView("Invalid Pickup Postal Code", false)
                                            activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
                                        }
                                    })
                                } catch (e: Exception) {
                                    ignoreException(e)
                                    activity.showErrorView("Invalid Postal Codes", false)
                                    activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
                                }
                            } else {
                                activity.handlePickupPostalResponse(pickupPostalCodeResponse)
                            }
                        } else {
                            activity.showErrorView("Unable to ship to selected delivery postal code", false)
                            activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
                        }
                    }
                } catch (e: Exception) {
                    ignoreException(e)
                    // Shows the exception's own message when it has one.
                    activity.showErrorView(e.message ?: ErrorStrings.defaultMessage(), true)
                    activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
                }
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                // On this path only, dismissProgress runs before the error view.
                activity.dismissProgress()
                activity.showErrorView(resource.error?.errorMessage.takeIf { !resource.error?.errorMessage.isNullOrEmpty() } ?: resource.error?.message ?: ErrorStrings.defaultMessage(), false)
                activity.logInternationalServiceabilityEvent(false, destinationCountryName.toString(), mWeight.toString())
            }
            else -> {}
        }
    }

    /**
     * Fetches international courier rates for the given sort id.
     */
    private fun fetchInternationalRates(mRecommendationId: Int) {
        // Sends the country code, the weight parsed from mWeight, the dimensions and the pickup
        // pincode, fixed values 0, 0, 1, "calculator" and 0 in their slots, and the sort id last.
        showLoader()
        internationalViewModel.fetchRateQuote(
            destinationCountryCode.toString(),
            WeightUtils.parseWeight(mWeight),
            0,
            0,
            length.toString(),
            breadth.toString(),
            height.toString(),
            pickupPincode.toString(),
            1,
            "calculator",
            0,
            mRecommendationId
        ).observe(this) { resource -> handleInternationalRatesResult(this, resource) }
    }

    /**
     * Logs a successful international event, then shows the no-courier message or builds the tabs,
     * depending on whether couriers is empty.
     */
    private fun handlePickupPostalResponse(response: PostalCodeResponse?) {
        logInternationalServiceabilityEvent(true, destinationCountryName.toString(), mWeight.toString())
        if (couriers.isEmpty()) {
            showErrorView(getString(R.string.no_courier_found), false)
        } else {
            populateCourierTabs()
        }
    }

    /**
     * A success event is logged only when both responses carry postCodeDetails; otherwise an error
     * is shown and a failure is logged. The tab step that follows depends only on whether couriers
     * is empty.
     */
    private fun handlePostalResponses(pickupResponse: PostalCodeResponse?, deliveryResponse: PostalCodeResponse?) {
        if (deliveryResponse?.postCodeDetails != null) {
            if (pickupResponse?.postCodeDetails != null) {
                logServiceabilityEvent(true, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
            } else {
                showErrorView("Unable to lookup pickup pincode. Please try a different pincode", false)
                logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
            }
        } else {
            showErrorView("Unable to lookup destination pincode. Please try a different pincode", false)
            logServiceabilityEvent(false, pickupPincode.toString(), deliveryPincode.toString(), mWeight.toString(), if (isCod == true) "cod" else "prepaid")
        }

        if (couriers.isEmpty()) {
            showErrorView(getString(R.string.no_courier_found), false)
        } else {
            populateCourierTabs()
        }
    }

    /**
     * Splits the couriers into the lists the adapter shows, sets the count for the current page
     * and switches to results. It then creates the adapter once or refreshes it, and finally
     * rewrites the summary header.
     */
    private fun populateCourierTabs() {
        if (couriers.isNotEmpty()) {
            // A surface-only response hides the mode tabs and both sort controls and puts every
            // courier in surfaceCouriers, leaving airCouriers as it was.
            if (isSurface) {
                with(ViewUtils) { binding.tabDeliveryMode.hideView() }
                surfaceCouriers.clear()
                surfaceCouriers.addAll(couriers)
                with(ViewUtils) { binding.sortingDropdownPopup.hideView() }
                binding.sort.hide()
            } else {
                with(ViewUtils) { binding.tabDeliveryMode.show2() }
                airCouriers.clear()
                surfaceCouriers.clear()
                for (courier in couriers) {
                    // The text of isSurface is compared with "true" ignoring case: a true value
                    // goes to surface, and anything else, including null, goes to air.
                    if ("true".equals(courier.isSurface.toString(), ignoreCase = true)) {
                        surfaceCouriers.add(courier)
                    } else {
                        airCouriers.add(courier)
                    }
                }
            }
        }
        if (couriers.isNotEmpty()) {
            // selectedTabPosition is -1 when no tab is selected, so the count for page 0, all
            // couriers, is shown.
            if (binding.tabDeliveryMode.selectedTabPosition < 0) {
                pageChangeListener.onPageSelected(0)
            } else {
                pageChangeListener.onPageSelected(binding.tabDeliveryMode.selectedTabPosition)
            }
            showResultsView()

            if (isSurface) {
                if (binding.showShipmentsViewPager.adapter == null) {
                    // The adapter is created once, with mode 1 here, 2 for return shipments and 3
                    // otherwise. Later calls only refresh it, since it was handed these same list
                    // and map objects.
                    binding.showShipmentsViewPager.adapter = ShowShipmentPagerAdapter(supportFragmentManager, 1, surfaceFragmentSecondary, surfaceFragment, airFragment, couriers, airCouriers, surfaceCouriers, pickupPincode, deliveryPincode, isSurface, courierServiceMap)
                } else {
                    refreshCourierAdapter()
                }
            } else {
                if (intent.getBooleanExtra("isReturn", false)) {
                    if (binding.showShipmentsViewPager.adapter == null) {
                        binding.showShipmentsViewPager.adapter = ShowShipmentPagerAdapter(supportFragmentManager, 2, surfaceFragmentSecondary, surfaceFragment, airFragment, couriers, airCouriers, surfaceCouriers, pickupPincode, deliveryPincode, isSurface, courierServiceMap)
                    } else {
                        refreshCourierAdapter()
                    }
                } else {
                    if (binding.showShipmentsViewPager.adapter == null) {
                        binding.showShipmentsViewPager.adapter = ShowShipmentPagerAdapter(supportFragmentManager, 3, surfaceFragmentSecondary, surfaceFragment, airFragment, couriers, airCouriers, surfaceCouriers, pickupPincode, deliveryPincode, isSurface, courierServiceMap)
                    } else {
                        refreshCourierAdapter()
                    }
                }
            }
            // Removing the listener before adding it keeps a single registration however often
            // this method runs.
            binding.showShipmentsViewPager.removeOnPageChangeListener(pageChangeListener)
            binding.showShipmentsViewPager.addOnPageChangeListener(pageChangeListener)
            binding.tabDeliveryMode.setupWithViewPager(binding.showShipmentsViewPager)
            val images: List<Drawable> = listOf(
                ContextCompat.getDrawable(this@ShowShipmentRatesActivity, R.drawable.big_surface)!!,
                ContextCompat.getDrawable(this@ShowShipmentRatesActivity, R.drawable.air)!!
            )
            for (j in 0 until binding.tabDeliveryMode.tabCount) {
                val tab = binding.tabDeliveryMode.getTabAt(j + 1)
                tab?.icon = images[j]
            }
        }

        // Set summary header
        binding.courierPickupPincode.text = intent.getStringExtra("Courier_PickupPincode")
        // get(0) throws on an empty locality list; the catch then leaves the pickup locality text
        // unchanged.
        try {
            pickupPostalCodeResponse?.let { pickup ->
                binding.tvPickupLocality.isSelected = true
                binding.tvPickupLocality.text = pickup.postCodeDetails?.locality?.get(0) ?: ""
            }
        } catch (ignored: Exception) {}
        // The remaining header steps follow the same rules as bindIntentData, including the exact
        // "0" prepaid check, the ₹ prefix and the applied_weight preference.
        val prepaidOrCod = intent.getStringExtra("Courier_mPrepaidOrCOD")
        if (prepaidOrCod?.matches(Regex("0")) == true) binding.tvPrepaidOrCod.text = "PREPAID"
        else binding.tvPrepaidOrCod.text = "COD"
        deliveryPostalCodeResponse?.let { postal ->
            binding.tvLocality.isSelected = true
            binding.tvLocality.text = postal.postCodeDetails?.locality?.get(0) ?: ""
        } ?: run {
            if (destinationCountryName?.isNotEmpty() == true) {
                binding.tvLocality.isSelected = true
                binding.tvLocality.text = destinationCountryName
            }
        }
        binding.courierDeliveryPincode.text = intent.getStringExtra("Courier_mDeliveryPincode")
        val mOrderValue = intent.getStringExtra("Courier_mOrderValue")
        if (mOrderValue.isNullOrEmpty()) { binding.orderValueTitle.visibility = View.GONE; binding.orderValueText.visibility = View.GONE }
        else { binding.orderValueTitle.visibility = View.VISIBLE; binding.orderValueText.visibility = View.VISIBLE; binding.orderValueText.text = "₹$mOrderValue" }
        if (intent.hasExtra("applied_weight"))
            binding.tvWeight.text = intent.getStringExtra("applied_weight") + " Kg"
        else
            binding.tvWeight.text = intent.getStringExtra("Courier_mWeight") + " Kg"
    }

    /**
     * Sends one domestic_rate_calculate event with the same five fields to three trackers on the
     * application class: as a String map, as a property map and as a Bundle. success is the text
     * "true" or "false".
     */
    private fun logServiceabilityEvent(isAvailable: Boolean, pincode: String, deliveryPincode: String, weight: String, codOrPrepaid: String) {
        (applicationContext as CyleZo).trackCustomEvent("domestic_rate_calculate", object : HashMap<String, String>() {
            // The map is filled in the init block of an anonymous HashMap subclass, giving the
            // same entries as the properties map below.
            init {
                put("success", isAvailable.toString())
                put("pickup_pincode", pincode)
                put("delivery_pincode", deliveryPincode)
                put("weight", weight)
                put("cod_or_prepaid", codOrPrepaid)
            }
        })
        val properties: MutableMap<String, Any> = HashMap()
        properties["success"] = isAvailable.toString()
        properties["pickup_pincode"] = pincode
        properties["delivery_pincode"] = deliveryPincode
        properties["weight"] = weight
        properties["cod_or_prepaid"] = codOrPrepaid
        (applicationContext as CyleZo).trackEventWithProperties("domestic_rate_calculate", properties)
        (applicationContext as CyleZo).logFirebaseEvent("domestic_rate_calculate", Bundle().apply {
            putString("success", isAvailable.toString())
            putString("pickup_pincode", pincode)
            putString("delivery_pincode", deliveryPincode)
            putString("weight", weight)
            putString("cod_or_prepaid", codOrPrepaid)
        })
    }

    /**
     * Uses the same three-tracker pattern for international_rate_calculate, with success, the
     * destination country and the weight.
     */
    private fun logInternationalServiceabilityEvent(isAvailable: Boolean, country: String, weight: String) {
        (applicationContext as CyleZo).trackCustomEvent("international_rate_calculate", object : HashMap<String, String>() {
            init {
                put("success", isAvailable.toString())
                put("delivery_country", country)
                put("weight", weight)
            }
        })
        val properties: MutableMap<String, Any> = HashMap()
        properties["success"] = isAvailable.toString()
        properties["delivery_country"] = country
        properties["weight"] = weight
        (applicationContext as CyleZo).trackEventWithProperties("international_rate_calculate", properties)
        (applicationContext as CyleZo).logFirebaseEvent("international_rate_calculate", Bundle().apply {
            putString("success", isAvailable.toString())
            putString("delivery_country", country)
            putString("weight", weight)
        })
    }
}
