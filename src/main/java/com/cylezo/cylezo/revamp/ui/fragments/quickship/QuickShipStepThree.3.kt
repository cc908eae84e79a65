package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.pp.j2
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.splitName
import com.cylezo.cylezo.room.courier.ChannelTable
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.b {
    private var customerAddress: IndividualAddress? = null
    private var isPrefilled: Boolean = false
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var selectedChannel: ChannelTable? = null
    private var orderDetail: OrderDetailResponse? = null
    private var lastPincode: String? = null
    private var countryCode: String? = null

    private var isInternational: Boolean = false

    private var selectedCountry: Country? = null

    private lateinit var chooseAddressAdapter: com.microsoft.clarity.to.w
    private var addresses = ArrayList<IndividualAddress>()
    private var orderTags = ArrayList<String>()
    private var dropdownItems = ArrayList<String>()
    private val countries = arrayListOf<Country>()



    private fun navigateAfterAssign(awbAssigned: Boolean, orderJson: JSONObject? = null) {
        // When w3 accepts the order JSON, navigation uses the j2 directions, and a missing pincode
        // or country code is sent as "0". Otherwise the shipping details are updated in place and
        // the flag-state screen is opened.
        if (w3(orderJson)) {
            ViewUtils.navigateWithDirections(
                findNavController(), j2.a(
                    lastPincode ?: "0",
                    countryCode ?: "0",
                    false,
                    isInternational
                ).k(a3(orderJson)).j(true)
                    .m("quick_ship_cust_details").l(orderDetail)
            )
        } else {
            shippingDetails?.awbAssigned = awbAssigned
            // For international orders the country chosen earlier is kept when the address is replaced
            var country: String? = null
            // This local shadows the countryCode field. The field is used only in the branch
            // above, and this local holds the ISO code from the previous address.
            var countryCode: String? = null
            // The country must be captured before customerAddress is replaced on the next line, or
            // the chosen value would be lost.
            if(isInternational){
                country = shippingDetails?.customerAddress?.country
                countryCode = shippingDetails?.customerAddress?.isoCode2
            }
            shippingDetails?.customerAddress = customerAddress
            if(isInternational){
                // The earlier country wins over the new address's country. If both are null, the
                // country becomes an empty string.
                shippingDetails?.customerAddress?.country = country?:shippingDetails?.customerAddress?.country?:""
                // Unlike the country, the ISO code is left null when neither address has one.
                shippingDetails?.customerAddress?.isoCode2 = countryCode?:shippingDetails?.customerAddress?.isoCode2
            }
            // The updated details are handed to the view model before navigating, so the next
            // screen can read them.
            viewModel.B0(shippingDetails)
            ViewUtils.navigateWithDirections(
                navController = findNavController(),
                ScreenFactory.createFlagState(isInternational).setChannelName(selectedChannel?.name ?: "")
            )
        }
    }

    private fun observeViewModel() {
        viewModel.y().observe(viewLifecycleOwner, observer)
        viewModel.g0().observe(viewLifecycleOwner) {
            // The customer is cleared right after it is applied, so a re-delivered value after a
            // view re-creation does not overwrite later edits.
            if (it != null) {
                setSelectedCustomer(it)
                viewModel.G0(null)
            }
        }
        viewModel.R().observe(viewLifecycleOwner) {
            // The same list instance is refilled rather than reassigned, so whatever holds a
            // reference to it sees the new contents.
            addresses.clear()
            addresses.addAll(it)
            chooseAddressAdapter.notifyDataSetChanged()
        }
        viewModel.G().observe(viewLifecycleOwner){
            onChannelsLoaded(it)
        }
        if(isInternational){
            // Countries are requested only when none are loaded yet. The states fetch still runs
            // each time.
            if(countries.isEmpty()){
                viewModel.J().observe(viewLifecycleOwner){
                    onCountriesResult(it)
                }
            }
            // With no selected country, the id string passed here is "null".
            fetchStates(selectedCountry?.countryId.toString(),true)
        }

    }

    private fun populateFields(data: OrderDetailResponse) {
        fillBillingDetails(data)
        data.data?.others?.resellerName?.let { binding.C0.setText(it) }
        data.data?.others?.customerGstin?.let { binding.F.setText(it) }
        data.data?.orderTag?.let { tags ->
            orderTags.clear()
            tags.forEach { tag ->
                addTag(tag)
            }
        }

        // Blank values are skipped rather than written, so any text already in a field is kept.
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

        // International orders use a different city field from domestic ones.
        data.data?.customerCity.takeIf { !it.isNullOrBlank() }?.let {
            if(isInternational){
                binding.T.r.setText(it)
            } else {
                binding.T.l.setText(it)
            }
        }

        data.data?.customerState.takeIf { !it.isNullOrBlank() }?.let {
            E0.a(it)
        }

        data.data?.customerPincode.takeIf { !it.isNullOrBlank() }?.let {
            binding.T.y.setText(it)
        }

        // Only a value of exactly 1 checks the box. A null value leaves it unchecked and also
        // skips the billing block below, which needs exactly 0.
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

            data.data?.billingCountryName.takeIf { !it.isNullOrBlank() }?.let {
                D0.a(it)
            }

            data.data?.billingStateName.takeIf { !it.isNullOrBlank() }?.let {
                F0.a(it)
            }

            data.data?.billingPincode.takeIf { !it.isNullOrBlank() }?.let {
                binding.B0.setText(it)
            }

        }

        // Only the string "false" selects the h option. A null or any other value selects j.
        data.data?.others?.commodity.let {
            if(it == "false"){
                binding.U.h.isChecked = true
            } else {
                binding.U.j.isChecked = true
            }
        }

        // As with commodity, any value other than "false", including null, selects the z option.
        data.data?.others?.mies.let {
            if(it == "false"){
                binding.U.x.isChecked = true
            } else {
                binding.U.z.isChecked = true
            }
        }

        data.data?.extraInfo?.igstPaymentStatus.takeIf { !it.isNullOrBlank() }?.let {
            G0.a(it)
        }


    }

    private fun onShippingResult(result: ActivityResult) {
        // Result codes other than OK and CANCELED are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            b3()
        }
        if (result.resultCode == Activity.RESULT_CANCELED) {
            P2()
            U3(true)
        }
    }

    companion object {
    }




}
