/*
 * Shows the individual KYC method choice screen on a shared layout, hiding its GSTIN option and
 * offering document upload or Aadhaar verification. Navigation arguments are copied into fields in
 * onCreate, and both click handlers pass them on unchanged. The activity-scoped view model's
 * verification status decides whether the Aadhaar button is enabled.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.kycnavigation.KycIndividualChooseDocumentFragmentArgs
import com.microsoft.clarity.kycnavigation.KycIndividualChooseDocumentFragmentDirections
import com.microsoft.clarity.viewbinding.ViewBindingDelegates
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.databinding.FragmentKycMethodBinding
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

class KycIndividualChooseDocumentFragment :
    KycIndividualChooseDocumentFragmentBase(R.layout.fragment_kyc_method) {

    /**
     * Filled from the navigation arguments in onCreate, before the view exists, so both click
     * handlers can reuse them.
     */
    private var kycType: String = ""
    private var isAttempt = false
    private var isSelfieSuccess = false

    private val binding: FragmentKycMethodBinding by ViewBindingDelegates(
        this, FragmentKycMethodBinding::bind
    )
    /**
     * Scoped to the activity, so a status posted by other fragments in the same activity reaches
     * this screen.
     */
    private val kycViewModel: KycViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: KycIndividualChooseDocumentFragmentArgs by navArgs()
        kycType = args.kycType
        isAttempt = args.isAttempt
        isSelfieSuccess = args.isSelfieSuccess
    }

    override fun onCleanup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout also carries a GSTIN route; all six of its views are hidden so only the
        // document and Aadhaar routes remain.
        binding.verifyKycUsingGstin.visibility = View.GONE
        binding.gstinIcon.visibility = View.GONE
        binding.gstinTitle.visibility = View.GONE
        binding.gstinDescription.visibility = View.GONE
        binding.gstinBadge.visibility = View.GONE
        binding.gstinDivider.visibility = View.GONE

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a dead binding.
        kycViewModel.verificationStatus.observe(viewLifecycleOwner, ::onVerificationStatusChanged)

        binding.verifyKycUsingDoc.setSafeOnClickListener {
            ViewUtils.navigateWithDirections(findNavController(),
                KycIndividualChooseDocumentFragmentDirections.moveToUploadDocument(
                    kycType,
                    isAttempt,
                    isSelfieSuccess
                )
            )
        }

        binding.verifyKycUsingAadhaar.setSafeOnClickListener {
            ViewUtils.navigateWithDirections(
                findNavController(),
                KycIndividualChooseDocumentFragmentDirections.moveToAadharVerification(
                    kycType,
                    "",
                    isAttempt,
                    isSelfieSuccess
                )
            )
        }
    }

    /**
     * A null status leaves the button as it was. Aadhaar is enabled only when aadharEnable is true
     * and manualFlow is false; for example, aadharEnable true with manualFlow true disables it.
     */
    private fun onVerificationStatusChanged(verificationStatus: KycVerificationStatus?) {
        verificationStatus?.let {
            binding.verifyKycUsingAadhaar.isEnabled =
                verificationStatus.aadharEnable && !verificationStatus.manualFlow
        }
    }
}
