/*
 * Offers a company the choice of KYC verification route and sends the user to the document upload,
 * GSTIN or Aadhaar screen. Navigation arguments are copied into four fields in onCreate, and every
 * button passes them on unchanged to its destination. The activity-scoped KycViewModel's
 * verification status is observed for the view's lifetime and enables or disables the Aadhaar and
 * GSTIN buttons. The Aadhaar section is also hidden unless the KYC type is sole proprietorship.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.jp.KycCompanyChooseDocumentFragmentArgs
import com.microsoft.clarity.jp.KycCompanyChooseDocumentFragmentDirections
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.databinding.FragmentKycMethodBinding
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

class KycCompanyChooseDocumentFragment : KycCompanyChooseDocumentFragmentBase(R.layout.fragment_kyc_method){
    override fun clearViews() {}
    override fun onCleanup() {}
    private val binding by ViewBindingPropertyDelegate(FragmentKycMethodBinding::bind)

    private val kycViewModel by activityViewModels<KycViewModel>()
    /**
     * These empty defaults are replaced in onCreate, which runs before onViewCreated, so the click
     * handlers forward the navigation values rather than these placeholders.
     */
    private var companyType = ""
    private var kycType = ""
    private var attempted = false
    private var selfieSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: KycCompanyChooseDocumentFragmentArgs by navArgs()
        companyType = args.companyType
        kycType = args.kycType
        // The args object is used only here, so later reads come from these fields.
        attempted = args.b()
        selfieSuccess = args.c()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ---- observe kyc verification status ----
        kycViewModel.verificationStatus.observe(viewLifecycleOwner) { status ->
            updateVerifyButtons(status)
        }

        // ---- hide UI for non-sole company ----
        if(kycType != KYC_TYPE.SOLE_PROPRIETORSHIP.name){
            // The check compares against the enum constant's name, so kycType must match that
            // spelling exactly. An empty or differently cased value hides the whole Aadhaar block,
            // including its badge, icon, title, description and divider.
            binding.verifyKycUsingAadhaar.visibility = View.GONE
            binding.aadhaarBadge.visibility = View.GONE
            binding.aadhaarDescription.visibility = View.GONE
            binding.aadhaarDivider.visibility = View.GONE
            binding.aadhaarIcon.visibility = View.GONE
            binding.aadhaarTitle.visibility = View.GONE
        }

        // ---- verify using document ----
        binding.verifyKycUsingDoc.setSafeOnClickListener {
            // All three routes pass the same four values in the same order: kycType, companyType,
            // attempted, selfieSuccess.
            ViewUtils.navigateWithDirections(
                findNavController(),
                KycCompanyChooseDocumentFragmentDirections.moveToUploadDocument(
                        kycType,
                        companyType,
                        attempted,
                        selfieSuccess
                    )
            )
        }

        // ---- verify using gstin ----
        binding.verifyKycUsingGstin.setSafeOnClickListener {
            ViewUtils.navigateWithDirections(
                findNavController(),
                KycCompanyChooseDocumentFragmentDirections.moveToGstinVerification(
                        kycType,
                        companyType,
                        attempted,
                        selfieSuccess
                    )
            )
        }

        // ---- verify using aadhaar ----
        binding.verifyKycUsingAadhaar.setSafeOnClickListener {
            ViewUtils.navigateWithDirections(
                findNavController(),
                KycCompanyChooseDocumentFragmentDirections.moveToAadharVerification(
                        kycType,
                        companyType,
                        attempted,
                        selfieSuccess
                    )
            )
        }
    }

    private fun updateVerifyButtons(status: KycVerificationStatus) {
        // Each button is enabled only when its own flag is true and manualFlow is false. For
        // example, gstEnable = true with manualFlow = true disables GSTIN. The Aadhaar button is
        // still updated while hidden, but it stays invisible.
        binding.verifyKycUsingAadhaar.isEnabled = status.aadharEnable && !status.manualFlow
        binding.verifyKycUsingGstin.isEnabled = status.gstEnable && !status.manualFlow
    }
}
