/*
 * Drives the customer-details step of a quick-ship order: it lets the user pick an existing buyer
 * and one of their addresses or type in a new buyer, fill optional billing details, order id,
 * date, channel and tags, and, for international orders, export fields. It then creates the order
 * and, when a courier is already set on the request, assigns an AWB. The order request arrives
 * through the activity-scoped CreateOrderViewModel's orderRequest LiveData and is kept in
 * shippingDetails, which is mutated in place and finally pushed back with updateOrderRequest. A
 * create click runs validateForm, then submitNewCustomer, createOrder (which fills the request
 * through populateShippingDetails), assignCourier and navigateAfterAssign in that order.
 * onViewCreated wires the form in a fixed sequence, and several steps depend on earlier ones, such
 * as removeFormViews needing the list that initCustomerFormList builds.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.microsoft.clarity.tn.FragmentQuickShipStepThreeBinding
import com.microsoft.clarity.to.TagSuggestionAdapter
import com.microsoft.clarity.to.ChooseAddressAdapter
import com.microsoft.clarity.xp.BuildFlags
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.microsoft.clarity.responses.AddressLookupResponse
import com.microsoft.clarity.xp.RemovableTagChip
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.api.response.InternationalPincodeResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.pp.QuickShipStepThreeDirections
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.revamp.utility.splitName
import org.json.JSONObject
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.microsoft.clarity.adapter.ChannelSpinnerAdapter
import com.microsoft.clarity.util.ErrorStrings
import com.microsoft.clarity.util.LoadingDialog
import com.microsoft.clarity.util.TagAutoCompleteHelper
import com.microsoft.clarity.util.ValidationUtils
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.CountryResponse
import java.util.Locale
import com.microsoft.clarity.jo.AssignAwbRequest as AwbAssignRequest
import com.microsoft.clarity.helpers.AwbResponseMapper
import com.microsoft.clarity.helpers.getTrimmedText
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import com.cylezo.cylezo.api.response.RegionResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackAddOrder
import com.cylezo.cylezo.revamp.utility.trackSecureShipment
import org.json.JSONException
import android.view.Gravity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.CustomerListResponse
import com.microsoft.clarity.ko.OrderTagItem
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.xp.PendingRequestCounter
import com.microsoft.clarity.xp.TagNamesConverter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.microsoft.clarity.xp.FormTextHelper
import dagger.hilt.android.AndroidEntryPoint
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.NavGraphDirections
import java.util.Calendar
import android.text.InputFilter
import android.text.InputType
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.wn.RegionItem
import com.cylezo.cylezo.revamp.utility.setHintText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.pp.QuickShipStepThreeArgs
import com.cylezo.cylezo.revamp.utility.trackCourierShipClicked
import com.cylezo.cylezo.revamp.utility.trackFilledOtherDetails
import com.cylezo.cylezo.revamp.utility.trackQuickShipCustomerDetails

/**
 * The lint suppression covers the notifyDataSetChanged calls used whenever the address list is
 * replaced. The class is also the click listener that setUpRecyclerView hands to
 * ChooseAddressAdapter, so address taps come back through e and V below.
 */
