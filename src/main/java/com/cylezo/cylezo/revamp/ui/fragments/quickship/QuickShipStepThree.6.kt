package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.ko.m1
import com.microsoft.clarity.ko.q6
import com.microsoft.clarity.ko.r6
import com.microsoft.clarity.tn.k7
import com.microsoft.clarity.to.q3
import com.microsoft.clarity.to.w
import com.microsoft.clarity.xp.g1
import com.microsoft.clarity.xp.m0
import com.microsoft.clarity.xp.x
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.room.courier.ChannelTable

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipBaseFragment(), com.microsoft.clarity.qo.b {

    companion object

    private var binding: k7? = null
    private val countries = ArrayList<Country>()
    private var selectedCountry: Country? = null
    private var customerCountry: Country? = null
    private var customer: CustomerListData? = null
    private lateinit var chooseAddressAdapter: w
    private var addresses = arrayListOf<IndividualAddress>()
    private var customerAddress: IndividualAddress? = null

    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var selectedChannel: ChannelTable? = null
    private var orderDetail: OrderDetailResponse? = null
    private var selectedState: com.microsoft.clarity.wn.a?=null

    private var isBillingSame: Boolean = false
    private var selectedIndex = RecyclerView.NO_POSITION
    private var isInternational: Boolean = false
    private var addressType: Int = -1
    private var addressChanged: Boolean = false
    private var customerStateItem: com.microsoft.clarity.wn.a? = null
    private var suggestionTags = arrayListOf<String>()
    private var dropdownItems = arrayListOf<String>()
    private var tagAdapter: q3? = null
    private var orderTags = arrayListOf<String>()

    private fun setUpTagAdapter(tags: ArrayList<q6>) {
        suggestionTags = x.a(tags)

        dropdownItems.clear()
        dropdownItems.addAll(suggestionTags)

        tagAdapter = q3(
            requireContext(),
            R.layout.item_tags,
            R.id.tagName,
            dropdownItems
        )
        getBinding().x0.setAdapter(tagAdapter)
        getBinding().x0.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val searchString = editable.toString()
                updateOrderId(searchString)
            }
        })

        g1.J(getBinding().x0, tagAdapter!!, suggestionTags) { input ->
            var tagText = input
            // Strip the "Add <tag>..." suggestion wrapper down to the tag itself
            if (input.startsWith("Add ")) {
                tagText = try {
                    // Keeps only the second space-separated word of an "Add <tag>..." entry with
                    // the trailing dots removed, so "Add urgent..." becomes "urgent". A tag
                    // containing spaces keeps only its first word, and a bare "Add " with nothing
                    // after it ends the callback without applying anything.
                    input.split(" ")[1].replace("...", "")
                } catch (e: Exception) {
                    return@J
                }
            }

            // Process and select the order tag
            if (tagText.isNotEmpty()) {
                applySearchText(tagText)
                getBinding().x0.setText(null)
            }
        }

    }

    private fun updateTagSuggestions(searchString: String) {
        tagAdapter?.clear()
        // The "Add ..." entry is offered only for non-empty text that is not already a known
        // suggestion, so an existing tag is never offered twice.
        if (!suggestionTags.contains(searchString) && searchString.isNotEmpty()) {
            tagAdapter?.add("Add $searchString...")
        }

        // The adapter is rebuilt from the full suggestion list each time, then tags already on the
        // order are removed, so selected tags never appear as suggestions.
        tagAdapter?.addAll(suggestionTags)

        for (selectedTag in orderTags) {
            tagAdapter?.remove(selectedTag)
        }
        // Filtering runs last, on the rebuilt list, so the "Add ..." entry and the matching
        // suggestions are filtered together against the typed text.
        tagAdapter?.filter?.filter(searchString, null)
    }

    private fun restoreTag(name: String) {
        orderTags.remove(name)
        // A removed tag is put back into the adapter and the filter is reset to empty, so it shows
        // up again among the suggestions.
        tagAdapter?.add(name)
        tagAdapter?.filter?.filter("", null)

        updateTagHint()
    }

    private fun updateTagHint() {
        if (orderTags.isEmpty()) {
            getBinding().x0.hint =
                getString(com.cylezo.cylezo.R.string.hint_enter_order_tag)
        } else {
            // The hint is cleared once any tag is selected, so it only shows while the order has
            // no tags.
            getBinding().x0.hint = ""
        }
    }

    private fun observeOrderTags() {
        viewModel.getOrderTags().j(
            viewLifecycleOwner
        ) { resource ->
            handleOrderTagsResource(resource)

        }
    }

    private fun handleOrderTagsResource(resource: Resource<r6>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val tagResponse = resource.data
                if (tagResponse?.data != null) {
                    setUpTagAdapter(tagResponse.data)
                }
            }

            Resource.Status.ERROR -> {

            }

            Resource.Status.LOADING -> {}
        }
    }

    // ---------------------------- Customer Api ------------------------------------------
    private fun searchCustomers(query: String) {
        // Customer lookup is skipped entirely for international orders.
        if (isInternational) return
        (requireActivity() as BaseActivity).showProgressMessage("Loading...")
        m0.b()
        viewModel.getCustomers(query, perPage = 5)
            .j(viewLifecycleOwner) { resource ->
                handleCustomerSearchResource(query, resource)
            }
    }

    private fun handleCustomerSearchResource(query: String, resource: Resource<m1>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                m0.a()
                (requireActivity() as BaseActivity).dismissProgress()
                val response = resource.data
                // An empty customer list is treated like no result: the section stays as it was
                // and no customer is picked.
                response?.customerList?.takeIf { it.isNotEmpty() }?.let {
                    getBinding().s.visibility = View.VISIBLE

                    // A non-empty query picks the first match automatically; an empty query only
                    // reveals the section.
                    if (query.isNotEmpty()) {
                        val data = it[0]
                        setSelectedCustomer(data)
                    }
                }
            }

            Resource.Status.ERROR -> {
                m0.a()
                (requireActivity() as BaseActivity).dismissProgress()
            }

            Resource.Status.LOADING -> Unit
        }
    }

    private fun toggleNewCustomerCard(show: Boolean) {
        if (show) {
            getBinding().d.visibility = View.VISIBLE
            getBinding().c.visibility = View.GONE
            // Requests focus on this child through its parent so the newly shown customer card is
            // scrolled into view with that field in focus.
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

    private fun openSearchCustomer() {
        val extras = FragmentNavigatorExtras(getBinding().t to "secondTransitionName")

        findNavController().navigate(
            R.id.action_global_searchCustomer,
            null,
            null,
            extras
        )
    }

    private fun populateShippingDetails() {
        shippingDetails?.apply {
            billingAlternatePhone = customer?.alternatePhone ?: ""

            // addressType 0 means billing is entered separately, so the billing fields are read
            // from the form and shippingIsBilling is 0; any other value marks shipping as billing
            // and leaves the billing fields untouched.
            if (addressType == 0) {
                // Billing details
                billingAddress = getBinding().K.text.toString()
                billingAddress2 = getBinding().V.text.toString()
                billingCity =
                    if (isInternational) getBinding().N.text.toString() else getBinding().n.text.toString()
                // Without a chosen country, billing falls back to India and the default phone
                // country code.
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
            shippingCountry =
                if (isInternational) customerCountry?.name ?: "" else customerAddress?.country ?: ""
            shippingState =
                if (isInternational) selectedState?.a() ?: "" else customerAddress?.state ?: ""
            shippingCustomerName = customer?.firstname ?: ""
            shippingLastName = customer?.lastname ?: ""
            this.orderDate = getBinding().X.text.toString()
            this.orderId = getBinding().v0.text.toString()
            shippingEmail = customer?.email ?: ""
            shippingPhone = customer?.mobile ?: ""
            shippingPincode = customerAddress?.pincode ?: ""
            // A missing channel is sent as id 0.
            channelId = selectedChannel?.id ?: 0L
            customerGstin = getBinding().F.text.toString().trim()
            resellerName = getBinding().C0.text.toString().trim()
            orderRevamp = 1
            // Coordinates are always sent as "0.0", whatever the address holds.
            latitude = "0.0"
            longitude = "0.0"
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
        m0.b()
        // With no customer chosen the lookup is made with an empty id.
        viewModel.getCustomerDetails(customer?.id ?: "").j(viewLifecycleOwner) { resource ->
            handleAddressResource(resource)
        }
    }

    private fun updateAddressList(newAddresses: ArrayList<IndividualAddress>) {
        addresses.clear()
        // Marks the first incoming address as selected before it is copied in, so the list always
        // opens with one chosen entry. An empty result selects nothing.
        if (newAddresses.size > 0) newAddresses[0].isSelected = true
        addresses.addAll(newAddresses)

        // The choose-address control only appears when there are more than three addresses.
        if (addresses.size > 3) {
            updateChooseAddressVisibility(true)
        } else {
            updateChooseAddressVisibility(false)
        }
        chooseAddressAdapter.notifyDataSetChanged()
    }

    // Copies the edited address fields back into the selected address entry
    private fun onAddressEdited(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.extras?.let {
                val address = customerAddress
                // Missing extras become empty strings, so an edit can clear a field rather than
                // keep its old value.
                address?.address1 = it.getString("houseName") ?: ""
                address?.address2 = it.getString("locality") ?: ""
                address?.pincode = it.getString("pincode") ?: ""
                address?.city = it.getString("city") ?: ""
                address?.state = it.getString("state") ?: ""
                address?.latitude = it.getString("latitude") ?: ""
                address?.longitude = it.getString("longitude") ?: ""
                if (address != null) {
                    // Writes into the list slot at selectedIndex, which must have been set to a
                    // real position when the address was chosen; left at RecyclerView.NO_POSITION
                    // this index is out of range and throws.
                    addresses[selectedIndex] = address
                    customerAddress = address
                    getBinding().E0.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getBinding(): k7 {
        return binding!!
    }

}
