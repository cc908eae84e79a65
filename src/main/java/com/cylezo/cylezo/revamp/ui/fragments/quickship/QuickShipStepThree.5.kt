package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.microsoft.clarity.shipment.AwbAssignRequest
import com.microsoft.clarity.shipment.CourierOption
import com.microsoft.clarity.listeners.AddressSelectListener
import com.microsoft.clarity.regions.PlaceDetails
import com.microsoft.clarity.helpers.AwbResponseMapper
import com.microsoft.clarity.helpers.ErrorStrings
import com.microsoft.clarity.helpers.LoadingDialog
import com.microsoft.clarity.helpers.getTrimmedText
import com.microsoft.clarity.xa.b
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.RegionResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackAddOrder
import com.cylezo.cylezo.revamp.utility.trackSecureShipment
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), AddressSelectListener{

    private var shippingDetails: CourierOption? = null

    private var isInternational = false
    private var selectedCountry: Country? = null
    private var selectedState: PlaceDetails? = null
    private var customer2: CustomerListData? = null
    private var customerAddress: IndividualAddress? = null
    private var addresses = ArrayList<IndividualAddress>()
    private var isNewCustomer = true

    private var dropdownItems = arrayListOf<String>()
    private var orderReference = ""

    private val addressItems = ArrayList<PlaceDetails>()
    private val addressSearchResults = ArrayList<PlaceDetails>()

    companion object

    /**
     * Assigns an AWB for one shipment, logs the outcome, and always navigates with a success or
     * failure flag once a result arrives.
     */
    private fun assignCourier(shipmentId: Long) {
        val request = AwbAssignRequest()

        val idList = ArrayList<Long>()
        idList.add(shipmentId)
        request.shipmentId = idList
        // With no courier selected the request carries courier id 0.
        request.courierId = shippingDetails?.courier?.courierCompanyId ?: 0

        // Set insurance preference if applicable
        if (shippingDetails?.insuranceApplicable == true) {
            // The insurance flag is set only for couriers where insurance applies, and is true if
            // either auto-secure or the manual secure checkbox was chosen.
            request.insuranceOpt =
                shippingDetails?.autoSecureFeatureOnCourierSelection == true || shippingDetails?.secureCheckBoxSelectedAtCourierSelection == true
        }

        // The dialog is dismissed only in the terminal branches; LOADING and other states leave it
        // showing.
        LoadingDialog.show()

        viewModel.assignAwb(request).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.dismiss()
                    resource.data?.let { data ->
                        try {
                            val response = data.string()

                            val jsonObject = JSONObject(response)
                            // optInt gives 0 when the key is missing or not numeric, so only an
                            // explicit status of 1 counts as a successful assignment.
                            if (jsonObject.optInt("awb_assign_status") == 1) {
                                val defaultSecureUpTo =
                                    sharedPreferences.getInt(
                                        "default_secure_upto",
                                        Constants.DEFAULT_SECURE_UPTO_VALUE
                                    )
                                // A null packaging total counts as 0.0 and is never tracked.
                                // Otherwise tracking needs the total to exceed the stored
                                // threshold, which falls back to the app default when none is
                                // stored.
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
                                logQuickShipEvent(true)
                                // The AWB is stored on the shared shipping details before
                                // navigating, so the next screen can read it.
                                shippingDetails?.awb = AwbResponseMapper.parse(jsonObject)
                                navigateAfterAssign(true, jsonObject)
                                OrderHelper.incrementAwbSuccessCount(sharedPreferences, context)
                            } else if (!jsonObject.optBoolean("awb_assign_status")) {
                                val childData: String =
                                    jsonObject.optJSONObject("response")?.optString("data") ?: ""

                                logCustomerDetails(false)
                                logQuickShipEvent(false, jsonObject.optString("message"))
                                // A nested response.data message is shown in preference to the
                                // top-level message, then a fixed fallback text.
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
                        // This runs after the try/catch, so the refresh flag is set for success,
                        // failure and unparseable bodies alike, but not when the response body is
                        // null.
                        Helper.setNewOrderProcessingRefresh(sharedPreferences)
                    }
                }

                // An empty message falls through to errorMessage, so either field may supply the
                // toast text.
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
     * isDialog picks both the list to fill (dialog items or search results) and which view shows
     * the error.
     */
    private fun fetchStates(isoCode: String, isDialog: Boolean) {
        viewModel.getStates(isoCode).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        val response = Gson().fromJson(
                            resource.data?.asJsonObject,
                            RegionResponse::class.java
                        )
                        if (isDialog) {
                            // Each list is cleared before it is refilled, so a repeat fetch
                            // replaces entries rather than appending them.
                            addressItems.clear()
                            addressItems.addAll(response.data)
                        } else {
                            addressSearchResults.clear()
                            addressSearchResults.addAll(response.data)
                        }
                    } catch (e: Exception) {
                        // A parse failure is swallowed and shown as a generic error in the same
                        // view an ERROR status would use.
                        ignoreException(e)
                        if (isDialog) {
                            binding.layoutAddNewCustomer.internationalStateEtCustomerError.apply {
                                text = ErrorStrings.commonError()
                                ViewUtils.show(this)
                            }
                        } else {
                            binding.internationalStateBillingET.apply {
                                text = ErrorStrings.commonError()
                                ViewUtils.show(this)
                            }
                        }
                    }
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    if (isDialog) {
                        binding.layoutAddNewCustomer.internationalStateEtCustomerError.apply {
                            text = "Failed to get states"
                            ViewUtils.show(this)
                        }
                    } else {
                        binding.internationalStateBillingET.apply {
                            text = "Failed to get states"
                            ViewUtils.show(this)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Creates the order and, if a courier was already chosen, goes straight on to AWB assignment
     * for the new shipment.
     */
    private fun createOrder() {
        // State is reset before the request is built so values from an earlier attempt do not leak
        // into it.
        resetOrderState()
        val request = shippingDetails?.let { viewModel.buildOrderRequest(it) }
        // With no shipping details there is no request and nothing is sent.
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
                        Helper.setNewOrderProcessingRefresh(sharedPreferences)
                        // A missing shipment id is stored as 0, and assignCourier receives the
                        // same value.
                        shippingDetails?.shipmentId = resource.data?.shipmentID ?: 0
                        // toString on a null order id gives the text "null", not an empty string.
                        shippingDetails?.orderId = resource.data?.orderID.toString()
                        // Without a courier, assignment is skipped and navigation reports failure.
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
                        // The button text is restored only on failure; on success the flow leaves
                        // this screen.
                        updateCreateButtonText()
                        ViewUtils.showToast(binding.root, errorMessage ?: "")
                    }

                    Resource.Status.LOADING -> {
                        binding.createOrderButton.apply {
                            b.n(this) { }
                        }


                    }
                }
            }
        }
        // Fields are logged as soon as the request starts, not when its result comes back.
        shippingDetails?.let { logOrderFields(it) }
    }

    private var isEmailEditHint: Boolean = false
    private var isBillingSame: Boolean = false
    private var isAddressFormLocked: Boolean = false


    /**
     * Rebuilds the customer and address objects from the form each time, replacing any earlier
     * instances.
     */
    private fun collectCustomerAddress() {
        val ac1 = binding.layoutAddNewCustomer
        customer2 = CustomerListData()
        customer2?.apply {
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
            // International orders read city from a separate field, and take state from the picked
            // place rather than typed text.
            city = if (isInternational) {
                ac1.internationalCityCustomerEt.getTrimmedText()
            } else {
                ac1.cityCustomerEt.getTrimmedText()
            }
            state = if (isInternational) {
                selectedState?.name ?: ""
            } else {
                ac1.stateEtCustomer.getTrimmedText()
            }
            // Country falls back to India when an international order has no country selected.
            country = if (isInternational) {
                selectedCountry?.name ?: "India"
            } else {
                "India"
            }
        }
    }



}