@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.BuyerAddressClickListener {
    /**
     * Scoped to the host activity, so the same CreateOrderViewModel instance and its LiveData are
     * shared with any other fragment of that activity that asks for it, and outlive this
     * fragment's view.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()


    /**
     * Starts as the country passed in the navigation args and is replaced when the user picks from
     * the country dropdown; international pincode lookups take isoCode2 from it and
     * populateShippingDetails uses its name and ISD code.
     */
    private var selectedCountry: Country? = null

    private var defaultCountry: Country? = null

    /**
     * Backing list of chooseAddressAdapter, which receives this same reference in
     * setUpRecyclerView. It is only ever cleared and refilled, never reassigned; giving the
     * property a new list would leave the adapter showing the old one.
     */
    private var addresses = ArrayList<IndividualAddress>()

    private var selectedCustomer: CustomerListData? = null

    /**
     * The address the order will ship to. It is set by a tap in the address list, by the
     * new-customer form in collectCustomerAddress and by the edit screen result; while it is null,
     * validateForm rejects a domestic order unless a buyer field holds text.
     */
    private var customerAddress: IndividualAddress? = null

    /**
     * True until setSelectedCustomer runs and again after clearCustomerSelection. When true,
     * validateForm checks the typed form and submitNewCustomer creates the customer before the
     * order.
     */
    private var isNewCustomer = true

    /**
     * Position of customerAddress inside addresses, or -1 when none is chosen. onAddressEdited
     * writes back at this index, so V sets it before opening the edit screen.
     */
    private var selectedIndex = -1

    /**
     * 1 while binding.j is checked, 0 while unchecked, -1 before the toggle has fired.
     * populateShippingDetails copies the billing fields only for 0; both 1 and -1 end up as
     * shippingIsBilling = 1.
     */
    private var addressType: Int = -1

    /**
     * Tags the user has chosen, in the order added. addChipItem rejects duplicates, and
     * joinSelectedNames turns the list into the comma-separated orderTag value.
     */
    private var orderTags: ArrayList<String> = ArrayList()

    /**
     * Every tag name returned by the tags call; updateTagSuggestions rebuilds the dropdown from it
     * after each edit.
     */
    private var suggestionTags: ArrayList<String> = ArrayList()

    /**
     * The list object given to TagSuggestionAdapter; setUpTagAdapter refills it rather than
     * replacing it.
     */
    private var dropdownItems: ArrayList<String> = ArrayList()

    /**
     * Eight buyer-detail views built by initCustomerFormList. After removeFormViews it is the same
     * object as viewList, so removals through either name affect both.
     */
    private var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader> = ArrayList()

    /**
     * Channels from the last channel-list delivery, refilled in place so the spinner adapter that
     * holds this list keeps matching it.
     */
    private var channels: ArrayList<ChannelTable> = ArrayList()

    /**
     * The billing state picked through stateBillingListener for international orders. Picking a
     * country or calling initAddressDefaults resets it to null, and validateAddressFields refuses
     * an international order while it is null.
     */
    private var selectedState: com.microsoft.clarity.wn.RegionItem? = null

    private var viewList: ArrayList<BorderedEditTextWithHeader> = ArrayList()

    /**
     * Reference string from the navigation args; it is sent with the add-order events and passed
     * as the errorMessage argument of the customer-details event.
     */
    private var orderReference: String = ""

    private var addressChanged: Boolean = false

    private var addressAdapter: TagSuggestionAdapter? = null

    /**
     * Null until the tags call succeeds, so every use is null-safe except the non-null assertion
     * in setUpTagAdapter, which runs right after the assignment.
     */
    private var tagAdapter: TagSuggestionAdapter? = null

    /**
     * The order request shared across the quick-ship steps. It is filled by
     * shippingDetailsObserver, edited in place by this step and handed back through
     * viewModel.updateOrderRequest in navigateAfterAssign.
     */
    private var shippingDetails: com.microsoft.clarity.jo.QuickShipOrderRequest? = null

    private var selectedChannel: ChannelTable? = null

    /**
     * The shipping state chosen from addressItems via stateListener for international orders;
     * collectCustomerAddress, populateShippingDetails and validateBillingFields read it.
     */
    private var customerStateItem: com.microsoft.clarity.wn.RegionItem? = null

    /**
     * Flipped by each orderDetailsHeader click together with the visibility of orderDetailsGroup.
     * shippingDetailsObserver also reads it before writing the pincode.
     */
    private var isAddressLoaded = false

    /**
     * Order data from the navigation args; when present it prefills the form, picks the matching
     * channel and supplies fallback coordinates.
     */
    private var orderDetail: OrderDetailResponse? = null

    private var isBillingSame: Boolean = false

    private var customer: CustomerListData? = null

    /**
     * Set to true once an order date is picked; logOrderFields reports it as "orderDate".
     */
    private var isAddressFormLocked = false

    /**
     * True when the generate button filled the order id, false when validateForm generated one;
     * logOrderFields reports "orderId" only when true.
     */
    private var isEmailValid: Boolean = false

    /**
     * True only after the user picks a channel from the dropdown; automatic preselection sets it
     * to false. logOrderFields reports "channel" when true.
     */
    private var isChannelAutoSelected: Boolean = false

    /**
     * parseShipmentResponse stores the order_id here and the shipment_id in countryCode;
     * navigateAfterAssign passes both to the next screen and sends "0" for either when it was
     * never set.
     */
    private var lastPincode: String? = null

    private var countryCode: String? = null

    /**
     * From the navigation args. When true, sortAddresses gets showAll = true and the no-address
     * warning is not shown.
     */
    private var isDraft: Boolean = false

    private var isInternational: Boolean = false

    /**
     * First character of the chosen IGST option, for example "B" for "B- LUT or Export under
     * Bond.". validateForm blocks an international order while it is blank.
     */
    private var igstPaymentStatus = ""

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentQuickShipStepThreeBinding


    /**
     * Country list for the international country dropdown, refilled by onCountriesResult.
     */
    private val countries = ArrayList<Country>()

    /**
     * States shown by the shipping state dropdown; fetchStates fills it when called with isDialog
     * = true.
     */
    private val addressItems = ArrayList<com.microsoft.clarity.wn.RegionItem>()

    /**
     * States shown by the billing state dropdown; fetchStates fills it when called with isDialog =
     * false.
     */
    private val addressSearchResults = ArrayList<com.microsoft.clarity.wn.RegionItem>()






    /**
     * Handles a pick in the IGST status dropdown. An index outside BuildFlags.a(), such as the -1
     * that indexOf returns for a missing label, is ignored, and so is any pick while the fragment
     * is not visible or has no view.
     */
    private val gstListener = object : DropdownListPopup.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null) {
                if (index >= 0 && index < BuildFlags.a().size) {
                    var selectedOption = BuildFlags.a().get(index)
                    // Only the leading letter is kept, so "C- Export Against Payment of IGST"
                    // stores "C".
                    igstPaymentStatus = selectedOption.substring(0, 1)
                    binding.U.q.text = BuildFlags.a().get(index)
                    context?.let {
                        binding.U.q.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.dashboard_drop_down_text_color
                            )
                        )
                    }

                    // The "C" option is matched by its full label text, so this branch only fires
                    // while g.a() holds exactly this string; a reworded label would leave the
                    // IGST amount field hidden.
                    if (BuildFlags.a().get(index) == "C- Export Against Payment of IGST") {
                        with(ViewUtils) { binding.layoutInternationalDetails.igstAmountEt.show2() }
                    } else {
                        with(ViewUtils) { binding.layoutInternationalDetails.igstAmountEt.hideView() }
                    }
                }
            }
        }

        // Maps a stored code back to its label's index and selects it. Codes other than A, B and C
        // select nothing; a label missing from the list gives index -1, which U ignores.
        fun selectByCode(code: String?) {
            when (code) {
                "A" -> U(BuildFlags.a().indexOf("A- not applicable"))
                "B" -> U(BuildFlags.a().indexOf("B- LUT or Export under Bond."))
                "C" -> U(BuildFlags.a().indexOf("C- Export Against Payment of IGST"))
            }
        }
    }


    /**
     * Handles a country pick. Only the upper bound of the index is checked. The pick also clears
     * the billing state choice and reloads the billing state list (isDialog = false) for the new
     * country, so a state picked before the country is lost.
     */
    private val countryListener = object : DropdownListPopup.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null && index < countries.size) {
                selectedCountry = countries[index]
                binding.O.text = selectedCountry?.name ?: ""
                with(ViewUtils) { binding.P.hideView() }
                selectedState = null
                binding.Q.text = getString(R.string.please_select_state)
                fetchStates(selectedCountry?.countryId.toString(), false)
            }
        }

        // Case-sensitive name match (ignoreCase is false), stopping at the first hit; "india" does
        // not match "India".
        fun selectByName(countryToSelect: String) {
            for ((index, country) in countries.withIndex()) {
                if (country.name.equals(countryToSelect, false)) {
                    U(index)
                    break
                }
            }
        }

    }


    /**
     * Handles a shipping-state pick from addressItems for international orders and stores it in
     * customerStateItem.
     */
    private val stateListener = object : DropdownListPopup.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null && index < addressItems.size) {
                customerStateItem = addressItems[index]
                binding.T.t.text = customerStateItem?.a() ?: ""
                with(ViewUtils) { binding.T.u.hideView() }
            }
        }

        // Case-insensitive match; a null name never matches because equals with a null argument
        // returns false.
        fun selectByName(targetName: String?) {
            for ((index, state) in addressItems.withIndex()) {
                if (state.a().equals(targetName, true)) {
                    U(index)
                    break
                }
            }
        }

    }


    /**
     * Handles a billing-state pick from addressSearchResults and stores it in selectedState.
     */
    private val stateBillingListener = object : DropdownListPopup.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null && index < addressSearchResults.size) {
                selectedState = addressSearchResults[index]
                binding.Q.text = selectedState?.a() ?: ""
                with(ViewUtils) { binding.R.hideView() }
            }
        }

        // Exact match with ==, so unlike the shipping-state lookup a difference in letter case
        // finds nothing.
        fun selectByName(targetName: String?) {
            for ((index, state) in addressSearchResults.withIndex()) {
                if (state.a() == targetName) {
                    U(index)
                    break
                }
            }
        }

    }


    // Fills the new-customer address fields from the first non-null value, then stops observing.
    private var shippingDetailsObserver = object : Observer<com.microsoft.clarity.jo.QuickShipOrderRequest?> {
        override fun onChanged(value: com.microsoft.clarity.jo.QuickShipOrderRequest?) {
            // Null deliveries are skipped and the observer stays attached until a non-null request
            // arrives.
            if (value != null) {
                shippingDetails = value
                // The section is blanked first so values from an earlier request cannot survive
                // when the new one lacks them.
                resetAddressSection()
                if (!isAddressLoaded && orderDetail != null) {
                    binding.T.y.setText(shippingDetails?.customerAddress?.pincode ?: "")
                }
                // Writing into binding.T.y triggers addressListener, attached earlier by
                // registerListeners, so a filled pincode can start a state and city lookup.
                if (!shippingDetails?.customerAddress?.pincode.isNullOrEmpty()) {
                    binding.T.y.setText(shippingDetails?.customerAddress?.pincode ?: "")
                    binding.T.y.etBorderedLayout?.let {
                        ViewHelper.u(it)
                    }
                }
                if (isInternational) {
                    stateListener.selectByName(shippingDetails?.customerAddress?.state)
                    binding.T.r.setText(shippingDetails?.customerAddress?.city ?: "")
                } else {
                    binding.T.A.setText(shippingDetails?.customerAddress?.state ?: "")
                    binding.T.l.setText(shippingDetails?.customerAddress?.city ?: "")
                }
                // Detaching here means the later updateOrderRequest in navigateAfterAssign does
                // not refill the form.
                viewModel.orderRequest.removeObserver(this)
            }
        }
    }


    /**
     * Result of the add-address screen: RESULT_OK reloads the customer's addresses,
     * RESULT_CANCELED drops the selection and opens the new-customer card.
     */
    private val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onShippingResult(it)
        }


    /**
     * Result of the edit-address screen, copied into the selected address by onAddressEdited.
     */
    private val updateAddressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onAddressEdited(it)
        }


    /**
     * Pincode watcher on binding.T.y. For an international order to a country other than India it
     * needs at least 3 characters, a selected country and a non-blank isoCode2, and then returns
     * without the domestic lookup; otherwise, including international orders to India, it uses the
     * six-character domestic lookup. Each qualifying keystroke starts and observes a new request.
     */
    private val addressListener =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInternational) {
                    // The name test is case-sensitive. With no country selected the name is null,
                    // so this branch is entered, the selectedCountry check below fails and the
                    // return skips every lookup.
                    if (!selectedCountry?.name.equals("India", false)) {
                        if (s != null) {
                            if (s.length >= 3 && selectedCountry != null) {
                                if (!selectedCountry?.isoCode2.isNullOrBlank()) {
                                    val countryCode = selectedCountry?.isoCode2.orEmpty()
                                    viewModel.getCountryPincodeDetails(
                                        countryCode, s.toString()
                                    ).observe(viewLifecycleOwner) { resource ->
                                        when (resource.status) {
                                            Resource.Status.SUCCESS -> {
                                                // A response only applies while its pincode is still the one in the field
                                                val url = resource.call?.request()?.url
                                                // A response applies only if the last path segment
                                                // of its request URL equals the field's current
                                                // text. If the user typed "1000" after "100", the
                                                // slower "100" reply is discarded. With no URL or no
                                                // path segments it is accepted.
                                                val isCurrentPincode =
                                                    if (url != null && url.pathSegments.isNotEmpty()) {
                                                        url.pathSegments[url.pathSize - 1] == z(binding.T.y)
                                                    } else {
                                                        true
                                                    }
                                                val body = resource.extra
                                                if (body is InternationalPincodeResponse && body.status && isCurrentPincode) {
                                                    if (!body.stateName.isBlank()) {
                                                        stateListener
                                                            .selectByName(body.stateName)
                                                    }
                                                    if (!body.cityName.isBlank()) {
                                                        binding.T.r.setText(body.cityName)
                                                    }
                                                }
                                            }

                                            Resource.Status.LOADING -> {

                                            }

                                            Resource.Status.ERROR -> {

                                            }

                                            Resource.Status.FAILURE -> {

                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                        // Stops non-Indian international input from reaching the six-character
                        // domestic lookup below.
                        return
                    }
                }
                // The domestic lookup only fires once exactly six characters are present and the
                // check in com.microsoft.clarity.eq.InputValidationUtils.c passes; shorter or longer input sends
                // nothing.
                if (s?.length == 6 && com.microsoft.clarity.eq.InputValidationUtils.c(s.toString())) {
                    viewModel.getPincodeDetails(s.toString())
                        .observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                Resource.Status.LOADING -> {

                                }

                                Resource.Status.SUCCESS -> {
                                    // A successful domestic lookup writes state into binding.T.A
                                    // and city into binding.T.l; an error or failure only shows
                                    // the error message in a toast.
                                    resource.data?.let { res ->
                                        val body = res as AddressLookupResponse?
                                        body?.addressDetails?.let { data ->
                                            binding.T.A.setText(data.state)
                                            binding.T.l.setText(data.city)
                                        }
                                    }
                                }

                                Resource.Status.ERROR -> {
                                    Toast.makeText(
                                        requireContext(),
                                        resource.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }

                                Resource.Status.FAILURE -> {
                                    Toast.makeText(
                                        requireContext(),
                                        resource.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                else -> {}
                            }
                        }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }


    /**
     * Watcher on the new-customer addressLookupEt. The international part mirrors addressListener
     * but fills the billing state through stateBillingListener and the city into binding.N, with
     * no check that the reply matches the current text. The domestic lookup runs only while
     * isPrefilled is true and the text is six characters passing the pincode check; any other edit
     * only sets addressChanged.
     */
    private val addressChangeListener =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInternational) {
                    if (!selectedCountry?.name.equals("India", false)) {
                        if (s != null) {
                            if (s.length >= 3 && selectedCountry != null) {
                                if (!selectedCountry?.isoCode2.isNullOrBlank()) {
                                    val countryCode = selectedCountry?.isoCode2.orEmpty()
                                    viewModel.getCountryPincodeDetails(
                                        countryCode, s.toString()
                                    ).observe(viewLifecycleOwner) { resource ->
                                        when (resource.status) {
                                            Resource.Status.SUCCESS -> {
                                                val body = resource.extra
                                                if (body is InternationalPincodeResponse && body.status) {
                                                    stateBillingListener
                                                        .selectByName(body.stateName)
                                                    binding.N.setText(body.cityName)
                                                }
                                            }

                                            Resource.Status.LOADING -> {}

                                            Resource.Status.ERROR -> {

                                            }

                                            Resource.Status.FAILURE -> {

                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                        return
                    }
                }
                // The "Locating.." progress is dismissed on SUCCESS, ERROR and FAILURE; LOADING
                // leaves it on screen.
                if (isPrefilled && s?.length == 6 && com.microsoft.clarity.eq.InputValidationUtils.c(s.toString())) {
                    // get address details based on pincode
                    (requireActivity() as BaseActivity).showProgressMessage("Locating..")

                    viewModel.getPincodeDetails(s.toString())
                        .observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                Resource.Status.SUCCESS -> {
                                    (requireActivity() as BaseActivity).dismissProgress()
                                    resource.data?.let { body ->
                                        body as AddressLookupResponse

                                        body.addressDetails?.let { details ->
                                            binding.n.setText(details.city)
                                            binding.K0.setText(details.state)
                                            binding.p.setText("India")
                                        }
                                    }
                                }

                                Resource.Status.LOADING -> {
                                }

                                Resource.Status.ERROR -> {
                                    (requireActivity() as BaseActivity).dismissProgress()
                                    Toast.makeText(
                                        requireContext(),
                                        resource.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // On ERROR the derived fields and binding.K and binding.V are
                                    // emptied so no values from an earlier lookup remain next to
                                    // the rejected pincode; FAILURE keeps them.
                                    binding.n.setText("")
                                    binding.K0.setText("")
                                    binding.K.setText("")
                                    binding.V.setText("")
                                }

                                Resource.Status.FAILURE -> {
                                    (requireActivity() as BaseActivity).dismissProgress()
                                    Toast.makeText(
                                        requireContext(),
                                        resource.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                else -> {
                                }
                            }
                        }
                } else {
                    addressChanged = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }

    /**
     * Any change in binding.U.g hides binding.U.f; the same pattern follows for binding.U.v and
     * binding.U.w.
     */
    private val onCommodityGroupChanged =
        RadioGroup.OnCheckedChangeListener { _, _ ->
            with(ViewUtils) { binding.U.f.hideView() }
        }


    private val onMeisGroupChanged =
        RadioGroup.OnCheckedChangeListener { _, _ ->
            with(ViewUtils) { binding.U.w.hideView() }
        }


    /**
     * Checked stores addressType 1 and hides binding.I and binding.h; unchecked stores 0 and shows
     * them. populateShippingDetails relies on this value to decide whether the billing fields are
     * sent.
     */
    private val onToggleChanged =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                addressType = 1
                binding.I.visibility = View.GONE
                binding.h.visibility = View.GONE
            } else {
                addressType = 0
                binding.I.visibility = View.VISIBLE
                binding.h.visibility = View.VISIBLE
            }
        }


    /**
     * Opens the add-address screen for the current customer with the shipping pincode prefilled;
     * its result goes to onShippingResult.
     */
    private fun openAddAddressScreen() {
        val addActivity = Intent(requireContext(), AddUpdateCustomerAddress::class.java)
        addActivity.putExtra("add_customer", "add_customer")
        addActivity.putExtra("add_new_address", "add_new_address")
        addActivity.putExtra("customer", customer)
        addActivity.putExtra("screen_name", "customer_address")
        addActivity.putExtra("prefilledPincode", shippingDetails?.shippingPincode)
        activityLauncher.launch(addActivity)
    }


    /**
     * Opens the edit screen for the selected address; its result goes to onAddressEdited, which
     * relies on selectedIndex having been set first.
     */
    private fun openUpdateAddressScreen() {
        val addActivity = Intent(requireContext(), AddUpdateCustomerAddress::class.java)
        addActivity.putExtra("screen", "customer")
        addActivity.putExtra("source", "update_address")
        addActivity.putExtra("source_customer_detail", "source_customer_detail")
        addActivity.putExtra("customer", customer)
        addActivity.putExtra("customer_address", customerAddress)
        addActivity.putExtra("screen_name", "customer_address")
        updateAddressLauncher.launch(addActivity)
    }


    /**
     * Builds a fresh list each call. The order of the additions is the order in which
     * hasInvalidField and validateAddressFields scan the views.
     */
    private fun initCustomerFormList() {
        val userFormItems = binding.T
        customerDetailsFormList = ArrayList()
        customerDetailsFormList.add(userFormItems.n)
        customerDetailsFormList.add(userFormItems.m)
        customerDetailsFormList.add(userFormItems.o)
        customerDetailsFormList.add(userFormItems.x)
        customerDetailsFormList.add(userFormItems.g)
        customerDetailsFormList.add(userFormItems.d)
        customerDetailsFormList.add(userFormItems.f)
        customerDetailsFormList.add(userFormItems.e)
    }


    /**
     * Adds a tag once: the chip created in binding.N0 calls restoreTag when removed, and the tag
     * is taken out of the suggestions so it cannot be picked twice.
     */
    private fun addChipItem(tag: String) {
        if (orderTags.contains(tag)) return
        orderTags.add(tag)
        updateTagHint()
        RemovableTagChip(binding.N0, tag) { removedTag ->
            restoreTag(removedTag)
        }
        tagAdapter?.remove(tag)
        tagAdapter?.filter?.filter(tag, null)
    }


    /**
     * Gates the domestic lookup in addressChangeListener; its starting value is false.
     */
    private var isPrefilled: Boolean = false

    /**
     * Assigned in setUpRecyclerView. The addressList observer registered earlier in onViewCreated
     * only receives values once the view lifecycle is started, which happens after that
     * assignment.
     */
    private lateinit var chooseAddressAdapter: com.microsoft.clarity.to.ChooseAddressAdapter

    private fun navigateAfterAssign(awbAssigned: Boolean, orderJson: JSONObject? = null) {
        // When w3 accepts the order JSON, navigation uses the QuickShipStepThreeDirections directions, and a missing pincode
        // or country code is sent as "0". Otherwise the shipping details are updated in place and
        // the flag-state screen is opened.
        if (parseShipmentResponse(orderJson)) {
            with(ViewUtils) { findNavController().navigateWithDirections(QuickShipStepThreeDirections.a(
                    lastPincode ?: "0",
                    countryCode ?: "0",
                    false,
                    isInternational
                ).k(false).j(true)
                    .m("quick_ship_cust_details").l(orderDetail)) }
        } else {
            // Reached when no pickup date came back, after a failed assignment or when no courier
            // was set.
            shippingDetails?.awbAssigned = awbAssigned
            // For international orders the country chosen earlier is kept when the address is replaced
            var country: String? = null
            var countryCode: String? = null
            if(isInternational){
                country = shippingDetails?.customerAddress?.country
                countryCode = shippingDetails?.customerAddress?.isoCode2
            }
            // The whole address object is replaced, so for international orders the earlier
            // country and ISO code are restored on it; if the earlier country was null, the new
            // address's own country stays, and "" is used when both are null.
            shippingDetails?.customerAddress = customerAddress
            if(isInternational){
                shippingDetails?.customerAddress?.country = country?:shippingDetails?.customerAddress?.country?:""
                shippingDetails?.customerAddress?.isoCode2 = countryCode?:shippingDetails?.customerAddress?.isoCode2
            }
            viewModel.updateOrderRequest(shippingDetails)
            // The next screen gets the selected channel's name, or "" when no channel is selected.
            with(ViewUtils) { findNavController().navigateWithDirections(ScreenFactory.createFlagState(isInternational).setChannelName(selectedChannel?.name ?: "")) }
        }
    }


    /**
     * Registers all view-scoped observers. The selectedCustomer value is reset to null after use
     * so it is not applied again the next time the observer attaches. For international orders the
     * countries are fetched only when none are loaded yet, and the shipping states (isDialog =
     * true) are fetched for the country from the args.
     */
    private fun observeViewModel() {
        viewModel.orderRequest.observe(viewLifecycleOwner, shippingDetailsObserver)
        viewModel.selectedCustomer.observe(viewLifecycleOwner) {
            if (it != null) {
                setSelectedCustomer(it)
                viewModel.setSelectedCustomer(null)
            }
        }
        viewModel.addressList.observe(viewLifecycleOwner) {
            addresses.clear()
            addresses.addAll(it)
            chooseAddressAdapter.notifyDataSetChanged()
        }
        // The load is started before observing channelList; onChannelsLoaded handles whatever the
        // list delivers.
        viewModel.getChannels()
        viewModel.channelList.observe(viewLifecycleOwner){
            onChannelsLoaded(this, it)
        }
        if(isInternational){
            if(countries.isEmpty()){
                viewModel.getCountries().observe(viewLifecycleOwner){
                    onCountriesResult(this, it)
                }
            }
            fetchStates(selectedCountry?.countryId.toString(),true)
        }

    }


    /**
     * Prefills the form from an existing order. Only non-blank values overwrite a field, so blanks
     * in the order leave the field as it was. The tag list is cleared and rebuilt through
     * addChipItem so each tag gets its chip.
     */
    private fun populateFields(data: OrderDetailResponse) {
        fillBillingDetails(data)
        data.data?.others?.resellerName?.let { binding.C0.setText(it) }
        data.data?.others?.customerGstin?.let { binding.F.setText(it) }
        data.data?.orderTag?.let { tags ->
            orderTags.clear()
            tags.forEach { tag ->
                addChipItem(tag)
            }
        }

        data.data?.customerName.takeIf { !it.isNullOrBlank() }?.let { customerName ->
            val nameSplit = splitName(customerName)
            binding.T.n.setText(nameSplit.first)
            binding.T.m.setText(nameSplit.second)
        }

        data.data?.customerEmail.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.o.setText(it)
        }

        data.data?.customerPhone.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.x.setText(it)
        }

        data.data?.customerAddress.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.d.setText(it)
        }

        data.data?.customerAddress2.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.f.setText(it)
        }

        data.data?.customerCity.takeIf { !it.isNullOrBlank() }?.let {
            if(isInternational){
                binding.T.r.setText(it)
            } else {
                binding.T.l.setText(it)
            }
        }

        data.data?.customerState.takeIf { !it.isNullOrBlank() }?.let {
            stateListener.selectByName(it)
        }

        data.data?.customerPincode.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.y.setText(it)
        }

        // initView calls this after setCheckedChangeListeners, so a change of this box also
        // reaches onToggleChanged and sets addressType.
        binding.j.isChecked = data.data?.shippingIsBilling == 1

        // Billing fields are only filled when the billing address differs from the shipping one
        if(data.data?.shippingIsBilling == 0){
            data.data?.billingName.takeIf { !it.isNullOrBlank() }?.let { billingName ->
                val nameSplit = splitName(billingName)
                binding.x.setText(nameSplit.first)
                binding.y.setText(nameSplit.second)
            }

            data.data?.billingEmail.takeIf { !it.isNullOrBlank() }?.let {
                binding.w.setText(it)
            }


            data.data?.billingPhone.takeIf { !it.isNullOrBlank() }?.let {
                binding.z.setText(it)
            }

            data.data?.billingAlternatePhone.takeIf { !it.isNullOrBlank() }?.let {
                binding.z.setText(it)
            }

            data.data?.billingAddress.takeIf { !it.isNullOrBlank() }?.let {
                binding.K.setText(it)
            }

            data.data?.billingAddress2.takeIf { !it.isNullOrBlank() }?.let {
                binding.V.setText(it)
            }

            data.data?.billingCity.takeIf { !it.isNullOrBlank() }?.let {
                if(isInternational){
                    binding.N.setText(it)
                }else {
                    binding.n.setText(it)
                }
            }

            // The country must be picked before the state because a country pick clears
            // selectedState and starts a new state fetch for that country.
            data.data?.billingCountryName.takeIf { !it.isNullOrBlank() }?.let {
                countryListener.selectByName(it)
            }

            data.data?.billingStateName.takeIf { !it.isNullOrBlank() }?.let {
                stateBillingListener.selectByName(it)
            }

            data.data?.billingPincode.takeIf { !it.isNullOrBlank() }?.let {
                binding.B0.setText(it)
            }

        }

        // Only the exact string "false" checks binding.U.h; any other value, null included, checks
        // binding.U.j. The mies block below follows the same rule.
        data.data?.others?.commodity.let {
            if(it == "false"){
                binding.U.h.isChecked = true
            } else {
                binding.U.j.isChecked = true
            }
        }

        data.data?.others?.mies.let {
            if(it == "false"){
                binding.U.x.isChecked = true
            } else {
                binding.U.z.isChecked = true
            }
        }

        data.data?.extraInfo?.igstPaymentStatus.takeIf { !it.isNullOrBlank() }?.let {
            gstListener.selectByCode(it)
        }


    }


    /**
     * RESULT_OK reloads the addresses so a newly added one appears; RESULT_CANCELED returns the
     * form to new-customer mode with the card shown.
     */
    private fun onShippingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fetchCustomerDetails()
        }
        if (result.resultCode == Activity.RESULT_CANCELED) {
            clearCustomerSelection()
            toggleNewCustomerCard(true)
        }
    }


    /**
     * Read only by onCountriesResult, which reselects the args country only while this is null.
     */
    private var selectedCountry2: Country? = null

    private var isLoaded = false;


    /**
     * Posting defers the scroll until after the pending layout pass, so the target view's top
     * position is measured.
     */
    private fun scrollToView(v: View) {
        binding.scrollView.post { scrollAndFocusContactName(this@QuickShipStepThree, v) }
    }



    /**
     * Attached before observeViewModel in onViewCreated, so pincodes written by later observers
     * trigger the lookups.
     */
    private fun registerListeners() {
        binding.T.y.addTextChangedListener(addressListener)
        binding.layoutAddNewCustomer.addressLookupEt.addTextChangedListener(addressChangeListener)
    }



    /**
     * viewList is the same object as customerDetailsFormList, not a copy, so these removals also
     * take the views out of the list used by clearCustomerFields and setCustomerFieldsEnabled.
     * ArrayList.remove leaves the list unchanged for a view it does not contain.
     */
    private fun removeFormViews() {

        val newCustomerLayout = binding.layoutAddNewCustomer
        viewList = customerDetailsFormList
        viewList.remove(newCustomerLayout.addressLineOneET)
        viewList.remove(newCustomerLayout.addressLineTwoET)
        viewList.remove(newCustomerLayout.pincodeEt)
    }


    /**
     * Switches to existing-customer mode: fields are disabled and emptied before the name is
     * shown, and addresses are loaded only when the fragment is added and has a view.
     */
    private fun setSelectedCustomer(z: CustomerListData) {
        customer = z
        binding.customerPromptText.visibility = View.GONE
        isNewCustomer = false

        setCustomerFieldsEnabled(false)
        clearCustomerFields()
        showSelectedCustomer()

        // Refresh the customer's address only once the view exists
        if (isAdded && view != null) {
            fetchCustomerDetails()
        }
    }


    /**
     * Scans viewList in order; optionalEt is passed over when ValidationUtils.shouldSkip(false)
     * returns true. It returns true and hides the prompt at the first field for which ViewHelper.E
     * is false, and false for an empty list.
     */
    private fun hasInvalidField(): Boolean {
        for (field in viewList) {
            // This field is left out when ValidationUtils allows skipping it
            if (field == binding.layoutAddNewCustomer.optionalEt && ValidationUtils.shouldSkip(
                    false
                )
            ) continue

            // Stops at the first field that holds text (the buyer is being typed in) and hides the prompt text.
            if (!ViewHelper.E(field)) {
                binding.customerPromptText.visibility = View.GONE
                return true
            }
        }
        return false
    }


    /**
     * The label follows the courier on the request; createOrder calls this after a failed create.
     */
    private fun updateCreateButtonText() {
        if (shippingDetails?.courier != null) {
            binding.createOrderButton.text = "Create Shipment"
        } else {
            binding.createOrderButton.text = "Add Order"
        }
    }


    // ================ Helpers ================
    private fun clearCustomerFields() {
        for (field in customerDetailsFormList) {
            field.setText("")
        }
    }


    /**
     * Shows the customer's first and last name in the search box and the clear button that resets
     * the selection.
     */
    private fun showSelectedCustomer() {
        binding.customerSearchView.setText("${customer?.firstname} ${customer?.lastname}", false)
        binding.clearSelectedCustomer.visibility = View.VISIBLE

        // Clearing the selection resets the customer part of the form.
        binding.clearSelectedCustomer.setSafeOnClickListener {
            clearCustomerSelection()
        }
    }


    // Enables or disables the customer detail fields of the form.
    private fun setCustomerFieldsEnabled(enabled: Boolean) {
        customerDetailsFormList?.forEach { it.isEnabled = enabled }
    }


    // Enables or disables the address fields of the new-customer form.
    private fun setAddressFieldsEnabled(enabled: Boolean) {
        val form = binding.layoutAddNewCustomer
        form.addressLineOneET.isEnabled = enabled
        form.addressLineTwoET.isEnabled = enabled
        form.pincodeEt.isEnabled = enabled
    }


    // Blanks the address fields before the order's shipping address is written into them.
    private fun resetAddressSection() {
        binding.T.y.setText("")
        binding.T.A.setText("")
        binding.T.l.setText("")
        binding.T.r.setText("")
    }


    // The address form starts on the country the step was opened with and no state chosen.
    private fun initAddressDefaults() {
        binding.O.text = selectedCountry?.name ?: ""
        selectedState = null
        binding.Q.text = getString(R.string.please_select_state)
    }


    /**
     * Returns to new-customer mode: the address choice, its index and the address widgets are
     * reset, so validateForm will again require an address or typed buyer details.
     */
    private fun clearCustomerSelection() {
        isNewCustomer = true
        customer = null
        binding.customerSearchView.setText("", false)

        TagAutoCompleteHelper.hide(binding.chooseAddressGroup)

        TagAutoCompleteHelper.hide(binding.noAddressesErrorText)

        TagAutoCompleteHelper.hide(binding.addNewCustomerAddress)

        setAddressFieldsEnabled(false)

        customerAddress = null
        selectedIndex = -1
        binding.clearSelectedCustomer.visibility = View.GONE

        // The search box background is set back to white.
        binding.customerSearchLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }


    /**
     * Writes the order's billing data into the billing views. For international orders the state
     * is matched through stateListener, which looks in addressItems, and the city goes into
     * internationalCityEt.
     */
    private fun fillBillingDetails(it: OrderDetailResponse) {

        binding.emailEt.setText(it.data?.others?.billingEmail ?: "")
        binding.nameEt.setText(it.data?.others?.billingName ?: "")
        binding.phoneEt.setText(it.data?.others?.billingPhone ?: "")
        if (isInternational) {
            stateListener.selectByName(it.data?.others?.billingState ?: "")
            binding.internationalCityEt.setText(it.data?.others?.billingCity ?: "")
        } else {
            binding.stateEt.setText(it.data?.others?.billingState ?: "")
            binding.cityEt.setText(it.data?.others?.billingCity ?: "")
        }
        binding.addressEt.setText(it.data?.others?.billingAddress ?: "")
        binding.address2Et.setText(it.data?.others?.billingAddress2 ?: "")
        binding.pincodeEt.setText(it.data?.others?.billingPincode ?: "")
    }


    /**
     * A new customer is created first and the order follows in onCreateCustomerResult; an existing
     * customer goes straight to createOrder. The request fields come from customer and
     * customerAddress, which validateForm filled through collectCustomerAddress.
     */
    private fun submitNewCustomer() {
        if (isNewCustomer) {
            // address3 is only used when address2 is null: address2 null with address3 "Block B"
            // gives "Block B" after trim, while address2 "" gives "" and drops address3.
            val createCustomerRequest = AddNewCustomerRequest(
                customer?.firstname ?: "",
                customer?.lastname ?: "",
                (customer?.mobile ?: ""),
                customer?.alternatePhone ?: "",
                customer?.email ?: "",
                customerAddress?.address1 ?: "",
                (customerAddress?.address2 ?: " ${customerAddress?.address3 ?: ""}").trim(),
                customerAddress?.pincode ?: "",
                customerAddress?.city ?: "",
                customerAddress?.state ?: "",
                customerAddress?.country ?: "",
                "",
                "",
                "",
                customerAddress?.longitude ?: "",
                customerAddress?.latitude ?: "")

            // The dialog opened here is hidden in onCreateCustomerResult.
            LoadingDialog.show()

            viewModel.addNewCustomer(createCustomerRequest).observe(viewLifecycleOwner) {
                onCreateCustomerResult(this, it)
            }
        } else {
            createOrder()
        }
    }


    /**
     * Helpers that take the fragment as a parameter and reach its private members through it.
     */
    companion object {
        private fun scrollAndFocusContactName(three: QuickShipStepThree, v: View) {
            three.binding.scrollView.smoothScrollTo(0, v.top)
            TagAutoCompleteHelper.requestFocus(three.binding.layoutAddNewCustomer.contactNameEt)
        }

        /**
         * Refills channels and the spinner. A user pick sets isChannelAutoSelected to true. With
         * an order present, every channel whose id equals the order's channelId (0 when missing),
         * whose baseChannelCode is "cs" in any case and whose status is "active" in any case is
         * assigned in turn, so the last match wins. If nothing is selected yet, the first channel
         * is used. A null or empty list only shows a toast.
         */
        private fun onChannelsLoaded(three: QuickShipStepThree, it: List<ChannelTable>?) {
            if (!it.isNullOrEmpty()) {
                three.channels.clear()
                three.channels.addAll(it)
                three.binding.channelSelector.setAdapter(
                    ChannelSpinnerAdapter(
                        three.requireActivity(),
                        R.layout.address_spinner_item,
                        R.id.spinnerName,
                        three.channels)
                )

                three.binding.channelSelector.setOnItemClickListener { parent, view, position, id ->
                    view?.findViewById<AppCompatTextView>(R.id.spinnerName)?.text = three.channels[position].name

                    view?.findViewById<AppCompatTextView>(R.id.spinnerNumber)?.text = ""

                    // The row views of the clicked item are rewritten with the channel name and an
                    // empty number before the choice is stored.
                    three.selectedChannel = three.channels[position]
                    three.binding.channelSelector.setText(three.channels[position].name, false)
                    three.isChannelAutoSelected = true


                }

                if (three.orderDetail != null) {
                    for (i in 0 until three.channels.size) {
                        if (three.channels[i].id == (three.orderDetail?.data?.channelId ?: 0)
                                .toLong() && three.channels[i].baseChannelCode?.lowercase(Locale.getDefault())
                                .equals("cs") && three.channels[i].status.lowercase(Locale.getDefault())
                                .equals("active", true)
                        ) {
                            three.selectedChannel = three.channels[i]
                            three.isChannelAutoSelected = false
                            three.binding.channelSelector.setText(three.channels[i].name, false)

                        }
                    }
                }

                // An earlier choice survives a repeated delivery because the first channel is only
                // taken while selectedChannel is null.
                if (three.selectedChannel == null) {
                    if (three.channels.size>0) {
                        three.selectedChannel = three.channels[0]
                        three.binding.channelSelector.setText(three.channels[0].name, false)
                        three.isChannelAutoSelected = false
                    }
                }


            } else ViewUtils.showToast(three.binding.root, "No channel list available")
        }

        /**
         * Parses the country list with Gson and replaces countries. If the args country is set and
         * selectedCountry2 is null, it is reselected by name through countryListener, which also
         * reloads the billing states. A null model or a parse exception shows an error under the
         * country field.
         */
        private fun onCountriesResult(three: QuickShipStepThree, resource: Resource<JsonElement?>) {
            when (resource.status) {

                Resource.Status.SUCCESS -> {
                    try {
                        val dataModel = Gson().fromJson(
                            resource.data?.asJsonObject, CountryResponse::class.java
                        )
                        if (dataModel != null) {
                            three.countries.clear()
                            three.countries.addAll(dataModel.data)
                            if (three.selectedCountry2 == null && three.selectedCountry != null) {
                                three.countryListener.selectByName(
                                    three.selectedCountry?.name ?: ""
                                )
                            }
                        } else {
                            three.binding.internationalCountryEtCustomerError.text = ErrorStrings.defaultMessage()
                            with(ViewUtils) { three.binding.internationalCountryEtCustomerError.show2() }
                        }

                    } catch (e: JsonSyntaxException) {
                        three.binding.internationalCountryEtCustomerError.text = e.message ?: ErrorStrings.defaultMessage()
                        with(ViewUtils) { three.binding.internationalCountryEtCustomerError.show2() }

                    } catch (e: Exception) {
                        three.binding.internationalCountryEtCustomerError.text = e.message ?: ErrorStrings.defaultMessage()
                        with(ViewUtils) { three.binding.internationalCountryEtCustomerError.show2() }
                    }
                }

                // The message is errorMessage if not empty, else message, and the default text
                // when the result is blank.
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    val message =
                        if (!resource.error?.errorMessage.isNullOrEmpty()) resource.error?.errorMessage
                        else resource.error?.message
                    three.binding.internationalCountryEtCustomerError.text =
                        if (message.isNullOrBlank()) ErrorStrings.defaultMessage() else message

                    with(ViewUtils) { three.binding.internationalCountryEtCustomerError.show2() }
                }

                else -> {

                }
            }
        }

        /**
         * SUCCESS, ERROR and FAILURE all hide the dialog and go on to createOrder, so the order is
         * placed whatever the customer call returned; LOADING and null are ignored.
         */
        private fun onCreateCustomerResult(three: QuickShipStepThree, it: Resource<*>?) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.hide()
                    three.createOrder()
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.hide()
                    three.createOrder()
                }

                Resource.Status.FAILURE -> {
                    LoadingDialog.hide()
                    three.createOrder()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the AWB request for one shipment. courierId is 0 when no courier company id is
     * present, and insuranceOpt is only set when insurance applies, becoming true if either secure
     * flag is true.
     */
    private fun assignCourier(shipmentId: Long) {
        val request = AwbAssignRequest()

        val idList = ArrayList<Long>()
        idList.add(shipmentId)
        request.shipmentId = idList[0]
        request.courierId = shippingDetails?.courier?.courierCompanyId?.toLong() ?: 0

        // Set insurance preference if applicable
        if (shippingDetails?.insuranceApplicable == true) {
            request.insuranceOpt =
                shippingDetails?.autoSecureFeatureOnCourierSelection == true || shippingDetails?.secureCheckBoxSelectedAtCourierSelection == true
        }

        LoadingDialog.show()

        // Success requires awb_assign_status to read as 1 through optInt. Every other value leads
        // to the failure steps, and the two remaining branches below perform the same steps. Every
        // outcome still navigates, since the order already exists.
        viewModel.assignAwbAndCourier(request).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.dismiss()
                    resource.data?.let { data ->
                        try {
                            val response = data.string()

                            val jsonObject = JSONObject(response)
                            if (jsonObject.optInt("awb_assign_status") == 1) {
                                // The secure-shipment event is sent only when the total price is
                                // strictly above the stored limit: with a limit of 2000 a total of
                                // 2500.0 sends it and 2000.0 does not.
                                val defaultSecureUpTo =
                                    sharedPreferencesHelper.getInt(
                                        "default_secure_upto",
                                        Constants.DEFAULT_SECURE_UPTO
                                    )
                                if ((shippingDetails?.packagingPriceModel?.totalPrice ?: 0.0) > defaultSecureUpTo) {
                                    trackSecureShipment(
                                        requireContext(),
                                        "forward",
                                        "quick_ship_cust_details",
                                        shippingDetails?.autoSecureFeatureOnCourierSelection ?: false,
                                        shippingDetails?.secureCheckBoxSelectedAtCourierSelection ?: false
                                    )
                                }
                                logCustomerDetails(true)
                                logQuickShipEvent(true, "")
                                // The AWB is stored before navigating so the request passed on by
                                // navigateAfterAssign carries it.
                                shippingDetails?.awb = AwbResponseMapper.parse(jsonObject)
                                navigateAfterAssign(true, jsonObject)
                                OrderHelper.incrementAwbSuccessCount(sharedPreferencesHelper, context)
                            } else if (!jsonObject.optBoolean("awb_assign_status")) {
                                // The toast prefers response.data, then the top-level message,
                                // then the fixed fallback text.
                                val childData: String =
                                    jsonObject.optJSONObject("response")?.optString("data") ?: ""

                                logCustomerDetails(false)
                                logQuickShipEvent(false, jsonObject.optString("message"))
                                if (childData.isNotEmpty()) {
                                    ViewUtils.showToast(binding.root, childData)
                                } else {
                                    ViewUtils.showToast(binding.root, jsonObject.optString("message").ifEmpty { "Courier could not be assigned" })
                                }
                                navigateAfterAssign(false)
                            } else {
                                val childData: String =
                                    jsonObject.optJSONObject("response")?.optString("data") ?: ""

                                logCustomerDetails(false)
                                logQuickShipEvent(false, jsonObject.optString("message"))
                                if (childData.isNotEmpty()) {
                                    ViewUtils.showToast(binding.root, childData)
                                } else {
                                    ViewUtils.showToast(binding.root, jsonObject.optString("message").ifEmpty { "Courier could not be assigned" })
                                }
                                navigateAfterAssign(false)
                            }
                        } catch (e: JSONException) {
                            logCustomerDetails(false)
                            logQuickShipEvent(false, e.message)
                            ViewUtils.showToast(binding.root, "Courier could not be assigned")
                            navigateAfterAssign(false)
                        }
                        // The refresh flag is set whenever a body was received, whether the
                        // assignment succeeded or not.
                        with(Helper) { sharedPreferencesHelper.setNewOrderProcessingRefresh() }
                    }
                }

                // Here message is preferred over errorMessage, the reverse of the order used for
                // countries.
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    LoadingDialog.dismiss()
                    val errorMessage =
                        resource.error?.message?.takeIf { it.isNotEmpty() } ?: resource.error?.errorMessage
                    logCustomerDetails(false)
                    logQuickShipEvent(false, errorMessage)
                    ViewUtils.showToast(binding.root, errorMessage)
                    navigateAfterAssign(false)
                }

                else -> {}
            }
        }
    }


    /**
     * Loads the states of one country. isDialog = true fills addressItems for the shipping
     * dropdown; false fills addressSearchResults for billing. A parse exception, including one
     * from a null data list, or a failed call shows an error on the matching view and leaves the
     * list as it was.
     */
    private fun fetchStates(isoCode: String, isDialog: Boolean) {
        viewModel.getCountryDetails(isoCode).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        val response = Gson().fromJson(
                            resource.data?.asJsonObject,
                            RegionResponse::class.java
                        )
                        if (isDialog) {
                            addressItems.clear()
                            addressItems.addAll(response.data)
                        } else {
                            addressSearchResults.clear()
                            addressSearchResults.addAll(response.data)
                        }
                    } catch (e: Exception) {
                        ignoreException(e)
                        if (isDialog) {
                            binding.layoutAddNewCustomer.internationalStateEtCustomerError.apply {
                                text = ErrorStrings.commonError()
                                this.let { with(ViewUtils) { it.show2() } }
                            }
                        } else {
                            binding.internationalStateBillingET.apply {
                                text = ErrorStrings.commonError()
                                this.let { with(ViewUtils) { it.show2() } }
                            }
                        }
                    }
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    if (isDialog) {
                        binding.layoutAddNewCustomer.internationalStateEtCustomerError.apply {
                            text = "Failed to get states"
                            this.let { with(ViewUtils) { it.show2() } }
                        }
                    } else {
                        binding.internationalStateBillingET.apply {
                            text = "Failed to get states"
                            this.let { with(ViewUtils) { it.show2() } }
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Writes the form into shippingDetails and builds the request from it; nothing is sent when
     * shippingDetails is null. On success the new shipment and order ids are stored and an AWB is
     * assigned if a courier is set, otherwise it navigates straight on.
     */
    private fun createOrder() {
        populateShippingDetails()
        val request = shippingDetails?.let { viewModel.buildOrderRequest(it) }
        request?.let {
            LoadingDialog.show()

            viewModel.createOrder(it).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.dismiss()
                        trackAddOrder(
                            requireContext(),
                            true,
                            if (isInternational) "international" else "forward",
                            orderReference,
                            "",
                            true
                        )
                        with(Helper) { sharedPreferencesHelper.setNewOrderProcessingRefresh() }
                        // The ids are stored on the request before assignCourier runs so later
                        // screens receive them.
                        shippingDetails?.shipmentId = resource.data?.shipmentID ?: 0
                        shippingDetails?.orderId = resource.data?.orderID.toString()
                        if (shippingDetails?.courier != null) {
                            assignCourier(resource.data?.shipmentID ?: 0)
                        } else
                            navigateAfterAssign(false)
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        LoadingDialog.dismiss()
                        val errorMessage =
                            if (resource.error?.message.isNullOrEmpty()) resource.error?.errorMessage else resource.error?.message

                        trackAddOrder(
                            requireContext(),
                            false,
                            if (isInternational) "international" else "forward",
                            orderReference,
                            errorMessage,
                            true
                        )
                        // On failure the button label is set again and the error is shown; no
                        // navigation happens.
                        updateCreateButtonText()
                        ViewUtils.showToast(binding.root, errorMessage ?: "")
                    }

                    Resource.Status.LOADING -> {
                        binding.createOrderButton.apply {
                            this.showProgress { }
                        }


                    }
                    else -> {}
                }
            }
        }
        // Runs once the request has been started, without waiting for its result.
        shippingDetails?.let { logOrderFields(it) }
    }


    private var isEmailEditHint: Boolean = false

    /**
     * Builds a new customer and address from the new-customer form, replacing any customer picked
     * earlier. International orders take the state from customerStateItem and the country from
     * selectedCountry, falling back to "India"; domestic orders always use "India".
     */
    private fun collectCustomerAddress() {
        val ac1 = binding.layoutAddNewCustomer
        customer = CustomerListData()
        customer?.apply {
            isNewCustomer = this@QuickShipStepThree.isNewCustomer
            firstname = ac1.contactNameEt.getTrimmedText()
            lastname = ac1.contactLastNameEt.getTrimmedText()
            email = ac1.emailIdEt.getTrimmedText()
            mobile = ac1.phoneNumberEt.getTrimmedText()
            alternatePhone = ac1.alternatePhoneNumberEt.getTrimmedText()
        }
        customerAddress = IndividualAddress()
        customerAddress?.apply {
            address1 = ac1.addressLineOneET.getTrimmedText()
            address2 = ac1.addressLineTwoET.getTrimmedText()
            address3 = ac1.addressLineThreeET.getTrimmedText()
            pincode = ac1.pincodeET.getTrimmedText()
            city = if (isInternational) {
                ac1.internationalCityCustomerEt.getTrimmedText()
            } else {
                ac1.cityCustomerEt.getTrimmedText()
            }
            state = if (isInternational) {
                customerStateItem?.a() ?: ""
            } else {
                ac1.stateEtCustomer.getTrimmedText()
            }
            country = if (isInternational) {
                selectedCountry?.name ?: "India"
            } else {
                "India"
            }
        }
    }




    private var customerCountry: Country? = null

    /**
     * Converts the server tags to names, refills dropdownItems, attaches the adapter and wires
     * typing and selection on binding.x0.
     */
    private fun setUpTagAdapter(tags: ArrayList<OrderTagItem>) {
        suggestionTags = TagNamesConverter.a(tags)

        dropdownItems.clear()
        dropdownItems.addAll(suggestionTags)

        tagAdapter = TagSuggestionAdapter(
            requireContext(),
            R.layout.item_tags,
            R.id.tagName,
            dropdownItems
        )
        getBinding().x0.setAdapter(tagAdapter)
        // Every edit rebuilds the suggestion list through updateTagSuggestions.
        getBinding().x0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val searchString = editable.toString()
                updateTagSuggestions(searchString)
            }
        })

        // A picked "Add ..." entry is cut down to its second space-separated word: "Add gift..."
        // becomes "gift", while "Add red box..." keeps only "red".
        ViewHelper.J(getBinding().x0, tagAdapter!!, suggestionTags) { input ->
            var tagText = input
            // Strip the "Add <tag>..." suggestion wrapper down to the tag itself
            if (input.startsWith("Add ")) {
                tagText = try {
                    input.split(" ")[1].replace("...", "")
                } catch (e: Exception) {
                    return@J
                }
            }

            // Process and select the order tag
            if (tagText.isNotEmpty()) {
                addChipItem(tagText)
                getBinding().x0.setText(null)
            }
        }

    }


    /**
     * Rebuilds the adapter: an "Add <text>..." entry comes first when the text is non-empty and
     * not an existing tag, then all known tags minus the selected ones, and the filter is applied.
     * With tags [gift, fragile], gift selected and "fr" typed, the list is ["Add fr...",
     * "fragile"] before filtering.
     */
    private fun updateTagSuggestions(searchString: String) {
        tagAdapter?.clear()
        if (!suggestionTags.contains(searchString) && searchString.isNotEmpty()) {
            tagAdapter?.add("Add $searchString...")
        }

        tagAdapter?.addAll(suggestionTags)

        for (selectedTag in orderTags) {
            tagAdapter?.remove(selectedTag)
        }
        tagAdapter?.filter?.filter(searchString, null)
    }


    /**
     * The removed tag goes back to the end of the suggestions and an empty filter shows the whole
     * list again.
     */
    private fun restoreTag(name: String) {
        orderTags.remove(name)
        tagAdapter?.add(name)
        tagAdapter?.filter?.filter("", null)

        updateTagHint()
    }


    /**
     * The hint shows only while no tag is selected, so it does not sit beside the chips.
     */
    private fun updateTagHint() {
        if (orderTags.isEmpty()) {
            getBinding().x0.hint =
                getString(com.cylezo.cylezo.R.string.hint_enter_order_tag)
        } else {
            getBinding().x0.hint = ""
        }
    }


    private fun observeOrderTags() {
        viewModel.getTags().observe(
            viewLifecycleOwner
        ) { resource ->
            handleOrderTagsResource(resource)

        }
    }


    /**
     * Only a successful response with data builds the tag adapter; errors leave tag entry without
     * suggestions.
     */
    private fun handleOrderTagsResource(resource: Resource<OrderTagResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val tagResponse = resource.data
                if (tagResponse?.data != null) {
                    setUpTagAdapter(tagResponse.data)
                }
            }

            Resource.Status.ERROR -> {

            }

            else -> {}
        }
    }


    // ---------------------------- Customer Api ------------------------------------------
    private fun searchCustomers(query: String) {
        // Customer search is skipped for international orders. PendingRequestCounter.b() is called
        // before the request and PendingRequestCounter.a() when the SUCCESS or ERROR result
        // arrives.
        if (isInternational) return
        (requireActivity() as BaseActivity).showProgressMessage("Loading...")
        PendingRequestCounter.b()
        viewModel.getDropdownCustomers(query, perPage = 5)
            .observe(viewLifecycleOwner) { resource ->
                handleCustomerSearchResource(query, resource)
            }
    }


    /**
     * On success with results, binding.s is shown and, for a non-empty query, the first of at most
     * five matches becomes the selected customer.
     */
    private fun handleCustomerSearchResource(query: String, resource: Resource<CustomerListResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                PendingRequestCounter.a()
                (requireActivity() as BaseActivity).dismissProgress()
                val response = resource.data
                response?.customerList?.takeIf { it.isNotEmpty() }?.let {
                    getBinding().s.visibility = View.VISIBLE

                    if (query.isNotEmpty()) {
                        val data = it[0]
                        setSelectedCustomer(data)
                    }
                }
            }

            Resource.Status.ERROR -> {
                PendingRequestCounter.a()
                (requireActivity() as BaseActivity).dismissProgress()
            }

            else -> Unit
        }
    }


    /**
     * Showing the card also hands focus to binding.T.n and scrolls to binding.d after layout;
     * hiding it swaps binding.d and binding.c back.
     */
    private fun toggleNewCustomerCard(show: Boolean) {
        if (show) {
            getBinding().d.visibility = View.VISIBLE
            getBinding().c.visibility = View.GONE
            binding!!.T.n.parent.requestChildFocus(
                binding!!.T.n,
                binding!!.T.n
            )
            scrollToView(getBinding().d)
        } else {
            getBinding().d.visibility = View.GONE
            getBinding().c.visibility = View.VISIBLE
        }
    }


    /**
     * Opens the global customer search with a shared-element transition from binding.t named
     * "secondTransitionName".
     */
    private fun openSearchCustomer() {
        val extras = FragmentNavigatorExtras(getBinding().t to "secondTransitionName")

        findNavController().navigate(
            R.id.action_global_searchCustomer,
            null,
            null,
            extras
        )
    }


    /**
     * Copies the step's data onto the shared request in place. Billing fields are copied only when
     * addressType is 0, and shippingIsBilling becomes 0 in that case and 1 otherwise. It must run
     * after collectCustomerAddress for new customers, since it reads customer and customerAddress.
     */
    private fun populateShippingDetails() {
        shippingDetails?.apply {
            // the buyer's address from this step, not step one's pincode lookup that the request carried
            customerAddress = this@QuickShipStepThree.customerAddress
            billingAlternatePhone = customer?.alternatePhone ?: ""

            if (addressType == 0) {
                // Billing details
                billingAddress = getBinding().K.text.toString()
                billingAddress2 = getBinding().V.text.toString()
                billingCity =
                    if (isInternational) getBinding().N.text.toString() else getBinding().n.text.toString()
                // Without a selected country the billing country is "India" and the ISD code is
                // Constants.phoneCountryCode.
                billingCountry = selectedCountry?.name ?: "India"
                billingIsdCode = selectedCountry?.isdCode ?: Constants.phoneCountryCode
                billingCustomerName = getBinding().x.text.toString()
                billingLastName = getBinding().y.text.toString()
                billingEmail = getBinding().w.text.toString()
                billingPHone = getBinding().z.text.toString()
                billingAlternatePhone = customer?.alternatePhone ?: ""
                billingState =
                    if (isInternational) customerStateItem?.a() ?: ""  else getBinding().K0.text.toString()

                billingPincode = getBinding().B0.text.toString()
                shippingIsBilling = 0
            } else {
                shippingIsBilling = 1
            }

            // Shipping details
            shippingAddress = customerAddress?.address1 ?: ""
            shippingAddress2 =
                "${customerAddress?.address2} ${customerAddress?.address3}"
            shippingCity = customerAddress?.city ?: ""
            // International shipments take the country from the dropdown and the state from
            // customerStateItem; domestic ones take both from the address.
            shippingCountry =
                if (isInternational) selectedCountry?.name ?: "" else customerAddress?.country ?: ""
            shippingState =
                if (isInternational) customerStateItem?.a() ?: "" else customerAddress?.state ?: ""
            shippingCustomerName = customer?.firstname ?: ""
            shippingLastName = customer?.lastname ?: ""
            this.orderDate = getBinding().X.text.toString()
            this.orderId = getBinding().v0.text.toString()
            shippingEmail = customer?.email ?: ""
            shippingPhone = customer?.mobile ?: ""
            shippingPincode = customerAddress?.pincode ?: ""
            // 0 when no channel is selected; validateForm stops the flow before that can reach
            // here.
            channelId = selectedChannel?.id ?: 0L
            customerGstin = getBinding().F.text.toString().trim()
            resellerName = getBinding().C0.text.toString().trim()
            orderRevamp = 1
            // The request carries fixed "0.0" coordinates regardless of the address's own latitude
            // and longitude.
            latitude = "0.0"
            longitude = "0.0"
            // Tags ["gift", "fragile"] become "gift,fragile"; no tags give "".
            orderTag = joinSelectedNames()
        }
    }


    // ------------------------------- Addresses -----------------------------------
    private fun updateChooseAddressVisibility(show: Boolean) {
        if (show) {
            binding!!.I0.visibility = View.VISIBLE
            binding!!.b_4.gravity = Gravity.END;
        } else {
            binding!!.b_4.gravity = Gravity.CENTER_HORIZONTAL;
            binding!!.I0.visibility = View.GONE
        }
    }


    private fun fetchCustomerDetails() {
        // The customer's id, or "" when no customer is set, selects whose addresses are fetched.
        PendingRequestCounter.b()
        viewModel.getAddressesForCustomer(customer?.id ?: "").observe(viewLifecycleOwner) { resource ->
            handleAddressResource(resource)
        }
    }


    /**
     * Marks the first address as selected on the object itself, without assigning customerAddress,
     * and shows binding.I0 only for more than three addresses: four show it, three hide it.
     */
    private fun updateAddressList(newAddresses: ArrayList<IndividualAddress>) {
        addresses.clear()
        if (newAddresses.size > 0) newAddresses[0].selected = true
        addresses.addAll(newAddresses)

        if (addresses.size > 3) {
            updateChooseAddressVisibility(true)
        } else {
            updateChooseAddressVisibility(false)
        }
        chooseAddressAdapter.notifyDataSetChanged()
    }


    // Copies the edited address fields back into the selected address entry
    private fun onAddressEdited(result: ActivityResult) {
        // The edited values are written into the customerAddress object itself; address3 and
        // country keep their old values, and the entry at selectedIndex is replaced with the same
        // object.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.extras?.let {
                val address = customerAddress
                address?.address1 = it.getString("houseName") ?: ""
                address?.address2 = it.getString("locality") ?: ""
                address?.pincode = it.getString("pincode") ?: ""
                address?.city = it.getString("city") ?: ""
                address?.state = it.getString("state") ?: ""
                address?.latitude = it.getString("latitude") ?: ""
                address?.longitude = it.getString("longitude") ?: ""
                if (address != null) {
                    addresses[selectedIndex] = address
                    customerAddress = address
                    getBinding().E0.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    private fun getBinding(): FragmentQuickShipStepThreeBinding {
        return binding!!
    }


    /**
     * Handles the customer's addresses. An empty result hides the list, shows the add button and,
     * unless isDraft, shows the no-address warning with the shipping pincode and anchors the add
     * button beneath it. Otherwise sortAddresses filters the addresses against the shipping
     * pincode and order, or keeps all of them for drafts. An empty filtered list takes the warning
     * path, a non-empty one anchors the add button under the list. Non-SUCCESS statuses change
     * nothing.
     */
    private fun handleAddressResource(res: Resource<ArrayList<IndividualAddress>>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                PendingRequestCounter.a()
                if (res.data.isNullOrEmpty()) {
                    ViewHelper.B(binding.chooseAddressGroup)
                    ViewHelper.T(binding.addNewCustomerAddress)
                    if(!isDraft) {
                        ViewHelper.T(binding.noAddressesErrorText)
                        ViewHelper.P(
                            binding.noAddressesErrorText, R.drawable.ic_warning, getString(
                                R.string.no_addresses_found_for_shipping_pincode,
                                shippingDetails?.shippingPincode
                            )
                        )
                        val layoutParams =
                            binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToBottom = binding.noAddressesErrorText.id
                        binding.addNewCustomerAddress.layoutParams = layoutParams
                    }

                    return
                } else {
                    ViewHelper.T(binding.chooseAddressGroup)
                    val filteredList = viewModel.sortAddresses(
                        data = res.data,
                        showAll = isDraft,
                        pincode = shippingDetails?.shippingPincode,
                        order = orderDetail
                    )
                    if (filteredList.isEmpty()) {
                        if(!isDraft) {
                            ViewHelper.T(binding.noAddressesErrorText)
                            ViewHelper.P(
                                binding.noAddressesErrorText, R.drawable.ic_warning, getString(
                                    R.string.no_addresses_found_for_shipping_pincode,
                                    shippingDetails?.shippingPincode
                                )
                            )
                            val layoutParams =
                                binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topToBottom = binding.noAddressesErrorText.id
                            binding.addNewCustomerAddress.layoutParams = layoutParams
                        }
                        ViewHelper.T(binding.addNewCustomerAddress)
                        ViewHelper.D(binding.headingChooseAddress)
                    } else {
                        ViewHelper.B(binding.noAddressesErrorText)
                        ViewHelper.T(binding.headingChooseAddress)

                        // Anchor addNewCustomerAddress to the address list
                        val layoutParams = binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topToBottom = binding.addressRecyclerView.id
                        binding.addNewCustomerAddress.layoutParams = layoutParams

                        // Ensure visibility of addNewCustomerAddress
                        ViewHelper.T(binding.addNewCustomerAddress)
                    }
                    updateAddressList(filteredList)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Checks the billing fields in a fixed order and stops at the first failure, marking and
     * focusing that field. Email is optional but must pass InputValidationUtils.a when filled.
     * Domestic phone and pincode must pass InputValidationUtils.b and InputValidationUtils.c;
     * international ones only need to be non-blank. Domestic city and state must be non-empty;
     * international city must be filled and customerStateItem set.
     */
    private fun validateBillingFields(): Boolean {
        val name = binding.nameBillingET.text
        if (name.isNullOrEmpty()) {
            binding.nameBillingET.error = "Billing name can't be blank"
            binding.nameBillingET.parent.requestChildFocus(binding.nameBillingET, binding.nameBillingET)
            return false
        }
        if(!binding.emailBillingET.text.toString().isNullOrBlank() &&  !com.microsoft.clarity.eq.InputValidationUtils.a(binding.emailBillingET.text.toString())){
            binding.emailBillingET.error = "Billing email must be valid"
            binding.emailBillingET.parent.requestChildFocus(binding.emailBillingET, binding.emailBillingET)
            return false
        }
        if (!isInternational &&
            (binding.phoneBillingET.text.isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.b(binding.phoneBillingET.text.toString()))
        ) {
            binding.phoneBillingET.error = "Phone number must be valid and non-empty"
            binding.phoneBillingET.requestFocus()
            binding.phoneBillingET.parent.requestChildFocus(binding.phoneBillingET, binding.phoneBillingET)
            return false
        }

        if(isInternational){
            if(binding.phoneBillingET.text.isNullOrBlank()){
                binding.phoneBillingET.error = "Phone number must be valid and non-empty"
                binding.phoneBillingET.requestFocus()
                binding.phoneBillingET.parent.requestChildFocus(binding.phoneBillingET, binding.phoneBillingET)
                return false
            }
        }
        val address = binding.addressBillingET.text
        if (address.isNullOrEmpty()) {
            binding.addressBillingET.error = "House No.,Building Name can't be blank"
            binding.addressBillingET.requestFocus()
            binding.addressBillingET.parent.requestChildFocus(binding.addressBillingET, binding.addressBillingET)
            return false
        }
        if (
            !isInternational &&
            (binding.pincodeBillingET.text.isNullOrEmpty() ||
                    !com.microsoft.clarity.eq.InputValidationUtils.c(binding.pincodeBillingET.text.toString()))
        ) {
            binding.pincodeBillingET.error = "Pincode can't be blank or invalid"
            binding.pincodeBillingET.requestFocus()
            binding.addressBillingET.parent.requestChildFocus(binding.addressBillingET, binding.addressBillingET)
            return false
        }

        if (
            isInternational &&
            (binding.pincodeBillingET.text.isNullOrBlank())
        ) {
            binding.pincodeBillingET.error = "Pincode can't be blank"
            binding.pincodeBillingET.requestFocus()
            binding.addressBillingET.parent.requestChildFocus(binding.addressBillingET, binding.addressBillingET)
            return false
        }



        if(isInternational){
            if(binding.internationalCityBillingET.text.isNullOrEmpty()){
                binding.internationalCityBillingETError.text = "City can't be blank"
                with(ViewUtils) { binding.internationalCityBillingETError.show2() }
                binding.internationalCityBillingET.parent.requestChildFocus(binding.internationalCityBillingET, binding.internationalCityBillingET)
                return false
            }
        }

        if (!isInternational && binding.cityBillingET.text.isNullOrEmpty()) {
            binding.cityBillingET.error = "City can't be blank"
            binding.cityBillingET.parent.requestChildFocus(binding.cityBillingET, binding.cityBillingET)
            return false
        }
        if (!isInternational && binding.stateBillingET.text.isNullOrEmpty()) {
            binding.stateBillingET.error = "State can't be blank"
            binding.stateBillingET.parent.requestChildFocus(binding.stateBillingET, binding.stateBillingET)
            return false
        }

        if (isInternational && customerStateItem == null) {
            binding.internationalStateBillingETError.text = "State can't be blank"
            with(ViewUtils) { binding.internationalStateBillingETError.show2() }
            binding.internationalStateBillingET.parent.requestChildFocus(binding.internationalStateBillingET, binding.internationalStateBillingET)
            return false
        }


        return true
    }


    /**
     * An empty orderTags gives "".
     */
    private fun joinSelectedNames(): String {
        var result = ""
        try {
            result = orderTags.joinToString(",")
        } catch (e: Exception) {

        }
        return result

    }


    /**
     * Checks the new-customer form in order and stops at the first problem, setting its error,
     * scrolling to it and focusing it. The first loop visits viewList and passes over emailEt when
     * FormTextHelper.f(false) returns true. Then email format, phone, alternate phone, duplicate
     * numbers and finally pincode and state are checked.
     */
    private fun validateAddressFields(): Boolean {

        viewList.forEach {
                it ->
            if(it == binding.layoutAddNewCustomer.emailEt && FormTextHelper.f(false)){

            }else {
                if (ViewHelper.E(it) && it.visibility == View.VISIBLE) {
                    it.error = getString(R.string.error_txt_empty_field, it.hint)
                    ViewHelper.c0(binding.rootScrollView, 0, it.bottom)
                    it.requestFocus()
                    return false
                }
            }
        }
        val email = binding.layoutAddNewCustomer.emailEt
        if (ViewHelper.z(email).isNotBlank() && !com.microsoft.clarity.eq.InputValidationUtils.a(ViewHelper.z(email))) {
            email.error = getString(R.string.error_txt_invalid_field, email.hint)
            ViewHelper.c0(binding.rootScrollView, 0, email.bottom)
            email.requestFocus()
            return false
        }

        val phone = binding.layoutAddNewCustomer.phoneNumberEt
        if (isInternational) {
            // For an international order to a country other than India, a non-blank phone returns
            // true at once, so the alternate-phone, duplicate, pincode and state checks below do
            // not run for such countries.
            if (!selectedCountry?.name.equals("India")) {
                if (ViewHelper.z(phone).isNotBlank()) {
                    return true
                } else {
                    phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                    ViewHelper.c0(binding.rootScrollView, 0, phone.bottom)
                    phone.requestFocus()
                    return false
                }
            } else {
                if (!com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(phone))) {
                    phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                    ViewHelper.c0(binding.rootScrollView, 0, phone.bottom)
                    phone.requestFocus()
                    return false
                }
            }
        } else {
            if (!com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(phone))) {
                phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                ViewHelper.c0(binding.rootScrollView, 0, phone.bottom)
                phone.requestFocus()
                return false
            }
        }

        val phone2 = binding.layoutAddNewCustomer.alternatePhoneNumberEt
        if (isInternational) {
            if (!selectedCountry?.name.equals("India")) {
                if (ViewHelper.z(phone2).isNotBlank()) {
                    return true
                } else {
                    phone2.error = getString(R.string.error_txt_invalid_field, phone2.hint)
                    ViewHelper.c0(binding.rootScrollView, 0, phone2.bottom)
                    phone2.requestFocus()
                    return false
                }
            } else {
                if (ViewHelper.z(phone2).isNotEmpty()) {
                    if (!com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(phone2))) {
                        val alternatePhoneErrorText = getString(
                            R.string.error_txt_invalid_field, getString(
                                R.string.hint_txt_alternate_phone_number
                            )
                        )
                        phone2.error = alternatePhoneErrorText
                        ViewHelper.c0(binding.rootScrollView, 0, phone2.bottom)
                        phone2.requestFocus()
                        return false
                    }
                }
            }
        } else {
            if (ViewHelper.z(phone2).isNotEmpty()) {
                if (!com.microsoft.clarity.eq.InputValidationUtils.d(ViewHelper.z(phone2))) {
                    val alternatePhoneErrorText = getString(
                        R.string.error_txt_invalid_field, getString(
                            R.string.hint_txt_alternate_phone_number
                        )
                    )
                    phone2.error = alternatePhoneErrorText
                    ViewHelper.c0(binding.rootScrollView, 0, phone2.bottom)
                    phone2.requestFocus()
                    return false
                }
            }
        }

        // The alternate number may not repeat the main one: "9000000000" in both fields is
        // rejected.
        if (ViewHelper.z(phone2).isNotEmpty() && ViewHelper.z(phone2) == ViewHelper.z(
                binding.layoutAddNewCustomer.phoneNumberEt
            )
        ) {
            phone2.error = getString(
                R.string.error_txt_duplicate_value, getString(
                    R.string.txt_alternate_phone_number
                ), getString(R.string.hint_txt_phone_number)
            )
            ViewHelper.c0(binding.rootScrollView, 0, phone2.bottom)
            phone2.requestFocus()
            return false
        }



        // International addresses need a non-blank pincode and a billing state in selectedState;
        // domestic pincodes must pass InputValidationUtils.c.
        if (isInternational) {
            val pincode = binding.layoutAddNewCustomer.pincodeEt
            if (ViewHelper.z(pincode).isNotBlank()) {
            } else {
                pincode.error = getString(R.string.error_txt_invalid_field, pincode.hint)
                ViewHelper.c0(binding.rootScrollView, 0, pincode.bottom)
                pincode.requestFocus()
                return false
            }

            if(selectedState == null){
                binding.layoutAddNewCustomer.internationalStateEtCustomerError.text = getString(R.string.please_select_state)
                with(ViewUtils) { binding.layoutAddNewCustomer.internationalStateEtCustomerError.show2() }
                ViewHelper.c0(binding.rootScrollView, 0, binding.layoutAddNewCustomer.internationalStateEtCustomer.bottom)
                binding.layoutAddNewCustomer.internationalStateEtCustomer.requestFocus()
                return false
            }

        } else {
            val pincode = binding.layoutAddNewCustomer.pincodeEt
            if (com.microsoft.clarity.eq.InputValidationUtils.c(ViewHelper.z(pincode))) {
                // Proceed with valid pincode
            } else {
                pincode.error = getString(R.string.error_txt_invalid_field, pincode.hint)
                ViewHelper.c0(binding.rootScrollView, 0, pincode.bottom)
                pincode.requestFocus()
                return false
            }
        }

        return true
    }


    private fun handleResource(resource: Resource<*>) {
    }


    /**
     * Runs the checks in order and stops at the first failure. A new customer's form is validated
     * and then collected into customer and customerAddress, which submitNewCustomer and
     * populateShippingDetails read afterwards. Billing is checked only while billingSameAsShipping
     * is unchecked.
     */
    private fun validateForm(): Boolean {

        // The address check runs only for domestic orders, so the international branch of the
        // message below is never reached from this condition; it also requires that no buyer
        // field has been typed in (a typed new buyer's address is collected below).
        if (!isInternational && customerAddress == null && !hasInvalidField()) {
            binding.customerAddressError.visibility = View.VISIBLE
            binding.customerAddressError.text = if (isInternational) "Please add customer address" else "Please select/add customer address"
            binding.rootScrollView.smoothScrollTo(0, binding.customerAddressContainer.bottom)
            binding.customerAddressContainer.requestFocus()
            return false
        }

        if (isNewCustomer) {
            if (!validateAddressFields()) {
                return false
            } else {
                collectCustomerAddress()
            }
        }

        if (!binding.billingSameAsShipping.isChecked) {
            if (!validateBillingFields()) {
                return false
            }
        }

        // A GSTIN is optional, but a filled one shorter than 15 characters is rejected: 14
        // characters fail, 15 pass.
        if (binding.gstNumber.text.toString().isNotEmpty() && binding.gstNumber.text.toString().length < 15) {
            binding.gstNumber.error = "Please enter valid GST Number"
            binding.gstNumber.parent.requestChildFocus(binding.gstNumber, binding.gstNumber)
            return false
        }

        // Fill in a generated order id when none was entered
        if (binding.orderId.text.toString().isBlank()) {
            val generatedId = com.microsoft.clarity.utils.generateOrderId()
            binding.orderId.setText(generatedId.toString())
            isEmailValid = false
        }
        if (binding.orderDate.text.toString().isBlank()) {
            binding.orderDate.setError("Please select an Order date")
            binding.orderDate.parent.requestChildFocus(binding.orderDate, binding.orderDate)
            return false
        }
        if (selectedChannel == null) {
            binding.channelField.error = "Please select a channel"
            binding.channelField.parent.requestChildFocus(binding.channelField, binding.channelField)
            return false
        }
        // International orders also need the commodity and MEIS choices and an IGST status; the
        // IOSS value, when filled, must have exactly Constants.maxRetries characters.
        if (isInternational) {
            if (binding.layoutInternationAdditionalDetail.commodityUnder3CGroup.checkedRadioButtonId == -1) {
                binding.layoutInternationAdditionalDetail.commodityUnder3CError.text = getString(R.string.please_select_commodity_under_3c)
                with(ViewUtils) { binding.layoutInternationAdditionalDetail.commodityUnder3CError.show2() }
                binding.layoutInternationAdditionalDetail.commodityUnder3CGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.commodityUnder3CGroup,
                    binding.layoutInternationAdditionalDetail.commodityUnder3CGroup
                )
                return false
            }
            if (binding.layoutInternationAdditionalDetail.meisGroup.checkedRadioButtonId == -1) {
                binding.layoutInternationAdditionalDetail.meisGroupError.text = getString(R.string.please_select_meis)
                with(ViewUtils) { binding.layoutInternationAdditionalDetail.meisGroupError.show2() }
                binding.layoutInternationAdditionalDetail.meisGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.meisGroup,
                    binding.layoutInternationAdditionalDetail.meisGroup
                )
                return false
            }
            if (igstPaymentStatus.isBlank()) {
                binding.layoutInternationAdditionalDetail.igstPaymentStatusError.text = getString(R.string.please_select_igst_payment_status)
                with(ViewUtils) { binding.layoutInternationAdditionalDetail.igstPaymentStatusError.show2() }
                binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup,
                    binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup
                )
                return false
            }
            // The IGST amount is required only while its field is visible (status "C").
            if (binding.layoutInternationalDetails.igstAmountEt.isVisible && binding.layoutInternationalDetails.igstAmountEt.text.toString().isBlank()) {
                binding.layoutInternationalDetails.igstAmountEt.setError(getString(R.string.enter_igst_amount))
                binding.layoutInternationalDetails.igstAmountEt.parent.requestChildFocus(
                    binding.layoutInternationalDetails.igstAmountEt,
                    binding.layoutInternationalDetails.igstAmountEt
                )
                return false
            }
            if (binding.layoutInternationAdditionalDetail.ioss.text.toString().isNotBlank() && binding.layoutInternationAdditionalDetail.ioss.z().length != Constants.maxRetries) {
                binding.layoutInternationAdditionalDetail.ioss.setError(getString(R.string.iosss_12_char_check))
                binding.layoutInternationAdditionalDetail.ioss.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.ioss,
                    binding.layoutInternationAdditionalDetail.ioss
                )
                return false
            }
        }
        return true
    }


    /**
     * Called from onCreate before the view exists, so it observes with the fragment itself instead
     * of viewLifecycleOwner.
     */
    private fun observeCreateOrder() {
        viewModel.getCreateOrderResponse().observe(this) {
            handleResource(it)
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        // Touching the scroll view clears focus from the order details box and returns false, so
        // the touch still scrolls.
        binding.rootScrollView.setOnTouchListener { view, event ->
            binding.orderDetailsAutocomplete.clearFocus()
            false
        }
        binding.orderDetailsHeader.setOnClickListener {
            if (isAddressLoaded) {
                isAddressLoaded = false
                ViewHelper.B(binding.orderDetailsGroup)
                binding.orderDetailsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0
                )
            } else {
                isAddressLoaded = true
                ViewHelper.T(binding.orderDetailsGroup)
                binding.orderDetailsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up_24,
                    0
                )
            }
        }
        binding.addNewCustomerButton.setSafeOnClickListener {
            clearCustomerSelection()
            toggleNewCustomerCard(true)
        }

        binding.showMoreAddress.setSafeOnClickListener {
            viewModel.setAddressSelection(customer, addresses)
            with(ViewUtils) { findNavController().navigateWithDirections(NavGraphDirections.actionGlobalSelectCustomerAddress()) }
        }
        binding.addNewCustomerAddress.setSafeOnClickListener {
            openAddAddressScreen()
        }
        binding.searchCustomerImageView.setSafeOnClickListener {
            openSearchCustomer()
        }
        binding.customerAddressAutocomplete.setSafeOnClickListener {
            openSearchCustomer()
        }

        // Fills a generated order id and marks isEmailValid true, which logOrderFields reports as
        // "orderId".
        binding.generateOrderId.setOnClickListener {
            val generatedId = com.microsoft.clarity.utils.generateOrderId()
            binding.orderId.setText(generatedId.toString())
            isEmailValid = true
        }
        // IME Next on the order id moves focus to the order details box, which opens its dropdown
        // through the focus listener below.
        binding.orderId.etBordered?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.orderDetailsAutocomplete.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.orderDate.findViewById<TextView>(R.id.rightCtaTv).setSafeOnClickListener {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Order Date")
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            val constraints =
                CalendarConstraints.Builder()
            // Dates from six calendar months before today onward are allowed.
            val calender = Calendar.getInstance()
            calender.add(Calendar.MONTH, -6)
            val validator = DateValidatorPointForward.from(calender.timeInMillis)
            constraints.setValidator(validator)
            builder.setCalendarConstraints(constraints.build())
            val picker = builder.build()
            picker.show(childFragmentManager, picker.toString())
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            // The picked date is written with Helper.ratingDateFormat and marked for
            // logOrderFields.
            picker.addOnPositiveButtonClickListener {
                binding.orderDate.setText(Helper.ratingDateFormat.format(it))
                isAddressFormLocked = true // orderDate
            }
        }
        binding.channelDropdown.setOnDismissListener {
            binding.channelField.clearFocus()
        }
        binding.orderDetailsAutocomplete.isLongClickable = false
        binding.orderDetailsAutocomplete.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus)
                    binding.orderDetailsAutocomplete.showDropDown()
            }
        // The click is routed through onCreateOrderClick with this fragment as its first argument.
        binding.createOrderButton.setOnClickListener {
            onCreateOrderClick(this, it)
        }
        // Toggles toIEoriIossGroup and switches the label between show_more and show_less to
        // match.
        binding.layoutInternationAdditionalDetail.showMoreTv.setSafeOnClickListener {
            if (binding.layoutInternationAdditionalDetail.toIEoriIossGroup.isVisible) {
                binding.layoutInternationAdditionalDetail.toIEoriIossGroup.B()
                binding.layoutInternationAdditionalDetail.showMoreTv.text = getString(R.string.show_more)
            } else {
                binding.layoutInternationAdditionalDetail.toIEoriIossGroup.T()
                binding.layoutInternationAdditionalDetail.showMoreTv.text = getString(R.string.show_less)
            }
        }
    }


    // Create Order Button Click
    private fun onCreateOrderClick(stepThree: QuickShipStepThree, view: View) {
        // Validation comes first; a click while the button already shows progress returns here, so
        // a running request is not sent twice.
        if (stepThree.validateForm()) {
            val isBtnActive = stepThree.getBinding().createOrderButton
            if (isBtnActive.isProgressActive()) return
            // When the parsed latitude is not above 0.0, a null latitude counting as 0.0, and an
            // existing order is present, both coordinates are copied from the order's extraInfo,
            // with 0.0 for missing values.
            val lat = stepThree.customerAddress?.latitude?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
            if (!(lat > 0.0)) {
                val orderDetail = stepThree.orderDetail
                if (orderDetail != null) {
                    stepThree.customerAddress?.latitude = (orderDetail.data?.extraInfo?.latitude ?: 0.0).toString()
                    stepThree.customerAddress?.longitude = (stepThree.orderDetail?.data?.extraInfo?.longitude ?: 0.0).toString()
                }
            }


            stepThree.getBinding().createOrderButton.showProgress { }


            // The international fields are copied on every submit: commodity becomes "Yes" or
            // "No", mies becomes "true" or "false".
            stepThree.shippingDetails?.commodity = if (stepThree.getBinding().layoutInternationalDetails.commodityCheckbox.isChecked) "Yes" else "No"
            stepThree.shippingDetails?.mies = (stepThree.getBinding().layoutInternationalDetails.miesCheckbox.isChecked).toString()
            stepThree.shippingDetails?.igstPaymentStatus = stepThree.igstPaymentStatus
            stepThree.shippingDetails?.igstAmount = stepThree.getBinding().layoutInternationalDetails.igstAmountEt.text.toString()

            stepThree.shippingDetails?.channelInvoiceNo = stepThree.getBinding().layoutInternationalDetails.channelInvoiceNoEt.text.toString()
            stepThree.shippingDetails?.termsOfInvoice = stepThree.getBinding().layoutInternationalDetails.termsOfInvoiceEt.text.toString()
            stepThree.shippingDetails?.eori = stepThree.getBinding().layoutInternationalDetails.eoriEt.text.toString()
            stepThree.shippingDetails?.ioss = stepThree.getBinding().layoutInternationalDetails.iossEt.text.toString()

            stepThree.submitNewCustomer()
        }
    }



    /**
     * Items are read from addressSearchResults at click time, so states that load after setup
     * still appear; the popup width is the field's current width.
     */
    private fun showStateBillingDropdown(stepThree: QuickShipStepThree) {
        if (!stepThree.isAdded || !stepThree.isVisible) return

        stepThree.getBinding().internationalStateBillingET.setOnClickListener {


            stepThree.hideKeyboard()
            val dropdownItems = ArrayList<String>()

            for (item in stepThree.addressSearchResults) {
                dropdownItems.add(item.a().toString())
            }

            val width = stepThree.getBinding().internationalStateBillingET.width
            stepThree.getBinding().internationalStateBillingET.minWidth = width

            DropdownListPopup(
                stepThree.requireContext(),
                width,
                dropdownItems,
                stepThree.stateBillingListener
            ).showAsDropDown(stepThree.getBinding().internationalStateBillingET)

        }
    }


    /**
     * Same pattern for the country field, listing countries at click time.
     */
    private fun showCountryDropdown(stepThree: QuickShipStepThree) {
        if (!stepThree.isAdded || !stepThree.isVisible) return

        stepThree.getBinding().internationalCountryEtCustomer.setOnClickListener {


            stepThree.hideKeyboard()
            val dropdownItems = ArrayList<String>()

            for (item in stepThree.countries) {

                dropdownItems.add(item.name.toString())
            }

            val width = stepThree.getBinding().internationalCountryEtCustomer.width

            stepThree.getBinding().internationalCountryEtCustomer.minWidth = width


            DropdownListPopup(
                stepThree.requireContext(),
                width,
                dropdownItems,
                stepThree.countryListener
            ).showAsDropDown(stepThree.getBinding().internationalCountryEtCustomer)

        }
    }




    /**
     * The bound toolbar becomes the support action bar before the nav controller is attached to
     * it.
     */
    private fun initToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(getBinding().toolbarLayout.toolbar)
        // The nav controller is attached to the bound toolbar set as the support action bar above.
        getBinding().toolbarLayout.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        getBinding().toolbarLayout.toolbarTitle.text = "Forward Order - Customer Details"
    }


    /**
     * Sets up the progress bar, phone filters, order prefill and the international or domestic
     * layout. The phone box accepts digits only, capped at 10 for domestic orders and
     * Constants.defaultPageSize for international ones.
     */
    private fun initView() {
        ViewHelper.O(getBinding().stepProgressBar, 300)
        getBinding().stepProgressBar.progress = 300
        ViewHelper.N(getBinding().stepProgressBar, 300)

        getBinding().searchPhoneEt.etBordered?.apply {
            // Apply input filters
            filters = arrayOf(
                Helper.numericInputFilter(),
                if (isInternational) {
                    InputFilter.LengthFilter(Constants.defaultPageSize)
                } else {
                    InputFilter.LengthFilter(10)
                }
            )
        }


        getBinding().orderDateTv.text = Helper.getCurrentFormattedDate().toString()
        bindProgressButton(getBinding().createOrderButton)

        getBinding().createOrderButton.attachTextChangeAnimator()


        // Load order details if available
        orderDetail?.let { orderDetailResponse ->
            populateFields(orderDetailResponse)
                val data = orderDetailResponse.data
                var phone = data?.customerPhone ?: ""

                  searchCustomers(phone)

        }

        customer?.let { customer ->
            searchCustomers(customer.mobile ?: "")
        }

         getBinding().layoutAddNewCustomer.mobileEtCustomer.hint = FormTextHelper.e(context, false)

        //////// Initialisation seperate for Intenational shipping here
        val statusDropdown: AppCompatTextView = getBinding().internationalAdditionalDetailCardView.findViewById(R.id.igstPaymentStatusDropdown)


        setHintText(statusDropdown, getString(R.string.please_select), context)


        // Cast to FrameLayout.LayoutParams
        val layoutParams = getBinding().customerDetailsContainer.layoutParams as FrameLayout.LayoutParams

        // Now modify properties
        if (isInternational) {
            with(ViewUtils) { getBinding().customerCard.hideView() }
            with(ViewUtils) { getBinding().dividerView.dividerRootView.hideView() }
            with(ViewUtils) { getBinding().internationalAdditionalDetailCardView.show2() }
            getBinding().customerDetailsContainer.background = null
            getBinding().customerDetailsContainer.setPadding(0, 0, 0, 0)
            layoutParams.topMargin = ViewHelper.y(50)
        } else {
            with(ViewUtils) { getBinding().customerCard.show2() }
            with(ViewUtils) { getBinding().dividerView.dividerRootView.show2() }
            with(ViewUtils) { getBinding().internationalAdditionalDetailCardView.hideView() }
            getBinding().customerDetailsContainer.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.et_border_bg
                )
            }
            getBinding().customerDetailsContainer.setPadding(ViewHelper.y(10), ViewHelper.y(20), ViewHelper.y(10), ViewHelper.y(20))
            layoutParams.topMargin = ViewHelper.y(80)
        }


        // Posted so the dropdown is set up after layout, when the field's width used for the popup
        // has been measured; the posts below follow the same reason.
        getBinding().layoutInternationalDetails.igstPaymentStatusLayout.post {
            showGstStatusDropdown()
        }

        context?.let {
            if (isInternational) {
                with(ViewUtils) { getBinding().layoutAddNewCustomer.stateEtCustomer.hideView() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.cityCustomerEt.hideView() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.internationalStateEtCustomer.show2() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.internationalCityCustomerEt.show2() }
                with(ViewUtils) { getBinding().countryEtCustomer.hideView() }
                with(ViewUtils) { getBinding().internationalCountryEtCustomer.show2() }
                with(ViewUtils) { getBinding().cityBillingEt.hideView() }
                with(ViewUtils) { getBinding().internationalCityBillingEt.show2() }
                with(ViewUtils) { getBinding().stateBillingET.hideView() }
                with(ViewUtils) { getBinding().internationalStateBillingET.show2() }

                getBinding().internationalCountryEtCustomer.post {
                    showCountryDropdown(this)
                }

                getBinding().layoutAddNewCustomer.internationalStateEtCustomer.post {
                    showStateDropdown()
                }

                getBinding().internationalCityBillingEt.post {
                    addCityErrorWatcher()
                }

                getBinding().internationalStateBillingET.post {


                    showStateBillingDropdown(this)


                }


                // International addresses accept plain text capped at Constants.maxPageSize;
                // pincode and alternate phone are capped at Constants.defaultPageSize.
                getBinding().layoutAddNewCustomer.addressEtCustomer.setInputType(InputType.TYPE_CLASS_TEXT)
                getBinding().layoutAddNewCustomer.addressEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.maxPageSize)
                )

                getBinding().billingAddressEt.setInputType(InputType.TYPE_CLASS_TEXT)

                getBinding().billingAddressEt.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.maxPageSize)
                )

                getBinding().layoutAddNewCustomer.pincodeEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.defaultPageSize)
                )

                getBinding().layoutAddNewCustomer.alternatePhoneEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.defaultPageSize)
                )

            } else {
                with(ViewUtils) { getBinding().layoutAddNewCustomer.stateEtCustomer.show2() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.cityCustomerEt.show2() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.internationalStateEtCustomer.hideView() }
                with(ViewUtils) { getBinding().layoutAddNewCustomer.internationalCityCustomerEt.hideView() }
                with(ViewUtils) { getBinding().countryEtCustomer.show2() }
                with(ViewUtils) { getBinding().internationalCountryEtCustomer.hideView() }
                with(ViewUtils) { getBinding().cityBillingEt.show2() }
                with(ViewUtils) { getBinding().internationalCityBillingEt.hideView() }
                with(ViewUtils) { getBinding().stateBillingET.show2() }
                with(ViewUtils) { getBinding().internationalStateBillingET.hideView() }
            }
        }
    }



    /**
     * The adapter gets the addresses list itself and this fragment as the tap listener.
     */
    private fun setUpRecyclerView() {
        getBinding().addressRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        chooseAddressAdapter = ChooseAddressAdapter(addresses, this, false)
        getBinding().addressRecyclerView.adapter = chooseAddressAdapter
    }





    /**
     * A plain tap selects the address and remembers its position without opening the editor.
     */
    override fun e(address: IndividualAddress, index: Int) {
        customerAddress = address
        this.selectedIndex = index
    }


    /**
     * The edit action selects the address first so onAddressEdited can write back at
     * selectedIndex.
     */
    override fun V(address: IndividualAddress, index: Int) {
        this.customerAddress = address
        this.selectedIndex = index
        openUpdateAddressScreen()
        OrderHelper.logEditCustomer(context, "address", "order")
    }


    /**
     * Reads the navigation args once per fragment instance, before any view exists, so every later
     * step sees the args' order, customer, draft flag, international flag and country.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args by navArgs<QuickShipStepThreeArgs>()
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
        // The binding is created here and kept for the rest of the fragment.
        binding = FragmentQuickShipStepThreeBinding.c(inflater, container, false)
        val root: ConstraintLayout = getBinding().root
        return root
    }


    /**
     * The order matters: listeners are attached before observers so written pincodes trigger
     * lookups; setCheckedChangeListeners precedes initView so populateFields reaches
     * onToggleChanged; initCustomerFormList precedes removeFormViews; initAddressDefaults resets
     * the state choice after the earlier steps.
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
        observeOrderTags()
    }


    /**
     * binding.j drives addressType; the two radio groups only hide their error views.
     */
    private fun setCheckedChangeListeners() {
        getBinding().j.setOnCheckedChangeListener(onToggleChanged)
        getBinding().U.g.setOnCheckedChangeListener(onCommodityGroupChanged)
        getBinding().U.v.setOnCheckedChangeListener(onMeisGroupChanged)
    }


    /**
     * The width is captured once at setup and reused for every popup; items come from addressItems
     * at click time.
     */
    private fun showStateDropdown() {
        if (!isAdded || !isVisible) return
        val width = getBinding().T.t.width
        getBinding().T.t.apply {
            minWidth = width
        }
        getBinding().T.t.setSafeOnClickListener {
            hideKeyboard()
            val menuItems = addressItems.mapTo(ArrayList<String>()) {
                it.a().toString()
            }
            DropdownListPopup(
                requireContext(),
                width,
                menuItems,
                stateListener
            ).showAsDropDown(getBinding().T.t)
        }
    }


    /**
     * The field is hidden, the first option of BuildFlags.a() is applied through gstListener.U(0)
     * and the field is shown again. igstPaymentStatus therefore starts with that option's first
     * letter, which passes validateForm's blank check as long as the fragment is visible at that
     * moment.
     */
    private fun showGstStatusDropdown() {
        if (!isAdded || !isVisible) return
        val width = getBinding().U.q.width
        getBinding().U.q.apply {
            minWidth = width
        }
        getBinding().U.q.setSafeOnClickListener {
            hideKeyboard()
            DropdownListPopup(
                requireContext(),
                width,
                BuildFlags.a(),
                gstListener
            ).showAsDropDown(getBinding().U.q)
        }
        ViewUtils.setGone(getBinding().U.q)
        gstListener.U(0)
        with(ViewUtils) { getBinding().U.q.show2() }
    }


    /**
     * Any edit of binding.N hides binding.M.
     */
    private fun addCityErrorWatcher() {
        if (!isAdded || !isVisible) return
        getBinding().N.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                with(ViewUtils) { getBinding().M.hideView() }
            }
        })
    }


    /**
     * A null error message is sent as "".
     */
    private fun logQuickShipEvent(shouldShip: Boolean, errorMessage: String?) {
        trackCourierShipClicked(
            requireContext(),
            shouldShip,
            "quickShip",
            errorMessage.orEmpty(),
            isInternational
        )
    }


    // Stores the shipment and order ids; returns true when a pickup date was scheduled.
    private fun parseShipmentResponse(jsonObject: JSONObject?): Boolean {
        // The shipment_id is stored in countryCode and the order_id in lastPincode. A value
        // getLong cannot read throws; the exception goes to Crashlytics and the result is false,
        // while values stored before it stay set. Only a non-empty string pickup_scheduled_date
        // gives true; a missing key, a JSON null or a number gives false.
        val inner = jsonObject?.optJSONObject("response")?.optJSONObject("data")
        try {
            inner?.let {
                if (inner.has("shipment_id"))
                    countryCode = inner.getLong("shipment_id").toString()

                if (inner.has("order_id"))
                    lastPincode = inner.getLong("order_id").toString()

                return inner.has("pickup_scheduled_date") && inner.opt("pickup_scheduled_date") is String && inner.getString("pickup_scheduled_date")
                    .isNotEmpty()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }


    /**
     * Sends the customer-details event; orderReference is passed as errorMessage and the channel
     * name as lastShipmentId.
     */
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
            appver = if (sharedPreferencesHelper.getBoolean("rto_score_subscribed", false)) "na" else "disable",
            validationMode = shippingDetails?.paymentMethod.orEmpty(),
            tier = sharedPreferencesHelper.getString("tier", "").orEmpty(),
            lastShipmentId = selectedChannel?.name.orEmpty(),
            whatsappCommunicationEnabled = if (sharedPreferencesHelper.getBoolean(
                    "\u0308whatsapp_communication_enabled", false)) {
                "enabled"
            }else {
                "disabled"
            },
            whatsappCommunicationEnabledStatusCount = if (sharedPreferencesHelper.getBoolean(
                    "\u0308whatsapp_communication_enabled", false)) {
                sharedPreferencesHelper.getInt("whatsapp_communication_enabled_status_count", 0).toString()
            }else {
                "na"
            }

        )
    }


    /**
     * Collects which optional fields were filled as a comma list with a trailing comma, for
     * example "channel,orderTag," when the user picked a channel and added a tag.
     */
    private fun logOrderFields(deliveryOption: com.microsoft.clarity.jo.QuickShipOrderRequest) {
        var value = ""
        if (isChannelAutoSelected) {
            value += "channel,"
        }
        if (isEmailValid) {
            value += "orderId,"
        }
        if (isAddressFormLocked) {
            value += "orderDate,"
        }
        if(!deliveryOption.resellerName.isNullOrEmpty()) {
            value += "resellerName,"
        }
        if(!deliveryOption.customerGstin.isNullOrEmpty()) {
            value += "customerGstin,"
        }
        if(!deliveryOption.orderTag.isNullOrEmpty()) {
            value += "orderTag,"
        }

        trackFilledOtherDetails(requireContext(), value)
    }


    /**
     * "0" when the response or data object is missing, or when courier_company_id is absent.
     */
    fun getCourierCompanyId(jsonObject: JSONObject?): String {
        return jsonObject?.optJSONObject("response")?.optJSONObject("data")
            ?.optString("courier_company_id", "0") ?: "0"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
