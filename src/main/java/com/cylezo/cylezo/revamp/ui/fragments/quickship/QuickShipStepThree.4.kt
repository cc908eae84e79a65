package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.microsoft.clarity.adapter.ChannelSpinnerAdapter
import com.microsoft.clarity.courier.CourierOption
import com.microsoft.clarity.listener.AddressSelectListener
import com.microsoft.clarity.util.ErrorStrings
import com.microsoft.clarity.util.LoadingDialog
import com.microsoft.clarity.util.TagAutoCompleteHelper
import com.microsoft.clarity.util.ValidationUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.CountryResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), AddressSelectListener {
    private var selectedChannel: ChannelTable? = null
    private var isChannelAutoSelected = false
    private val countries = ArrayList<Country>()
    private var isInternational: Boolean = false
    private var selectedCountry: Country? = null
    private var selectedCountry2: Country? = null
    private var customer2: CustomerListData? = null
    private var selectedIndex: Int = -1
    private var isLoaded = false;

    private lateinit var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader>
    private lateinit var viewList: ArrayList<BorderedEditTextWithHeader>

    private val viewModel: CreateOrderViewModel by activityViewModels()
    private var customerAddress: IndividualAddress? = null
    private var isNewCustomer = true
    private var shippingDetails: CourierOption? = null
    private var channels = ArrayList<ChannelTable>()
    private var orderDetail: OrderDetailResponse? = null


    private fun scrollToView(v: View) {
        // Posting waits for the current layout pass, so v.top holds its laid-out position when
        // scrolling.
        binding.scrollView.post { scrollAndFocusContactName(this@QuickShipStepThree, v) }
    }


    private val addressListener = object : AddressItemListener() {
        override fun onItemClicked(address: IndividualAddress, position: Int) {
            selectedIndex = position

            // The address is rebuilt field by field rather than keeping the caller's instance.
            customerAddress = IndividualAddress(address.key, address.name, address.address1, address.address2, address.address3, address.landmark
                                                , address.pincode, address.city, address.state, address.country, address.countryCode, address.longitude, address.latitude, address.isPrimary)


            // Take the address form fields out of validation once a saved address is used
            removeFormViews()
            // The channel text is set again with filtering off (false), so the dropdown does not
            // open while the address changes.
            selectedChannel?.let { channel -> binding.channelSelector.setText(channel.name, false) }
        }
    }

    private val addressChangeListener = object : AddressSelectListener {
        override fun onAddressSelected(address: IndividualAddress?, position: Int) {

            // A null selection is routed through addressListener with an empty address, which
            // still records the position and drops the address fields from validation.
            if (address == null) {
                addressListener.onItemClicked(IndividualAddress(), position)
                return
            }

            selectedIndex = position

            customerAddress = IndividualAddress(address.key,address.name, address.address1, address.address2, address.address3, address.landmark
                                                , address.pincode, address.city, address.state, address.country, address.countryCode, address.longitude, address.latitude, address.isPrimary)


            // Take the address form fields out of validation once a saved address is used
            removeFormViews()
            selectedChannel?.let { channel -> binding.channelSelector.setText(channel.name, false) }
        }
    }

    private fun registerListeners() {
        binding.pincodeEt.addListener(addressListener)
        binding.layoutAddNewCustomer.addressLookupEt.addListener(addressChangeListener)
    }


    private fun removeFormViews() {

        val newCustomerLayout = binding.layoutAddNewCustomer
        // viewList now points at the same list object as customerDetailsFormList, not a copy. The
        // removals below therefore also take the address fields out of customerDetailsFormList,
        // and clearCustomerFields will no longer blank them.
        viewList = customerDetailsFormList
        viewList.remove(newCustomerLayout.addressLineEt)
        viewList.remove(newCustomerLayout.addressAreaEt)
        viewList.remove(newCustomerLayout.addressPincodeEt)
    }

    private fun setSelectedCustomer(z: CustomerListData) {
        customer2 = z
        binding.customerPromptText.visibility = View.GONE
        isNewCustomer = false

        // Fields are disabled before clearing, so the blanked form cannot be edited while a saved
        // customer is shown.
        setCustomerFieldsEnabled(false)
        clearCustomerFields()
        showSelectedCustomer()

        // Refresh the customer's address only once the view exists
        if (isAdded && view != null) {
            refreshCustomerAddress()
        }
    }

    private fun hasInvalidField(): Boolean {
        for (field in viewList) {
            // This field is left out when ValidationUtils allows skipping it
            if (field == binding.layoutAddNewCustomer.optionalEt && ValidationUtils.shouldSkip(
                    false
                )
            ) continue

            // Validation stops at the first invalid field and hides the prompt text.
            if (!TagAutoCompleteHelper.isValid(field)) {
                binding.customerPromptText.visibility = View.GONE
                return true
            }
        }
        return false
    }

    private fun updateCreateButtonText() {
        // The label depends only on whether a courier was chosen for the shipping details.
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

    private fun showSelectedCustomer() {
        binding.customerSearchView.setText("${customer2?.firstname} ${customer2?.lastname}", false)
        binding.clearSelectedCustomer.visibility = View.VISIBLE

        // Clearing the selection reloads the whole courier step instead of calling
        // clearCustomerSelection.
        binding.clearSelectedCustomer.setSafeOnClickListener {
            reloadCourierStep(this)
        }
    }

    private fun clearCustomerSelection() {
        isNewCustomer = true
        customer2 = null
        binding.customerSearchView.setText("", false)

        TagAutoCompleteHelper.hide(binding.chooseAddressGroup)

        TagAutoCompleteHelper.hide(binding.noAddressesErrorText)

        TagAutoCompleteHelper.hide(binding.addNewCustomerAddress)

        setAddressFieldsEnabled(false)

        customerAddress = null
        selectedIndex = -1
        binding.clearSelectedCustomer.visibility = View.GONE

        binding.customerSearchLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun fillBillingDetails(it: OrderDetailResponse) {

        binding.emailEt.setText(it.data?.others?.billingEmail ?: "")
        binding.nameEt.setText(it.data?.others?.billingName ?: "")
        binding.phoneEt.setText(it.data?.others?.billingPhone ?: "")
        // International orders send the state through stateListener, so it can match the
        // country-specific list, and use a separate city field.
        if (isInternational) {
            stateListener.onValueChanged(it.data?.others?.billingState ?: "")
            binding.internationalCityEt.setText(it.data?.others?.billingCity ?: "")
        } else {
            binding.stateEt.setText(it.data?.others?.billingState ?: "")
            binding.cityEt.setText(it.data?.others?.billingCity ?: "")
        }
        binding.addressEt.setText(it.data?.others?.billingAddress ?: "")
        binding.address2Et.setText(it.data?.others?.billingAddress2 ?: "")
        binding.pincodeEt.setText(it.data?.others?.billingPincode ?: "")
    }

    private fun submitNewCustomer() {
        if (isNewCustomer) {
            // Each field falls back to an empty string, so a missing customer or address still
            // builds a request.
            val createCustomerRequest = AddNewCustomerRequest(
                customer2?.firstname ?: "",
                customer2?.lastname ?: "",
                (customer2?.mobile ?: ""),
                customer2?.alternatePhone ?: "",
                customer2?.email ?: "",
                customerAddress?.address1 ?: "",
                (customerAddress?.address2 ?: " ${customerAddress?.address3}").trim(),
                customerAddress?.pincode ?: "",
                customerAddress?.city ?: "",
                customerAddress?.state ?: "",
                customerAddress?.country ?: "",
                "",
                "",
                "",
                customerAddress?.longitude ?: "",
                customerAddress?.latitude ?: "")

            LoadingDialog.show()

            // The observer is tied to the view lifecycle, so a result that arrives after the view
            // is destroyed is not delivered to this fragment.
            viewModel.createCustomer(createCustomerRequest).observe(viewLifecycleOwner) {
                onCreateCustomerResult(this, it)
            }
        } else {
            createOrder()
        }
    }

    companion object {
        private fun scrollAndFocusContactName(three: QuickShipStepThree, v: View) {
            three.binding.scrollView.smoothScrollTo(0, v.top)
            TagAutoCompleteHelper.requestFocus(three.binding.layoutAddNewCustomer.contactNameEt)
        }

        private fun onChannelsLoaded(three: QuickShipStepThree, it: List<ChannelTable>?) {
            if (!it.isNullOrEmpty()) {
                // The list is replaced only when the new result is non-empty; an empty or null
                // result keeps the old channels and shows a toast.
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

                    three.selectedChannel = three.channels[position]
                    three.binding.channelSelector.setText(three.channels[position].name, false)
                    // Here isChannelAutoSelected becomes true after a user tap, while the
                    // automatic picks below set it to false.
                    three.isChannelAutoSelected = true


                }

                // Only an active channel with base code "cs" whose id equals the order's channelId
                // is picked; a missing channelId compares against 0. The loop does not break, so
                // the last matching channel wins.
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

                // This runs when neither a user choice nor the order detail gave a channel, and
                // falls back to the first entry. The size check is already guaranteed by the
                // non-empty test above.
                if (three.selectedChannel == null) {
                    if (three.channels.size>0) {
                        three.selectedChannel = three.channels[0]
                        three.binding.channelSelector.setText(three.channels[0].name, false)
                        three.isChannelAutoSelected = false
                    }
                }


            } else ViewUtils.showToast(three.binding.root, "No channel list available")
        }

        private fun onCountriesResult(three: QuickShipStepThree, resource: Resource<JsonElement>) {
            when (resource.status) {

                Resource.Status.SUCCESS -> {
                    try {
                        val dataModel = Gson().fromJson(
                            resource.data?.asJsonObject, CountryResponse::class.java
                        )
                        // Gson returns null for a null or empty JSON input, which lands in the
                        // default error message below.
                        if (dataModel != null) {
                            three.countries.clear()
                            three.countries.addAll(dataModel.data)
                            // The country listener is replayed only when a country was chosen
                            // before the list arrived and no second selection exists yet, so the
                            // choice can resolve against the loaded list.
                            if (three.selectedCountry2 == null && three.selectedCountry != null) {
                                three.countryListener.onValueChanged(
                                    three.selectedCountry?.name ?: ""
                                )
                            }
                        } else {
                            three.binding.internationalCountryEtCustomerError.text = ErrorStrings.defaultMessage()
                            ViewUtils.show2(three.binding.internationalCountryEtCustomerError)
                        }

                    } catch (e: JsonSyntaxException) {
                        three.binding.internationalCountryEtCustomerError.text = e.message ?: ErrorStrings.defaultMessage()
                        ViewUtils.show2(three.binding.internationalCountryEtCustomerError)

                    } catch (e: Exception) {
                        three.binding.internationalCountryEtCustomerError.text = e.message ?: ErrorStrings.defaultMessage()
                        ViewUtils.show2(three.binding.internationalCountryEtCustomerError)
                    }
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    // The specific errorMessage is preferred over the generic message, and a blank
                    // result falls back to the default string.
                    val message =
                        if (!resource.error?.errorMessage.isNullOrEmpty()) resource.error?.errorMessage
                        else resource.error?.message
                    three.binding.internationalCountryEtCustomerError.text =
                        if (message.isNullOrBlank()) ErrorStrings.defaultMessage() else message

                    ViewUtils.show2(three.binding.internationalCountryEtCustomerError)
                }

                else -> {

                }
            }
        }

        /**
         * Order creation goes ahead on SUCCESS, ERROR and FAILURE alike, so the shipment flow
         * never waits on whether the customer was saved. The dialog is hidden first in each
         * branch; any other status, including null, leaves the dialog showing and does nothing.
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
}
