/*
 * Shows a shipping rate card to a user who is not logged in, using the rate card and input held in
 * the activity-scoped view model. On view creation, setupViews wires the toolbar, the sign-up
 * button and four plan tabs, loads the description template into txtShip, and then calls
 * updateRates(0). updateRates fills in the route details and the cheapest positive rate across all
 * plans once, guarded by defaultRatesShown. On every call it shows the minimum and maximum air and
 * surface rates for the selected tab's plan. txtShip must be assigned before the first updateRates
 * call, or reading the lateinit property throws.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.tabs.TabLayout
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentShippinRatesWithoutLoginBinding
import com.cylezo.cylezo.revamp.ui.activities.NewSignUpActivity
import com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel

class ShippingRatesWithoutLoginFragment :
    ShippingRatesWithoutLoginFragmentBase(R.layout.fragment_shippin_rates_without_login) {
    private val viewModel: ActionWithoutLoginViewModel by activityViewModels()
    private var defaultRatesShown = false
    private lateinit var txtShip: String

    private fun updateRates(tabPosition: Int) {
        // With no rate card nothing is shown, and defaultRatesShown stays false, so a later tab
        // selection retries the one-time fill.
        val rateCard = viewModel.rateCard ?: return
        // Route details and the lowest price across all plans are filled in only once
        if (!defaultRatesShown) {
            binding.tvPickupCity.text =
                rateCard.data.pickup?.city?.lowercase()?.capitalize()
                    ?: ""
            binding.tvPickupPincode.text = rateCard.data.pickup?.postcode
            binding.tvDeliveryCity.text =
                rateCard.data.delivery?.city?.lowercase()?.capitalize()
                    ?: ""
            binding.tvDeliveryPincode.text = rateCard.data.delivery?.postcode
            binding.tvWeightType.text = "(Dead Weight)"
            binding.tvPackageWeight.text = "${viewModel.rateInput.packageWeight} Kg"

            // Null plan minimums are dropped and zeros filtered out, so with minimums of 0, 120.5
            // and null the result is 120.5; if nothing remains, the result is null.
            val lowestPrice = listOfNotNull(
                viewModel.minAirRate(rateCard.data.rates?.lite),
                viewModel.minSurfaceRate(rateCard.data.rates?.lite),
                viewModel.minAirRate(rateCard.data.rates?.basic),
                viewModel.minSurfaceRate(rateCard.data.rates?.basic),
                viewModel.minAirRate(rateCard.data.rates?.advanced),
                viewModel.minSurfaceRate(rateCard.data.rates?.advanced),
                viewModel.minAirRate(rateCard.data.rates?.pro),
                viewModel.minSurfaceRate(rateCard.data.rates?.pro),
            ).filter { it > 0 }.minOrNull()
            // Without a positive lowest price the description shows "NA"; otherwise the price is
            // passed through ViewHelper.F.
            val price = if ((lowestPrice ?: 0.0) > 0.0) lowestPrice?.let { ViewHelper.F(it) } ?: "" else "NA"
            defaultRatesShown = true
            // The argument order (weight, pickup postcode, delivery postcode, price) must match
            // the placeholders in the ship_rate_desc_text_without_login string.
            binding.tvShipRateDesc.text = String.format(
                txtShip,
                viewModel.rateInput.packageWeight,
                rateCard.data.pickup?.postcode,
                rateCard.data.delivery?.postcode,
                price
            )
        }
        // Positions follow the tab order added in setupViews; any other position falls back to
        // lite. If rates is null, selectedRate is null.
        val selectedRate =rateCard.data.rates?.run {
            when (tabPosition) {
                1 -> basic
                2 -> advanced
                3 -> pro
                else -> lite
            }
        }

        val minAir = ViewHelper.F(viewModel.minAirRate(selectedRate))
        val maxAir = ViewHelper.F(viewModel.maxAirRate(selectedRate))
        val minSurface = ViewHelper.F(viewModel.minSurfaceRate(selectedRate))
        val maxSurface = ViewHelper.F(viewModel.maxSurfaceRate(selectedRate))

        // A result of "0" from ViewHelper.F is shown as "NA" after the currency symbol, and the
        // same rule applies to all four fields.
        binding.tvMinAirRate.text =
            "${Constants.CURRENCY_SYMBOL} ${if (minAir == "0") "NA" else minAir}"
        binding.tvMaxAirRate.text =
            "${Constants.CURRENCY_SYMBOL} ${if (maxAir == "0") "NA" else maxAir}"
        binding.tvMinSurfaceRate.text =
            "${Constants.CURRENCY_SYMBOL} ${if (minSurface == "0") "NA" else minSurface}"
        binding.tvMaxSurfaceRate.text =
            "${Constants.CURRENCY_SYMBOL} ${if (maxSurface == "0") "NA" else maxSurface}"

    }

    private val binding by ViewBindingPropertyFactory.a(this, FragmentShippinRatesWithoutLoginBinding::bind)

    private fun setupViews() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // This is set after setupWithNavController, so it replaces that listener; both routes end
        // in navigateUp.
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        binding.btnSignUp.setOnClickListener {
            onSignUpClicked()
        }
        binding.tabLayout.apply {
            addTab(newTab().setText("Lite"))
            addTab(newTab().setText("Basic"))
            addTab(newTab().setText("Advanced"))
            addTab(newTab().setText("Pro"))
            // The listener is attached after the tabs are added, so selecting the first tab at
            // that point does not reach updateRates; the explicit updateRates(0) below covers it.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateRates(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
        txtShip = getString(R.string.ship_rate_desc_text_without_login)
        updateRates(0)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onSignUpClicked() {
        // Sign-up starts in a fresh task with the old one cleared, and this activity is finished,
        // so Back does not return here; the extra marks that sign-up came from this screen.
        Intent(requireContext(), NewSignUpActivity::class.java).apply {
            putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            requireContext().startActivity(this)
            requireActivity().finish()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }
}
