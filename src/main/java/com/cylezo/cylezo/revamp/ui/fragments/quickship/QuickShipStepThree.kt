package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.j4.s
import com.microsoft.clarity.tn.k7
import com.microsoft.clarity.to.q3
import com.microsoft.clarity.to.w
import com.microsoft.clarity.xp.g
import com.microsoft.clarity.xp.g1
import com.microsoft.clarity.zo.m
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.b {

    companion object

    private val viewModel: CreateOrderViewModel by activityViewModels()

    private var selectedCountry: Country? = null
    private var defaultCountry: Country? = null
    private var addresses = ArrayList<IndividualAddress>()
    private var selectedCustomer: CustomerListData? = null
    private var customerAddress: IndividualAddress? = null
    private var isNewCustomer = true
    private var selectedIndex = -1
    private var addressType: Int = -1
    private var orderTags: ArrayList<String> = ArrayList()
    private var suggestionTags: ArrayList<String> = ArrayList()
    private var dropdownItems: ArrayList<String> = ArrayList()
    private var customerDetailsFormList: ArrayList<BorderedEditTextWithHeader>? = null
    private var channels: ArrayList<ChannelTable> = ArrayList()
    private var selectedState: com.microsoft.clarity.wn.a? = null
    private var viewList: ArrayList<BorderedEditTextWithHeader>? = null
    private var orderReference: String = ""
    private var addressChanged: Boolean = false
    private var addressAdapter: q3? = null
    private var tagAdapter: w? = null
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var selectedChannel: ChannelTable? = null
    private var customerStateItem: com.microsoft.clarity.wn.a? = null
    private var isAddressLoaded = false
    private var orderDetail: OrderDetailResponse? = null
    private var isBillingSame: Boolean = false
    private var customer: CustomerListData? = null
    private var isAddressFormLocked = false
    private var isEmailValid: Boolean = false
    private var isChannelAutoSelected: Boolean = false
    private var lastPincode: String? = null
    private var countryCode: String? = null
    private var isDraft: Boolean = false
    private var isInternational: Boolean = false
    private var igstPaymentStatus = ""
    private lateinit var binding: k7

    private val countries = ArrayList<Country>()
    private val addressItems = ArrayList<com.microsoft.clarity.wn.a>()
    private val addressSearchResults = ArrayList<com.microsoft.clarity.wn.a>()

    private val statusLauncher: com.microsoft.clarity.p.b<Intent>

    private val couriersLauncher: com.microsoft.clarity.p.b<Intent>

    private val gstListener = object : m.b {
        override fun U(index: Int) {
            // Selections can arrive after the view is gone, so the binding is touched only while
            // the fragment is added, visible and has a view.
            if (isVisible && isAdded && view != null) {
                if (index >= 0 && index < g.a().size) {
                    var selectedOption = g.a().get(index)
                    // The first character of the chosen label becomes the stored status code, so
                    // "B- LUT or Export under Bond." yields "B"; an empty label would throw here.
                    igstPaymentStatus = selectedOption.substring(0, 1)
                    binding.U.q.text = g.a().get(index)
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
                    // extra view hidden.
                    if (g.a().get(index) == "C- Export Against Payment of IGST") {
                        ViewUtils.show(binding.U.o)
                    } else {
                        ViewUtils.hideView(binding.U.o)
                    }
                }
            }
        }

        // Codes other than "A", "B" or "C", and null, change nothing. If a label is absent from
        // g.a(), indexOf returns -1 and U ignores it through its bounds check.
        fun selectByCode(code: String?) {
            when (code) {
                "A" -> U(g.a().indexOf("A- not applicable"))
                "B" -> U(g.a().indexOf("B- LUT or Export under Bond."))
                "C" -> U(g.a().indexOf("C- Export Against Payment of IGST"))
            }
        }
    }

    private val countryListener = object : m.b {
        override fun U(index: Int) {
            // Only the upper bound is checked here, so a negative index would throw.
            if (isVisible && isAdded && view != null && index < countries.size) {
                selectedCountry = countries[index]
                binding.O.text = selectedCountry?.name ?: ""
                ViewUtils.hideView(binding.P)
                // Changing the country clears the chosen state, because the state list is reloaded
                // for the new country id.
                selectedState = null
                binding.Q.text = getString(R.string.please_select_state)
                // A null country passes the string "null" as the id.
                loadStateFromDb(selectedCountry?.countryId.toString(), false)
            }
        }

        fun selectByName(countryToSelect: String) {
            for ((index, country) in countries.withIndex()) {
                // The country match is case-sensitive, while the shipping-state match below
                // ignores case.
                if (country.name.equals(countryToSelect, false)) {
                    U(index)
                    break
                }
            }
        }

    }

    private val stateListener = object : m.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null && index < addressItems.size) {
                customerStateItem = addressItems[index]
                binding.T.t.text = customerStateItem?.a() ?: ""
                ViewUtils.hideView(binding.T.u)
            }
        }

        // A null or unmatched name leaves the current state selection unchanged.
        fun selectByName(targetName: String?) {
            for ((index, state) in addressItems.withIndex()) {
                if (state.a().equals(targetName, true)) {
                    U(index)
                    break
                }
            }
        }

    }

    private val stateBillingListener = object : m.b {
        override fun U(index: Int) {
            if (isVisible && isAdded && view != null && index < addressSearchResults.size) {
                selectedState = addressSearchResults[index]
                binding.Q.text = selectedState?.a() ?: ""
                ViewUtils.hideView(binding.R)
            }
        }

        fun selectByName(targetName: String?) {
            for ((index, state) in addressSearchResults.withIndex()) {
                // Billing states need an exact, case-sensitive name match.
                if (state.a() == targetName) {
                    U(index)
                    break
                }
            }
        }

    }

    // Fills the new-customer address fields from the first non-null value, then stops observing.
    private var shippingDetailsObserver = object : s<com.microsoft.clarity.jo.b> {
        override fun onChanged(value: com.microsoft.clarity.jo.b?) {
            if (value != null) {
                shippingDetails = value
                resetAddressSection()
                // The pincode is prefilled before the address is loaded and only for an existing
                // order. It is set again below when non-empty, so this mainly writes an empty
                // pincode.
                if (!isAddressLoaded && orderDetail != null) {
                    binding.T.y.setText(shippingDetails?.customerAddress?.pincode ?: "")
                }
                if (!shippingDetails?.customerAddress?.pincode.isNullOrEmpty()) {
                    binding.T.y.setText(shippingDetails?.customerAddress?.pincode ?: "")
                    binding.T.y.etBorderedLayout?.let {
                        g1.u(it)
                    }
                }
                // International addresses pick the state from the loaded list and write the city
                // to a separate field. Domestic ones take the state and city as free text.
                if (isInternational) {
                    stateListener.selectByName(shippingDetails?.customerAddress?.state)
                    binding.T.r.setText(shippingDetails?.customerAddress?.city ?: "")
                } else {
                    binding.T.A.setText(shippingDetails?.customerAddress?.state ?: "")
                    binding.T.l.setText(shippingDetails?.customerAddress?.city ?: "")
                }
                // Removing the observer after the first non-null value keeps later emissions from
                // overwriting what the user has edited. Null values keep it attached.
                viewModel.getOrderDataLiveData().o(this)
            }
        }
    }

}
