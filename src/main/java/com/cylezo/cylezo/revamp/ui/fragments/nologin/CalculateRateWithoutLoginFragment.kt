/*
 * Shows a rate calculator form for users who are not logged in and navigates to the shipping rates
 * screen once a rate card comes back. Tapping the calculate button hands the raw field text to the
 * activity-scoped view model. The view model answers through rateInputErrors: an invalid field
 * gets an inline error and a scroll, while a valid result starts fetching the rate card. The fetch
 * result drives the loading dialog, toasts and navigation. Because the view model outlives this
 * view, its saved input and rate card carry across navigation, and prefillFields restores the form
 * from that input.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.kp.CalculateRateWithoutLoginFragmentDirections
import com.microsoft.clarity.lr.AppProgressDialog
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.FragmentCalculateRateWithoutLoginBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel

class CalculateRateWithoutLoginFragment :
    CalculateRateWithoutLoginFragmentBase(R.layout.fragment_calculate_rate_without_login) {

    val binding by ViewBindingPropertyFactory.a(this, FragmentCalculateRateWithoutLoginBinding::bind)
    /**
     * Scoped to the activity, so the rate input and rateCard survive the trip to the shipping
     * rates screen and back.
     */
    private val viewModel by activityViewModels<ActionWithoutLoginViewModel>()
    /**
     * Created fresh in setupView and cleared in onDestroyView; the safe-call uses below make
     * dialog calls do nothing once it is null.
     */
    private var loadingDialog: AppProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        loadingDialog = AppProgressDialog(requireContext())
        (activity as AppCompatActivity).supportActionBar?.hide()

        // No checks happen here; the strings go to the view model as typed, and the verdict
        // arrives later through rateInputErrors.
        binding.btnCalculateRate.setOnClickListener {
            viewModel.calculateRates(
                binding.etPickupPincode.text.toString(),
                binding.etDeliveryPincode.text.toString(),
                binding.etWeight.text.toString()
            )
        }

        binding.btnTrackOrder.setOnClickListener {
            ViewUtils.navigateWithDirections(
                findNavController(),
                CalculateRateWithoutLoginFragmentDirections.moveToTrackOrder()
            )
        }

        // A null list clears every field error, while an empty list leaves the fields as they are.
        // Entries are handled in list order, so with several invalid fields each one gets its
        // error, but the scroll ends on the last one handled.
        viewModel.rateInputErrors.observe(viewLifecycleOwner) { errors ->
            errors?.let {
                if (it.isNotEmpty()) {
                    it.forEach { error ->
                        when (error) {
                            ActionWithoutLoginViewModel.RateInputError.InvalidPickupPin -> {
                                binding.etPickupPincode.setError(resources.getString(R.string.form_error_pincode))
                                scrollToView(binding.etPickupPincode)
                            }

                            ActionWithoutLoginViewModel.RateInputError.InvalidDeliveryPin -> {
                                binding.etDeliveryPincode.setError(resources.getString(R.string.form_error_pincode))
                                scrollToView(binding.etDeliveryPincode)
                            }

                            ActionWithoutLoginViewModel.RateInputError.InvalidWeight -> {
                                binding.etWeight.setError(resources.getString(R.string.form_error_weight))
                                scrollToView(binding.etWeight)
                            }

                            // This branch clears old errors, writes the view model's stored input
                            // back into the fields, and then starts the rate card request by
                            // observing fetchRateCard.
                            ActionWithoutLoginViewModel.RateInputError.RateInputValid -> {
                                clearFieldErrors()
                                prefillFields()

                                //To make api call
                                observeRateResult()
                            }

                            else -> {}
                        }
                    }
                }
            } ?: clearFieldErrors()
        }

        prefillFields()
    }


    private fun observeRateResult() {
        viewModel.fetchRateCard().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        // Dropping the old card first means the shipping rates screen can only
                        // read a card from a response that has just succeeded.
                        viewModel.rateCard = null
                        showLoadingDialog()
                    }

                    Resource.Status.SUCCESS -> {
                        dismissLoadingDialog()
                        // A successful transport result still needs a body status of 200. Any
                        // other status shows the body's message, or an empty toast if the message
                        // is null.
                        if (resource.data?.status == 200) {
                            viewModel.rateCard = resource.data
                            navigateToShippingRates()
                        } else {
                            showToast(it.data?.message ?: "")
                        }
                    }

                    Resource.Status.ERROR,
                    Resource.Status.FAILURE -> {
                        showToast(it.error?.errorMessage ?: "")
                        dismissLoadingDialog()
                    }

                    else -> {
                        dismissLoadingDialog()
                    }
                }
            } ?: run {
                // A null emission only dismisses the dialog, so it never stays stuck open.
                dismissLoadingDialog()
            }
        }
    }

    private fun navigateToShippingRates() {
        ViewUtils.navigateWithDirections(
            findNavController(),
            CalculateRateWithoutLoginFragmentDirections.moveToShippingRates()
        )
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun prefillFields() {
        // Whether to fill the form depends only on the pickup pin. When the pickup pin is present,
        // the delivery pin and weight are copied whatever their own values are.
        if (viewModel.rateInput.pickupPinCode.isNullOrBlank().not()) {
            binding.etPickupPincode.setText(viewModel.rateInput.pickupPinCode)
            binding.etDeliveryPincode.setText(viewModel.rateInput.deliveryPinCode)
            binding.etWeight.setText(
                ViewHelper.F(viewModel.rateInput.packageWeight)
            )
        }
    }

    private fun clearFieldErrors() {
        binding.etPickupPincode.clearError()
        binding.etDeliveryPincode.clearError()
        binding.etWeight.clearError()
    }

    private fun scrollToView(view: View) {
        view.requestFocus()
        // This scrolls to the view's position inside the scroll view.
        val rect = Rect()
        view.getDrawingRect(rect)
        binding.scrollView.offsetDescendantRectToMyCoords(view, rect)
        binding.scrollView.smoothScrollTo(0, rect.top)
    }

    private fun showLoadingDialog() {
        loadingDialog?.d("Calculating Shipping Rates", false)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.a()
    }

    /**
     * Dropping the dialog reference here keeps the fragment from holding a context-bound dialog
     * after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog = null
    }


}
