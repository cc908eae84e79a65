package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.xp.g1
import com.microsoft.clarity.xp.m0
import com.microsoft.clarity.xp.v0
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class QuickShipStepThree : Fragment(), com.microsoft.clarity.qo.b {

    private val viewModel: CreateOrderViewModel by activityViewModels()

    private var isNewCustomer: Boolean = true
    private var customer2: CustomerListData? = null
    private var shippingDetails: com.microsoft.clarity.jo.b? = null

    private var selectedCountry: Country? = null
    private var isInternational: Boolean = false

    private var orderTags: ArrayList<String> = arrayListOf()

    private var isAddressFormLocked: Boolean = false
    private var orderDetail: OrderDetailResponse? = null
    private var lastPincode: String? = null
    private var selectedState: com.microsoft.clarity.wn.a? = null
    private var isDraft: Boolean = false
    private lateinit var viewList: ArrayList<BorderedEditTextWithHeader>
    private var customerStateItem: com.microsoft.clarity.wn.a? = null


    private fun handleAddressResource(res: Resource<ArrayList<IndividualAddress>>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // Runs on every SUCCESS before branching; other statuses fall through to the empty
                // else and change nothing.
                m0.a()
                if (res.data.isNullOrEmpty()) {
                    g1.B(binding.chooseAddressGroup)
                    g1.T(binding.addNewCustomerAddress)
                    if(!isDraft) {
                        g1.T(binding.noAddressesErrorText)
                        g1.P(
                            binding.noAddressesErrorText, R.drawable.ic_warning, getString(
                                R.string.no_addresses_found_for_shipping_pincode,
                                shippingDetails?.shippingPincode
                            )
                        )
                        val layoutParams =
                            binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                        // With no list to sit under, the add-new-address button is anchored below
                        // the warning text; skipped for drafts, so the button keeps its previous
                        // anchor.
                        layoutParams.i = binding.noAddressesErrorText.id
                        binding.addNewCustomerAddress.layoutParams = layoutParams
                    }

                    // Returns early so that setAddressList is not reached when the response holds
                    // no addresses.
                    return
                } else {
                    g1.T(binding.chooseAddressGroup)
                    // The response can be non-empty yet filter to nothing; for non-drafts the
                    // filter takes the shipping pincode and order detail into account.
                    val filteredList = viewModel.filterAddresses(
                        addresses = res.data,
                        isDraft = isDraft,
                        shippingPincode = shippingDetails?.shippingPincode,
                        orderDetail = orderDetail
                    )
                    // Same warning as the empty-response case, but the choose-address group stays
                    // visible while only its heading is hidden.
                    if (filteredList.isEmpty()) {
                        if(!isDraft) {
                            g1.T(binding.noAddressesErrorText)
                            g1.P(
                                binding.noAddressesErrorText, R.drawable.ic_warning, getString(
                                    R.string.no_addresses_found_for_shipping_pincode,
                                    shippingDetails?.shippingPincode
                                )
                            )
                            val layoutParams =
                                binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.i = binding.noAddressesErrorText.id
                            binding.addNewCustomerAddress.layoutParams = layoutParams
                        }
                        g1.T(binding.addNewCustomerAddress)
                        g1.D(binding.headingChooseAddress)
                    } else {
                        g1.B(binding.noAddressesErrorText)
                        g1.T(binding.headingChooseAddress)

                        // Anchor addNewCustomerAddress to the address list
                        val layoutParams = binding.addNewCustomerAddress.layoutParams as ConstraintLayout.LayoutParams
                        // Re-anchors the add-new-address button under the list, undoing the anchor
                        // to the warning text set by an earlier empty result.
                        layoutParams.i = binding.addressRecyclerView.id
                        binding.addNewCustomerAddress.layoutParams = layoutParams

                        // Ensure visibility of addNewCustomerAddress
                        g1.T(binding.addNewCustomerAddress)
                    }
                    // The list is rendered only on this branch; the empty-response and
                    // empty-filter paths show the add-address prompt without calling
                    // setAddressList.
                    setAddressList(filteredList)
                }
            }

            else -> {
            }
        }
    }
    /**
     * Checks billing fields top to bottom and stops at the first failure, so only one error is
     * shown at a time and that field is scrolled into view.
     */
    private fun validateBillingFields(): Boolean {
        val name = binding.nameBillingET.text
        if (name.isNullOrEmpty()) {
            binding.nameBillingET.error = "Billing name can't be blank"
            binding.nameBillingET.parent.requestChildFocus(binding.nameBillingET, binding.nameBillingET)
            return false
        }
        // Email is optional: it is checked only when not blank, and then it must pass the format
        // check.
        if(!binding.emailBillingET.text.toString().isNullOrBlank() &&  !com.microsoft.clarity.eq.a.a(binding.emailBillingET.text.toString())){
            binding.emailBillingET.error = "Billing email must be valid"
            binding.emailBillingET.parent.requestChildFocus(binding.emailBillingET, binding.emailBillingET)
            return false
        }
        // Domestic phone numbers must pass the format check; international ones only need to be
        // non-blank.
        if (!isInternational &&
            (binding.phoneBillingET.text.isNullOrEmpty() || !com.microsoft.clarity.eq.a.b(binding.phoneBillingET.text.toString()))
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
        // Domestic pincodes go through the format check, while an international one only needs to
        // be non-blank. Focus still scrolls to the address field.
        if (
            !isInternational &&
            (binding.pincodeBillingET.text.isNullOrEmpty() ||
                    !com.microsoft.clarity.eq.a.c(binding.pincodeBillingET.text.toString()))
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



        // International city and state use separate inputs whose errors are shown in dedicated
        // text views rather than through the field error.
        if(isInternational){
            if(binding.internationalCityBillingET.text.isNullOrEmpty()){
                binding.internationalCityBillingETError.text = "City can't be blank"
                ViewUtils.show(binding.internationalCityBillingETError)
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

        // International state counts as filled only once a state item has been picked, not when
        // text has been typed.
        if (isInternational && customerStateItem == null) {
            binding.internationalStateBillingETError.text = "State can't be blank"
            ViewUtils.show(binding.internationalStateBillingETError)
            binding.internationalStateBillingET.parent.requestChildFocus(binding.internationalStateBillingET, binding.internationalStateBillingET)
            return false
        }


        return true
    }

    private fun joinSelectedNames(): String {
        var result = ""
        try {
            // Tags are joined with commas and no spaces, for example ["a","b"] gives "a,b"; an
            // empty list gives an empty string.
            result = orderTags.joinToString(",")
        } catch (e: Exception) {

        }
        return result

    }

    /**
     * Validates the new-customer form in a fixed order: required fields, email, phone, alternate
     * phone, duplicate phone, then pincode and state. It stops at the first failure.
     */
    private fun validateAddressFields(): Boolean {

        viewList.forEach {
                it ->
            if(it == binding.layoutAddNewCustomer.emailEt && v0.f(false)){

            }else {
                // Hidden views are skipped, so fields not shown for the current mode are never
                // required.
                if (g1.E(it) && it.visibility == View.VISIBLE) {
                    it.error = getString(R.string.error_txt_empty_field, it.hint)
                    g1.c0(binding.rootScrollView, 0, it.bottom)
                    it.requestFocus()
                    return false
                }
            }
        }
        val email = binding.layoutAddNewCustomer.emailEt
        if (g1.z(email).isNotBlank() && !com.microsoft.clarity.eq.a.a(g1.z(email))) {
            email.error = getString(R.string.error_txt_invalid_field, email.hint)
            g1.c0(binding.rootScrollView, 0, email.bottom)
            email.requestFocus()
            return false
        }

        val phone = binding.layoutAddNewCustomer.phoneNumberEt
        if (isInternational) {
            // A non-India country inside the international flow returns true as soon as the phone
            // is non-blank, so every later check is skipped.
            if (!selectedCountry?.name.equals("India")) {
                if (g1.z(phone).isNotBlank()) {
                    return true
                } else {
                    phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                    g1.c0(binding.rootScrollView, 0, phone.bottom)
                    phone.requestFocus()
                    return false
                }
            } else {
                if (!com.microsoft.clarity.eq.a.d(g1.z(phone))) {
                    phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                    g1.c0(binding.rootScrollView, 0, phone.bottom)
                    phone.requestFocus()
                    return false
                }
            }
        } else {
            if (!com.microsoft.clarity.eq.a.d(g1.z(phone))) {
                phone.error = getString(R.string.error_txt_invalid_field, phone.hint)
                g1.c0(binding.rootScrollView, 0, phone.bottom)
                phone.requestFocus()
                return false
            }
        }

        val phone2 = binding.layoutAddNewCustomer.alternatePhoneNumberEt
        if (isInternational) {
            // Reached only for India or domestic, because non-India returns earlier; this branch
            // is kept as written.
            if (!selectedCountry?.name.equals("India")) {
                if (g1.z(phone2).isNotBlank()) {
                    return true
                } else {
                    phone2.error = getString(R.string.error_txt_invalid_field, phone2.hint)
                    g1.c0(binding.rootScrollView, 0, phone2.bottom)
                    phone2.requestFocus()
                    return false
                }
            } else {
                // For India and domestic, the alternate phone is optional but must be valid when
                // given.
                if (g1.z(phone2).isNotEmpty()) {
                    if (!com.microsoft.clarity.eq.a.d(g1.z(phone2))) {
                        val alternatePhoneErrorText = getString(
                            R.string.error_txt_invalid_field, getString(
                                R.string.hint_txt_alternate_phone_number
                            )
                        )
                        phone2.error = alternatePhoneErrorText
                        g1.c0(binding.rootScrollView, 0, phone2.bottom)
                        phone2.requestFocus()
                        return false
                    }
                }
            }
        } else {
            if (g1.z(phone2).isNotEmpty()) {
                if (!com.microsoft.clarity.eq.a.d(g1.z(phone2))) {
                    val alternatePhoneErrorText = getString(
                        R.string.error_txt_invalid_field, getString(
                            R.string.hint_txt_alternate_phone_number
                        )
                    )
                    phone2.error = alternatePhoneErrorText
                    g1.c0(binding.rootScrollView, 0, phone2.bottom)
                    phone2.requestFocus()
                    return false
                }
            }
        }

        // The alternate phone must differ from the main phone; both are compared as raw text.
        if (g1.z(phone2).isNotEmpty() && g1.z(phone2) == g1.z(
                binding.layoutAddNewCustomer.phoneNumberEt
            )
        ) {
            phone2.error = getString(
                R.string.error_txt_duplicate_value, getString(
                    R.string.txt_alternate_phone_number
                ), getString(R.string.hint_txt_phone_number)
            )
            g1.c0(binding.rootScrollView, 0, phone2.bottom)
            phone2.requestFocus()
            return false
        }



        // International requires a non-blank pincode and a selected state, with no format check on
        // the pincode.
        if (isInternational) {
            val pincode = binding.layoutAddNewCustomer.pincodeEt
            if (g1.z(pincode).isNotBlank()) {
            } else {
                pincode.error = getString(R.string.error_txt_invalid_field, pincode.hint)
                g1.c0(binding.rootScrollView, 0, pincode.bottom)
                pincode.requestFocus()
                return false
            }

            if(selectedState == null){
                binding.layoutAddNewCustomer.internationalStateEtCustomerError.text = getString(R.string.please_select_state)
                ViewUtils.show(binding.layoutAddNewCustomer.internationalStateEtCustomerError)
                g1.c0(binding.rootScrollView, 0, binding.layoutAddNewCustomer.internationalStateEtCustomer.bottom)
                binding.layoutAddNewCustomer.internationalStateEtCustomer.requestFocus()
                return false
            }

        } else {
            val pincode = binding.layoutAddNewCustomer.pincodeEt
            // Domestic pincodes must pass the format check.
            if (com.microsoft.clarity.eq.a.c(g1.z(pincode))) {
                // Proceed with valid pincode
            } else {
                pincode.error = getString(R.string.error_txt_invalid_field, pincode.hint)
                g1.c0(binding.rootScrollView, 0, pincode.bottom)
                pincode.requestFocus()
                return false
            }
        }

        return true
    }

    private var selectedIndex: Int = -1
    private var dropdownItems: ArrayList<String> = arrayListOf()

    companion object
}
