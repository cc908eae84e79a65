package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.ko.l2
import com.microsoft.clarity.to.q3
import com.microsoft.clarity.xp.j
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.InternationalPincodeResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.b {

    companion object

    private var addressType = -1
    private var countryCode: String? = null
    private var addresses = ArrayList<IndividualAddress>()
    private var customerAddress: IndividualAddress? = null

    private val viewModel: CreateOrderViewModel by activityViewModels()
    private var customer: CustomerListData? = null

    private var selectedChannel: ChannelTable? = null
    private var isChannelAutoSelected = false
    private var isEmailValid = false
    private var isAddressFormLocked = false
    private lateinit var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader>
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var orderTags = ArrayList<String>()
    private var suggestionTags = ArrayList<String>()

    private var tagAdapter: q3? = null
    private val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onShippingResult(it)
        }

    private val updateAddressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onAddressUpdateResult(it)
        }

    private val addressListener =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInternational()) {
                    // For any destination other than India the pincode lookup goes to the
                    // international endpoint and the method returns here, so the six-digit Indian
                    // lookup below never runs for those countries.
                    if (!getDestinationCountry()?.name.equals("India", false)) {
                        if (s != null) {
                            // International lookups start at three characters and repeat on every
                            // further keystroke; each call adds a new observer, so several replies
                            // can arrive out of order.
                            if (s.length >= 3 && getDestinationCountry() != null) {
                                if (!getDestinationCountry()?.isoCode2.isNullOrBlank()) {
                                    val countryCode = getDestinationCountry()?.isoCode2.orEmpty()
                                    viewModel.getInternationalPincode(
                                        countryCode, s.toString()
                                    ).observe(viewLifecycleOwner) { resource ->
                                        when (resource.status) {
                                            Resource.Status.SUCCESS -> {
                                                // A response only applies while its pincode is still the one in the field
                                                val url = resource.call?.request()?.url
                                                val isCurrentPincode =
                                                    if (url != null && url.pathSegments.isNotEmpty()) {
                                                        // The last path segment of the request URL is taken
                                                        // as the pincode it was sent for; a reply for an
                                                        // older, shorter entry is dropped so it cannot
                                                        // overwrite state and city after the user kept
                                                        // typing.
                                                        url.pathSegments[url.pathSize - 1] == z(binding.T.y)
                                                    } else {
                                                        // With no usable URL the reply cannot be matched to
                                                        // an entry, so it is applied rather than discarded.
                                                        true
                                                    }
                                                val body = resource.extra
                                                if (body is InternationalPincodeResponse && body.status && isCurrentPincode) {
                                                    // Blank state or city values are skipped so a
                                                    // partial reply does not clear what the user already
                                                    // has in the form.
                                                    if (!body.stateName.isBlank()) {
                                                        getAddressAdapter2()
                                                            .selectState(body.stateName)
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
                        // Reached for every non-India destination, including null input, input
                        // under three characters or a missing country code, so those cases do
                        // nothing.
                        return
                    }
                }
                // The domestic lookup only fires once exactly six characters are present and the
                // check in com.microsoft.clarity.eq.a.c passes; shorter or longer input sends
                // nothing.
                if (s?.length == 6 && com.microsoft.clarity.eq.a.c(s.toString())) {
                    viewModel.getPincodeDetails(s.toString())
                        .observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                Resource.Status.LOADING -> {

                                }

                                Resource.Status.SUCCESS -> {
                                    resource.data?.let { res ->
                                        val body = res as l2?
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

    private val addressChangeListener =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isInternational()) {
                    // Mirrors addressListener but keys off the selected country rather than the
                    // destination country, and fills the fields of this form.
                    if (!getSelectedCountry()?.name.equals("India", false)) {
                        if (s != null) {
                            if (s.length >= 3 && getSelectedCountry() != null) {
                                if (!getSelectedCountry()?.isoCode2.isNullOrBlank()) {
                                    val countryCode = getSelectedCountry()?.isoCode2.orEmpty()
                                    viewModel.getInternationalPincode(
                                        countryCode, s.toString()
                                    ).observe(viewLifecycleOwner) { resource ->
                                        when (resource.status) {
                                            Resource.Status.SUCCESS -> {
                                                val body = resource.extra
                                                // Unlike addressListener, this reply is not matched
                                                // against the current field text and blank state or
                                                // city values are written as they come.
                                                if (body is InternationalPincodeResponse && body.status) {
                                                    getAddressAdapter()
                                                        .selectState(body.stateName)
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
                // The domestic lookup here runs only for a prefilled form; any other edit,
                // including a six-digit pincode on a form that is not prefilled, just marks the
                // address as changed.
                if (isPrefilled() && s?.length == 6 && com.microsoft.clarity.eq.a.c(s.toString())) {
                    // get address details based on pincode
                    (requireActivity() as BaseActivity).showProgressMessage("Locating..")

                    viewModel.getPincodeDetails(s.toString())
                        .observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                Resource.Status.SUCCESS -> {
                                    (requireActivity() as BaseActivity).dismissProgress()
                                    resource.data?.let { body ->
                                        body as l2

                                        body.addressDetails?.let { details ->
                                            binding.n.setText(details.city)
                                            binding.K0.setText(details.state)
                                            // A successful domestic lookup implies an Indian
                                            // pincode, so the country field is set to match.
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

                                    // On ERROR the dependent address fields are cleared so stale
                                    // values from an earlier pincode are not kept; FAILURE only
                                    // shows the message and leaves them as they are.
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
                    // Marks the address as edited whenever the lookup path above is not taken.
                    setAddressChanged(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }
    /**
     * Any change in the commodity choice hides the view in binding.U.f.
     */
    private val onCommodityGroupChanged =
        RadioGroup.OnCheckedChangeListener { _, _ ->
            ViewUtils.hideView(binding.U.f)
        }

    /**
     * Any change in the MEIS choice hides the view in binding.U.w.
     */
    private val onMeisGroupChanged =
        RadioGroup.OnCheckedChangeListener { _, _ ->
            ViewUtils.hideView(binding.U.w)
        }

    /**
     * addressType is 1 while the toggle is checked and 0 when unchecked; it stays -1 until the
     * toggle first changes. binding.I and binding.h are hidden while checked.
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
     * The result comes back through activityLauncher to onShippingResult.
     */
    private fun openAddAddressScreen() {
        val addActivity = Intent(requireContext(), AddUpdateCustomerAddress::class.java)
        addActivity.putExtra("add_customer", "add_customer")
        addActivity.putExtra("add_new_address", "add_new_address")
        addActivity.putExtra("customer", customer)
        addActivity.putExtra("screen_name", "customer_address")
        // Passes the current shipping pincode, possibly null, so the add screen can start with it
        // filled in.
        addActivity.putExtra("prefilledPincode", shippingDetails?.shippingPincode)
        activityLauncher.launch(addActivity)
    }

    /**
     * The result comes back through updateAddressLauncher to onAddressUpdateResult, kept apart
     * from the add flow.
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
     * The list is rebuilt from binding.T each call, so calling it again drops the earlier entries
     * and holds these eight fields in this order.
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
     * A tag already present is ignored, so orderTags never holds duplicates.
     */
    private fun addChipItem(tag: String) {
        if (orderTags.contains(tag)) return
        orderTags.add(tag)
        refreshTagViews()
        // The removal callback passes the removed tag to updateSource.
        j(binding.N0, tag) { removedTag ->
            updateSource(removedTag)
        }
        // The added tag is taken out of the suggestion adapter so it cannot be picked twice, and
        // the filter is rerun with that tag.
        tagAdapter?.remove(tag)
        tagAdapter?.filter?.filter(tag, null)
    }

}
