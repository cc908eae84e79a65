package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.to.w
import com.microsoft.clarity.wn.a
import com.microsoft.clarity.xp.g1
import com.microsoft.clarity.xp.v0
import com.microsoft.clarity.zo.m
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.setHintText
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree :
    QuickShipStepThreeFragmentBase(),
    com.microsoft.clarity.qo.b {
    private val viewModel: CreateOrderViewModel by activityViewModels()
    private lateinit var chooseAddressAdapter: w

    private var addresses: ArrayList<IndividualAddress> = ArrayList()
    private lateinit var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader>
    private var customerAddress: IndividualAddress? = null
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var customer: CustomerListData? = null
    private var selectedCustomer: CustomerListData? = null
    private var orderDetail: OrderDetailResponse? = null
    private var dropdownItems: ArrayList<String> = arrayListOf()
    private var customerStateItem: a? = null
    private var selectedState: a? = null
    private var selectedCountry: Country? = null
    private var selectedChannel: ChannelTable? = null
    private var isBillingSame: Boolean = false
    private var isAddressLoaded: Boolean = false
    private var isNewCustomer: Boolean = true
    private var isEmailValid: Boolean = false
    private var isInternational: Boolean = false
    private var igstPaymentStatus = ""
    private var countryCode: String? = null
    private var isAddressFormLocked: Boolean = false

    companion object

    // Create Order Button Click
    private fun onCreateOrderClick(stepThree: QuickShipStepThree, view: View) {
        if (stepThree.validateForm()) {
            val isBtnActive = stepThree.getBinding().createOrderButton
            // Returns early while the create button is already in its progress state, so a second
            // tap cannot submit the same order twice.
            if (com.microsoft.clarity.xa.b.j(isBtnActive)) return
            val lat = stepThree.customerAddress?.latitude?.let { com.microsoft.clarity.zo.h.b(it) } ?: 0.0
            // A missing, unparsable or zero latitude counts as absent, so the coordinates from the
            // loaded order are copied onto the customer address before it is submitted.
            if (!(lat > 0.0)) {
                val orderDetail = stepThree.orderDetail
                if (orderDetail != null) {
                    // Latitude and longitude are stored as strings, so a missing extra-info value
                    // is written as "0.0" rather than left null.
                    stepThree.customerAddress?.latitude = (orderDetail.data?.extraInfo?.latitude ?: 0.0).toString()
                    stepThree.customerAddress?.longitude = (stepThree.orderDetail?.data?.extraInfo?.longitude ?: 0.0).toString()
                }
            }


            // The button goes into its progress state before the shipping details are read and the
            // customer is submitted, which is what the early return above checks on a repeat tap.
            com.microsoft.clarity.xa.b.n(stepThree.getBinding().createOrderButton) { }


            // Commodity is sent as "Yes"/"No", while MIES below is sent as "true"/"false"; the two
            // checkboxes use different string forms.
            stepThree.shippingDetails?.commodity = if (stepThree.getBinding().layoutInternationalDetails.commodityCheckbox.isChecked) "Yes" else "No"
            stepThree.shippingDetails?.mies = (stepThree.getBinding().layoutInternationalDetails.miesCheckbox.isChecked).toString()
            // The IGST payment status comes from the field set by the status dropdown and stays an
            // empty string if nothing was picked.
            stepThree.shippingDetails?.igstPaymentStatus = stepThree.igstPaymentStatus
            stepThree.shippingDetails?.igstAmount = stepThree.getBinding().layoutInternationalDetails.igstAmountEt.text.toString()

            stepThree.shippingDetails?.channelInvoiceNo = stepThree.getBinding().layoutInternationalDetails.channelInvoiceNoEt.text.toString()
            stepThree.shippingDetails?.termsOfInvoice = stepThree.getBinding().layoutInternationalDetails.termsOfInvoiceEt.text.toString()
            stepThree.shippingDetails?.eori = stepThree.getBinding().layoutInternationalDetails.eoriEt.text.toString()
            stepThree.shippingDetails?.ioss = stepThree.getBinding().layoutInternationalDetails.iossEt.text.toString()

            // Runs only when the form validates; shippingDetails may be null, in which case the
            // international fields above are silently not recorded.
            stepThree.submitNewCustomer()
        }
    }


    private fun showStateBillingDropdown(stepThree: QuickShipStepThree) {
        // Skips the setup when the fragment is detached or hidden, since requireContext() inside
        // the listener would throw once detached.
        if (!stepThree.isAdded || !stepThree.isVisible) return

        stepThree.setNoDebouncedClickListener(stepThree.getBinding().internationalStateBillingET) {


            stepThree.hideKeyboard()
            val dropdownItems = ArrayList<String>()

            // Labels are rebuilt on every click, so the list reflects the current contents of
            // stateList.
            for (item in stepThree.stateList) {
                dropdownItems.add(item.a().toString())
            }

            // The field's measured width is used for the popup and as the field's minimum width so
            // the dropdown lines up with it; this needs a laid-out view, hence the post() callers.
            val width = stepThree.getBinding().internationalStateBillingET.width
            stepThree.getBinding().internationalStateBillingET.minWidth = width

            m(
                stepThree.requireContext(),
                width,
                dropdownItems,
                stepThree.billingStateSelectListener
            ).showAsDropDown(stepThree.getBinding().internationalStateBillingET)

        }
    }

    private fun showCountryDropdown(stepThree: QuickShipStepThree) {
        // Same guard as the billing-state dropdown: no listener is attached when the fragment is
        // not added and visible.
        if (!stepThree.isAdded || !stepThree.isVisible) return

        stepThree.setNoDebouncedClickListener(stepThree.getBinding().internationalCountryEtCustomer) {


            stepThree.hideKeyboard()
            val dropdownItems = ArrayList<String>()

            // Popup rows follow countryList order, so the selection listener can map a row
            // position back to the same list.
            for (item in stepThree.countryList) {

                dropdownItems.add(item.name.toString())
            }

            val width = stepThree.getBinding().internationalCountryEtCustomer.width

            stepThree.getBinding().internationalCountryEtCustomer.minWidth = width


            m(
                stepThree.requireContext(),
                width,
                dropdownItems,
                stepThree.countrySelectListener
            ).showAsDropDown(stepThree.getBinding().internationalCountryEtCustomer)

        }
    }



    private fun initToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(getBinding().toolbarLayout.toolbar)
        // The nav controller is attached to the view found by this toolbar id, not to the bound
        // toolbar set as the support action bar above.
        view?.findViewById<Toolbar>(io.intercom.android.R.id.toolbar)?.setupWithNavController(
            navController,
            appBarConfiguration
        )
        getBinding().toolbarLayout.toolbarTitle.text = "Forward Order - Customer Details"
    }

    private fun initView() {
        // The step bar is set to 300 in three calls; all three use the same value so the bar shows
        // this step's progress.
        g1.O(getBinding().stepProgressBar, 300)
        getBinding().stepProgressBar.progress = 300
        g1.N(getBinding().stepProgressBar, 300)

        getBinding().searchPhoneEt.etBordered?.apply {
            // Apply input filters
            filters = arrayOf(
                Helper.getDigitsInputFilter(),
                if (isInternational) {
                    // International numbers use a longer limit than the 10 digits allowed for
                    // domestic mobiles.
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
                // When an order is being edited, its customer phone (empty if absent) is searched
                // so the customer record is loaded alongside the populated fields.
                val data = orderDetailResponse.data
                var phone = data?.customerPhone ?: ""

                  searchCustomerByPhone(phone)

        }

        // A customer passed in is looked up by mobile; a null mobile searches an empty string.
        customer?.let { customer ->
            searchCustomerByPhone(customer.mobile ?: "")
        }

         getBinding().layoutAddNewCustomer.mobileEtCustomer.hint = v0.e(context, false)

        //////// Initialisation seperate for Intenational shipping here
        val statusDropdown: AppCompatTextView = getBinding().internationalAdditionalDetailCardView.findViewById(R.id.igstPaymentStatusDropdown)


        setHintText(statusDropdown, getString(R.string.please_select), context)


        // Cast to FrameLayout.LayoutParams
        val layoutParams = getBinding().customerDetailsContainer.layoutParams as FrameLayout.LayoutParams

        // Now modify properties
        if (isInternational) {
            ViewUtils.hideView(getBinding().customerCard)
            ViewUtils.hideView(getBinding().dividerView.dividerRootView)
            ViewUtils.show(getBinding().internationalAdditionalDetailCardView)
            getBinding().customerDetailsContainer.background = null
            getBinding().customerDetailsContainer.setPadding(0, 0, 0, 0)
            layoutParams.topMargin = g1.y(50)
        } else {
            ViewUtils.show(getBinding().customerCard)
            ViewUtils.show(getBinding().dividerView.dividerRootView)
            ViewUtils.hideView(getBinding().internationalAdditionalDetailCardView)
            getBinding().customerDetailsContainer.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.et_border_bg
                )
            }
            getBinding().customerDetailsContainer.setPadding(g1.y(10), g1.y(20), g1.y(10), g1.y(20))
            layoutParams.topMargin = g1.y(80)
        }


        // Posted so the dropdown is set up after layout, when the view width is known.
        getBinding().layoutInternationalDetails.igstPaymentStatusLayout.post {
            showGstStatusDropdown(this)
        }

        // Skipped when the fragment has no context; the field visibility then stays as the layout
        // defines it.
        context?.let {
            // International orders swap the domestic state, city and country fields for free-text
            // or dropdown international versions on both the shipping and billing sides.
            if (isInternational) {
                ViewUtils.hideView(getBinding().layoutAddNewCustomer.stateEtCustomer)
                ViewUtils.hideView(getBinding().layoutAddNewCustomer.cityCustomerEt)
                ViewUtils.show(getBinding().layoutAddNewCustomer.internationalStateEtCustomer)
                ViewUtils.show(getBinding().layoutAddNewCustomer.internationalCityCustomerEt)
                ViewUtils.hideView(getBinding().countryEtCustomer)
                ViewUtils.show(getBinding().internationalCountryEtCustomer)
                ViewUtils.hideView(getBinding().cityBillingEt)
                ViewUtils.show(getBinding().internationalCityBillingEt)
                ViewUtils.hideView(getBinding().stateBillingET)
                ViewUtils.show(getBinding().internationalStateBillingET)

                // Each dropdown is set up in post() because the popup width comes from the field's
                // measured width, which is zero before layout.
                getBinding().internationalCountryEtCustomer.post {
                    showCountryDropdown(this)
                }

                getBinding().layoutAddNewCustomer.internationalStateEtCustomer.post {
                    showStateDropdown(this)
                }

                getBinding().internationalCityBillingEt.post {
                    addCityErrorWatcher(this)
                }

                getBinding().internationalStateBillingET.post {


                    showStateBillingDropdown(this)


                }


                // Address fields switch to plain text input and a longer length limit for
                // international addresses.
                getBinding().layoutAddNewCustomer.addressEtCustomer.setInputType(InputType.TYPE_CLASS_TEXT)
                getBinding().layoutAddNewCustomer.addressEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.maxPageSize)
                )

                getBinding().billingAddressEt.setInputType(InputType.TYPE_CLASS_TEXT)

                getBinding().billingAddressEt.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.maxPageSize)
                )

                // Pincode and alternate phone get the international length limit, since foreign
                // postal codes and numbers differ from the domestic format.
                getBinding().layoutAddNewCustomer.pincodeEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.defaultPageSize)
                )

                getBinding().layoutAddNewCustomer.alternatePhoneEtCustomer.etBordered?.filters = arrayOf(
                    InputFilter.LengthFilter(Constants.defaultPageSize)
                )

            } else {
                ViewUtils.show(getBinding().layoutAddNewCustomer.stateEtCustomer)
                ViewUtils.show(getBinding().layoutAddNewCustomer.cityCustomerEt)
                ViewUtils.hideView(getBinding().layoutAddNewCustomer.internationalStateEtCustomer)
                ViewUtils.hideView(getBinding().layoutAddNewCustomer.internationalCityCustomerEt)
                ViewUtils.show(getBinding().countryEtCustomer)
                ViewUtils.hideView(getBinding().internationalCountryEtCustomer)
                ViewUtils.show(getBinding().cityBillingEt)
                ViewUtils.hideView(getBinding().internationalCityBillingEt)
                ViewUtils.show(getBinding().stateBillingET)
                ViewUtils.hideView(getBinding().internationalStateBillingET)
            }
        }
    }


    private fun setUpRecyclerView() {
        getBinding().addressRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter is given the same addresses list held by this fragment, so later changes to
        // that list are shown once the adapter is notified.
        chooseAddressAdapter = w(addresses, this, false)
        getBinding().addressRecyclerView.adapter = chooseAddressAdapter
    }




}
