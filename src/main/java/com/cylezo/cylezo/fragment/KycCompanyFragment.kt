/*
 * Drives the company KYC screen from the shared KycViewModel. Each company KYC step sets the
 * status text, the status icons, which verification cards are enabled, the step labels, and
 * whether the company type spinner is locked. The kycStatus observer records currentStatus. The
 * verificationStatus observer, updateStatusIcons and the click handlers all branch on it, and only
 * the no-status and rejected steps let verification data reconfigure the cards. The spinner stores
 * selectedPosition, which decides the Aadhaar section's visibility, what is written back to the
 * view model, and which route each card click takes before it logs an analytics event.
 */
package com.cylezo.cylezo.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.qn.CompanyTypeSpinnerAdapter
import com.microsoft.clarity.tn.FragmentKycCompanyBinding
import com.microsoft.clarity.xn.KycTabsFragmentDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.kyc.KycStausModel
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.cylezo.cylezo.utilities.ConstantsUtil

/**
 * Acts as its own spinner listener. The listener is detached around programmatic selections, so
 * only user choices reach onItemSelected.
 */
class KycCompanyFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentKycCompanyBinding
    /**
     * Index into the company_type string array. Position 0 means no type chosen, position 1 has
     * its own document and selfie routes, and every position above 1 shares another route.
     */
    private var selectedPosition = 0
    /**
     * Scoped to the hosting activity, so other screens of that activity read and write the same
     * kycStatus, verificationStatus and secondaryDocument.
     */
    private val viewModel: KycViewModel by activityViewModels()
    /**
     * Last value taken by the verificationStatus observer in its no-status or rejected branch; it
     * stays null until then. onItemSelected edits its company type and posts it back.
     */
    private var verificationStatus: KycVerificationStatus? = null
    /**
     * True only when step 1 passed and has an image, while the step is no-status or rejected; any
     * other step forces it to true.
     */
    private var photoVerified: Boolean = false
    private var manualFlow = false
    private var aadharEnabled = false
    private var gstEnabled = false
    /**
     * Reset to true on every kycStatus value and cleared for steps ONE, TWO, FIVE and SIX. The
     * photo card uses it to pick its title and passes it into the navigation directions.
     */
    private var editMode = true
    /**
     * Stays -1 until a kycStatus value with a company status arrives, then holds one of the
     * KycViewModel step constants.
     */
    private var currentStatus = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKycCompanyBinding.c(inflater,container,false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the first document type every time the activity is created, so a type chosen on
        // an earlier visit is not reused.
        viewModel.secondaryDocument.document_1_type = null
        // editMode is reset on every emission, but a null kycCompanyStatus leaves the rest of the
        // screen and currentStatus unchanged. The disableCard calls inside each branch run before
        // updateStatusIcons, so updateStatusIcons decides which icons end up visible.
        viewModel.kycStatus.observe(viewLifecycleOwner){
            editMode = true
            it.kycCompanyStatus?.let { companyStatus ->
                when (companyStatus.status) {
                    // Submitted and waiting: both verification cards are disabled, the spinner is
                    // locked to the saved type and all icons show pending.
                    KycViewModel.STEP_ONE -> {
                        currentStatus = KycViewModel.STEP_ONE
                        binding.statusUnvarifiedText.text = getString(R.string.kycWaitText)
                        binding.statusUnvarifiedText.isVisible = true
                        binding.statusText.visibility = View.GONE
                        binding.aadharVerifyCard.disableCard()
                        binding.cvGstinVerification.disableCard(1)
                        updateStepLabels(true,true)
                        applyCompanyType(true, companyStatus)
                        updateStatusIcons(ConstantsUtil.KYC_STATUS_TYPE.PENDING)
                        editMode = false
                    }

                    // Verified: the same locking as STEP_ONE, with icons showing verified instead
                    // of pending.
                    KycViewModel.STEP_TWO -> {
                        currentStatus = KycViewModel.STEP_TWO
                        binding.statusVerified.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        binding.statusUnvarifiedText.isVisible = false
                        binding.statusText.visibility = View.VISIBLE
                        updateStepLabels(true, true)
                        binding.aadharVerifyCard.disableCard()
                        binding.cvGstinVerification.disableCard(1)
                        applyCompanyType(true, companyStatus)
                        updateStatusIcons(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        editMode = false
                    }

                    // Aadhaar route verified: only the Aadhaar card stays enabled. disableCard(1)
                    // and disableCard(2) hide the GSTIN and document icons, and updateStatusIcons
                    // then shows the document icon again in its default state.
                    KycViewModel.STEP_FIVE -> {
                        currentStatus = KycViewModel.STEP_FIVE
                        binding.statusVerified.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        binding.statusVerified.isVisible = true
                        binding.statusUnvarifiedText.isVisible = false
                        binding.statusText.visibility = View.VISIBLE
                        applyCompanyType(true, companyStatus)
                        updateStepLabels(true, true)
                        binding.aadharVerifyCard.enableCard()
                        binding.cvGstinVerification.disableCard(1)
                        binding.cvDocumentIdentification.disableCard(2)
                        binding.statusAadhar.isVisible = true
                        binding.statusAadhar.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        updateStatusIcons(ConstantsUtil.KYC_STATUS_TYPE.AADHAR_VERIFIED)
                        binding.textOr.isEnabled = false
                        editMode = false
                    }

                    // GSTIN route verified: mirrors STEP_FIVE with the GSTIN card enabled and the
                    // Aadhaar card disabled.
                    KycViewModel.STEP_SIX -> {
                        currentStatus = KycViewModel.STEP_SIX
                        binding.statusVerified.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        binding.statusVerified.isVisible = true
                        binding.statusUnvarifiedText.isVisible = false
                        binding.statusText.visibility = View.VISIBLE
                        applyCompanyType(true, companyStatus)
                        updateStepLabels(true, true)
                        binding.aadharVerifyCard.disableCard()
                        binding.cvGstinVerification.enableCard(1)
                        binding.cvDocumentIdentification.disableCard(2)
                        binding.statusGstin.isVisible = true
                        binding.statusGstin.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        updateStatusIcons(ConstantsUtil.KYC_STATUS_TYPE.GSTIN_VERIFIED)
                        binding.textOr.isEnabled = false
                        editMode = false
                    }

                    // Rejected: the spinner is neither locked nor editMode cleared, so the user
                    // can change the type and resubmit. The verificationStatus observer then
                    // re-decides which cards are enabled.
                    KycViewModel.STEP_THREE -> {
                        currentStatus = KycViewModel.STEP_THREE
                        binding.statusVerified.setState(ConstantsUtil.KYC_STATUS_TYPE.REJECTED)
                        // For example, a reason "blurred image" is shown on its own line after the
                        // generic rejected text; a null or empty reason shows the generic text
                        // alone.
                        binding.statusUnvarifiedText.text = if (companyStatus.rejection_reason.isNullOrEmpty()){
                            getString(R.string.kycRejectedText)
                        }else{
                            "${getString(R.string.kycRejectedText)}\n${companyStatus.rejection_reason}"
                        }
                        binding.statusUnvarifiedText.isVisible = true
                        binding.statusText.visibility = View.GONE
                        updateStepLabels(false,false)
                        updateStatusIcons(ConstantsUtil.KYC_STATUS_TYPE.REJECTED)
                    }

                    else -> {
                        // Any other status value, including ones not listed here, is treated as
                        // not started. Icons are left as they are and only the main icon is reset
                        // to default.
                        currentStatus = KycViewModel.STEP_NONE
                        binding.statusUnvarifiedText.isVisible = true
                        binding.statusUnvarifiedText.text = "Please verify your KYC "
                        binding.statusVerified.isVisible = true
                        binding.statusText.visibility = View.GONE
                        updateStepLabels(false, false)
                        binding.statusVerified.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
                    }
                }
            }
        }
        // The observer is registered only when the fragment's view exists.
        view?.run {
            viewModel.verificationStatus.observe(viewLifecycleOwner) { status ->
                if (currentStatus == KycViewModel.STEP_NONE || currentStatus == KycViewModel.STEP_THREE) {
                    verificationStatus = status
                    // Example: verified true with a null or empty image still gives false, so the
                    // photo step counts as incomplete.
                    photoVerified = status.step1Verified.kyc1Status.verified && !status.step1Verified.kyc1Status.image.isNullOrEmpty()
                    manualFlow = status.manualFlow
                    aadharEnabled = status.aadharEnable
                    gstEnabled = status.gstEnable
                    val firstDocument = status.step1Verified.kyc1Status

                    if (photoVerified) {
                        if (!firstDocument.image.isNullOrEmpty()) {
                            // Copies the step 1 image into the shared secondary document so later
                            // document screens send it with the upload.
                            viewModel.secondaryDocument.selfie_image = firstDocument.image
                            binding.statusPhotoId.isVisible = true
                            updateStepLabels(true, false)
                            binding.statusPhotoId.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
                        } else {
                            binding.statusPhotoId.isVisible = false
                            updateStepLabels(false, false)
                            photoVerified = false
                        }
                        if (!firstDocument.companyType.isNullOrEmpty()) {
                            val companyTypeArray = resources.getStringArray(R.array.company_type)
                            for (i in 0 until companyTypeArray.size) {
                                if (firstDocument.companyType.equals(companyTypeArray[i])) {
                                    // Detaching first stops setSelection from calling
                                    // onItemSelected. That call would post verificationStatus
                                    // again, re-enter this observer and possibly call
                                    // resetCompanyType.
                                    binding.companySelectionSpinner.onItemSelectedListener = null
                                    binding.companySelectionSpinner.setSelection(i, false)
                                    selectedPosition = i
                                    // The Aadhaar section shows only for positions 0 and 1. A
                                    // saved type matching position 2 hides it.
                                    updateAadharSection(selectedPosition == 0 || selectedPosition == 1)
                                    binding.companySelectionSpinner.onItemSelectedListener = this@KycCompanyFragment
                                    break
                                }
                            }
                        } else {
                            binding.companySelectionSpinner.onItemSelectedListener = this@KycCompanyFragment

                        }
                    } else {
                        binding.companySelectionSpinner.onItemSelectedListener = this@KycCompanyFragment
                        photoVerified = false
                    }
                    // Example: with manualFlow true and both manualImage and selfieEnabled false,
                    // the card is disabled even when aadharEnable is true. With manualFlow false,
                    // aadharEnable alone decides.
                    if (((!status.manualImage && !status.selfieEnabled) && manualFlow) || !aadharEnabled) {
                        binding.aadharVerifyCard.disableCard()
                    } else {
                        binding.aadharVerifyCard.enableCard()
                    }

                    if (((!status.manualImage && !status.selfieEnabled) && manualFlow) || !gstEnabled) {
                        binding.cvGstinVerification.disableCard(1)
                    } else {
                        binding.cvGstinVerification.enableCard(1)
                    }
                    // An unverified photo in manual flow overrides both card decisions above and
                    // clears manualFlow and aadharEnabled.
                    if (!photoVerified && manualFlow) {
                        aadharEnabled = false
                        binding.aadharVerifyCard.disableCard()
                        binding.cvGstinVerification.disableCard(1)
                        manualFlow = false
                    }
                }else{
                    photoVerified = true
                    manualFlow = true
                    aadharEnabled = false
                }
            }
        }
    }

    /**
     * Three cases: (true, false) shows a bare Step 1 and a prompting Step 2; (false, false)
     * prompts on both; any other pair, such as (true, true), shows both labels bare.
     */
    private fun updateStepLabels(step1Complete: Boolean, step2Complete: Boolean) {
        if (step1Complete && !step2Complete) {
                    // Html.fromHtml with a flags argument exists only from API 24, so older
                    // devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.step1Tv.text = Html.fromHtml(
                            "<b>Step 1</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        binding.step2Tv.text = Html.fromHtml(
                            "<b>Step 2</b><br><br>Please update your details to auto verify your KYC",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        binding.step1Tv.text = Html.fromHtml("<b>Step 1</b>")
                        binding.step2Tv.text = Html.fromHtml("<b>Step 2</b><br><br>Please update your details to auto verify your KYC")
                    }
        } else {
            if (!step1Complete && !step2Complete) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.step1Tv.text = Html.fromHtml(
                                "<b>Step 1</b><br><br>Please open your camera to click a photo for verification",
                                Html.FROM_HTML_MODE_COMPACT
                            )
                            binding.step2Tv.text = Html.fromHtml(
                                "<b>Step 2</b><br><br>Please update your details to auto verify your KYC",
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            binding.step1Tv.text = Html.fromHtml("<b>Step 1</b><br><br>Please open your camera to click a photo for verification")
                            binding.step2Tv.text = Html.fromHtml("<b>Step 2</b><br><br>Please update your details to auto verify your KYC")
                         }
            } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.step1Tv.text = Html.fromHtml(
                                "<b>Step 1</b>",
                                Html.FROM_HTML_MODE_COMPACT
                            )
                            binding.step2Tv.text = Html.fromHtml(
                                "<b>Step 2</b>",
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            binding.step1Tv.text = Html.fromHtml("<b>Step 1</b>")
                            binding.step2Tv.text = Html.fromHtml("<b>Step 2</b>")
                         }
            }
        }

    }

    /**
     * Always shows the main icon with the given type, then sets the four per-section icons by
     * currentStatus. The isInvisible = true calls hide a view but keep its layout space.
     */
    private fun updateStatusIcons(type: ConstantsUtil.KYC_STATUS_TYPE) {
        binding.statusVerified.isVisible = true
        binding.statusVerified.setState(type)
        // Of the kycStatus branches, only STEP_THREE calls this with one of these statuses.
        // Aadhaar and GSTIN take the type but stay hidden.
        if (currentStatus == KycViewModel.STEP_NONE || currentStatus == KycViewModel.STEP_THREE) {
            binding.statusPhotoId.isVisible = true
            binding.statusPhotoId.setState(type)
            binding.statusDocId.isVisible = true
            binding.statusDocId.setState(type)
            binding.statusGstin.isInvisible = true
            binding.statusGstin.setState(type)
            binding.statusAadhar.isInvisible = true
            binding.statusAadhar.setState(type)
        } else if (currentStatus == KycViewModel.STEP_ONE || currentStatus == KycViewModel.STEP_TWO) {
            binding.statusPhotoId.isVisible = true
            binding.statusPhotoId.setState(type)
            binding.statusDocId.isVisible = true
            binding.statusDocId.setState(type)
            binding.statusGstin.isInvisible = true
            binding.statusGstin.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
            binding.statusAadhar.isInvisible = true
            binding.statusAadhar.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
        } else if (currentStatus == KycViewModel.STEP_FIVE) {
            // Aadhaar route: photo and Aadhaar verified, GSTIN hidden
            binding.statusPhotoId.isVisible = true
            binding.statusPhotoId.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
            binding.statusDocId.isVisible = true
            binding.statusDocId.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
            binding.statusGstin.isInvisible = true
            binding.statusGstin.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
            binding.statusAadhar.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
            binding.statusAadhar.isVisible = true
        } else if (currentStatus == KycViewModel.STEP_SIX) {
            // GSTIN route: photo and GSTIN verified, Aadhaar hidden
            binding.statusPhotoId.isVisible = true
            binding.statusPhotoId.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
            binding.statusDocId.isVisible = true
            binding.statusDocId.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
            binding.statusGstin.isVisible = true
            binding.statusGstin.setState(ConstantsUtil.KYC_STATUS_TYPE.VERIFIED)
            binding.statusAadhar.setState(ConstantsUtil.KYC_STATUS_TYPE.DEFAULT)
            binding.statusAadhar.isInvisible = true
        }
    }

    /**
     * Detaches the listener before the view goes away so the spinner cannot call back into a
     * fragment without a view.
     */
    override fun onDestroyView() {
        binding.companySelectionSpinner.onItemSelectedListener = null
        super.onDestroyView()
    }

    /**
     * Called for user choices only, since programmatic selections run with the listener detached.
     */
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Example: choosing position 2 hides the Aadhaar section; choosing 0 or 1 shows it.
        updateAadharSection(selectedPosition == 0 || selectedPosition == 1)
        // Writes the chosen type name into the cached status if every link of the chain is
        // present.
        verificationStatus?.step1Verified?.kyc1Status?.run {
            companyType = resources.getStringArray(R.array.company_type).toList()[selectedPosition]
        }
        // Posting re-runs this fragment's verificationStatus observer. That observer reselects the
        // same type with the listener detached, so the two do not loop.
        viewModel.verificationStatus.postValue(verificationStatus)
        // A reset is requested only after a verified photo, only when selfie or manual image is
        // enabled, and only for a real type (position above 0).
        if (photoVerified
            && (verificationStatus?.selfieEnabled == true || verificationStatus?.manualImage == true)
        ){
            if (position > 0) {
                // The number sent matches the type being left: 3 is the code the card clicks pass
                // for position 1, and 1 the code for positions above 1. Example: moving from 1 to
                // 2 sends 3, from 2 to 3 sends 1, and moving to 0 sends nothing.
                if (previousPosition == 1) {
                    viewModel.resetCompanyType(
                        sharedPreferencesHelper?.getString("user_token", "") ?: "",
                        3,
                        resources.getStringArray(R.array.company_type).toList()[selectedPosition]
                    )
                } else {
                    viewModel.resetCompanyType(
                        sharedPreferencesHelper?.getString("user_token", "") ?: "",
                        1,
                        resources.getStringArray(R.array.company_type).toList()[selectedPosition]
                    )
                }
            }
        }
    }
    /**
     * Every caller passes true. It shows the saved type, toggles the Aadhaar section and disables
     * the spinner, leaving the listener detached.
     */
    private fun applyCompanyType(photoVerified: Boolean, model: KycStausModel){
        if (photoVerified) {
            val companyTypeArray = resources.getStringArray(R.array.company_type)
            // An unknown company type selects position 0, which is not a company type
            val position = companyTypeArray.indexOfFirst { it == model.company_type }
                .takeIf { it >= 0 } ?: 0
            binding.companySelectionSpinner.onItemSelectedListener = null
            binding.companySelectionSpinner.setSelection(position, false)
            selectedPosition = position
            updateAadharSection(selectedPosition == 0 || selectedPosition == 1)
            binding.companySelectionSpinner.isEnabled = false
        }
    }
    /**
     * Builds a fresh ConstraintSet holding only the Aadhaar group's visibility and applies it to
     * the container. The "or" divider group is toggled directly on its view.
     */
    private fun updateAadharSection(isVisible: Boolean){
        val constraintSet = ConstraintSet()
        if (isVisible) {
            constraintSet.setVisibility(binding.aadharGroup.id, View.VISIBLE)
            binding.textOrGroup.isVisible = true
            constraintSet.applyTo(binding.container)
        } else {
            constraintSet.setVisibility(binding.aadharGroup.id, View.GONE)
            binding.textOrGroup.isVisible = false
            constraintSet.applyTo(binding.container)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
    /**
     * Runs before onActivityCreated, so the click handlers and spinner exist before either
     * observer can fire. Every handler reads selectedPosition, photoVerified, currentStatus and
     * editMode at click time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val companyTypeArray = resources.getStringArray(R.array.company_type)
        // This card only warns and logs an analytics event; it does not navigate.
        binding.aadharVerifyCard.setOnClickListener {
            val parameters = HashMap<String, Any>()
            // Any real type (1 up to the array's last index) is logged by name; position 0 is
            // logged as "notFound".
            if (selectedPosition > 0 && selectedPosition < companyTypeArray.size) {
                val companyType = companyTypeArray[selectedPosition]
                parameters["companyType"] = companyType
                if (photoVerified) {
                    parameters["photoVerified"] = "yes"
                }else{
                    parameters["photoVerified"] = "no"
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.step_1_warning),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                parameters.put("companyType", "notFound")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_company_type_first),
                    Toast.LENGTH_LONG
                ).show()
            }
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "KYCidUploadClicked",
                parameters
            )
        }
        // Positions above 1 route to the company document and position 1 to the individual ID.
        // Each route needs a verified photo, or a warning is shown instead.
        binding.cvDocumentIdentification.setOnClickListener {
            val parameters = HashMap<String, Any>()
            if (selectedPosition > 1 && selectedPosition < companyTypeArray.size) {
                val companyType = companyTypeArray[selectedPosition]
                parameters["companyType"] = companyType
                if (photoVerified) {
                    parameters["photoVerified"] = "yes"
                    // Pending and verified steps open the same screen with a view title; every
                    // other step gets the upload title.
                    if (currentStatus != KycViewModel.STEP_TWO && currentStatus != KycViewModel.STEP_ONE) {
                        val to = KycTabsFragmentDirections.a(true, ConstantsUtil.DOCUMENTS_TYPE.COMPANY_PAN, companyTypeArray[selectedPosition], 1, "Company Document -1 ").j(editMode).k("1")
                        ViewUtils.safeNavigate(findNavController(), to)
                    } else {
                        val to = KycTabsFragmentDirections.a(true, ConstantsUtil.DOCUMENTS_TYPE.COMPANY_PAN, companyTypeArray[selectedPosition], 1, "View Company Document -1 ").j(editMode).k("1")
                        ViewUtils.safeNavigate(findNavController(), to)
                    }
                } else {
                    parameters["photoVerified"] = "no"
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.step_1_warning),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else if (selectedPosition == 1) {
                // Position 1 sends its own type name with the individual ID type and "3", the same
                // number the selfie route uses for it.
                val companyType = companyTypeArray[1]
                parameters["companyType"] = companyType
                if (photoVerified) {
                    parameters["photoVerified"] = "yes"
                    if (currentStatus != KycViewModel.STEP_TWO && currentStatus != KycViewModel.STEP_ONE) {
                        val to = KycTabsFragmentDirections.a(true, ConstantsUtil.DOCUMENTS_TYPE.INDIVIDUAL_ID, companyTypeArray[selectedPosition], 1, "Submit ID Proof").j(editMode).k("3")
                        ViewUtils.safeNavigate(findNavController(), to)
                    } else {
                        val to = KycTabsFragmentDirections.a(true, ConstantsUtil.DOCUMENTS_TYPE.INDIVIDUAL_ID, companyTypeArray[selectedPosition], 1, "View ID Proof").j(editMode).k("3")
                        ViewUtils.safeNavigate(findNavController(), to)
                    }
                } else {
                    parameters["photoVerified"] = "no"
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.step_1_warning),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Position 0 logs "unselected", unlike the Aadhaar card, which logs "notFound" for
                // the same case.
                parameters.put("companyType", "unselected")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_company_type_first),
                    Toast.LENGTH_LONG
                ).show()
            }
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "KYCDocumentUploadClicked",
                parameters
            )
        }

        binding.cvGstinVerification.setOnClickListener {
        }

        // Opens the selfie screen. Positions above 1 pass the selected type name and 1; position 1
        // passes the sole proprietorship string and 3.
        binding.cvPhotoIdentification.setOnClickListener {
            if (selectedPosition > 1 && selectedPosition < companyTypeArray.size) {
                // The upload title is used while editMode is true; otherwise the screen opens with
                // the view title.
                if (editMode) {
                    val to = KycTabsFragmentDirections.b("Upload Selfie").g(editMode).h(1).f(companyTypeArray[selectedPosition])
                    ViewUtils.safeNavigate(findNavController(), to)
                } else {
                    val to = KycTabsFragmentDirections.b("View Selfie").g(editMode).h(1).f(companyTypeArray[selectedPosition])
                    ViewUtils.safeNavigate(findNavController(), to)
                }
            }else if (selectedPosition == 1) {
                if (editMode) {
                    val to = KycTabsFragmentDirections.b("Upload Selfie").g(editMode).h(3).f(getString(R.string.sole_proprietorship))
                    ViewUtils.safeNavigate(findNavController(), to)
                } else {
                    val to = KycTabsFragmentDirections.b("View Selfie").g(editMode).h(3).f(getString(R.string.sole_proprietorship))
                    ViewUtils.safeNavigate(findNavController(), to)
                }
            } else {
                                    Toast.makeText(requireContext(),getString(R.string.select_company_type_first),Toast.LENGTH_LONG).show()
            }
        }

        // The spinner lists the same company_type array whose indices selectedPosition and the
        // click handlers use.
        binding.companySelectionSpinner.adapter = CompanyTypeSpinnerAdapter(requireContext(), companyTypeArray.toList())
        // The listener stays detached until the verificationStatus observer attaches it.
        binding.companySelectionSpinner.onItemSelectedListener = null
    }


    /**
     * Besides disabling and greying the card, it hides one status icon chosen by type: 0 is
     * Aadhaar, 2 is the document icon, and any other value, as 1 here, is GSTIN.
     */
    fun CardView.disableCard(type: Int = 0) {
        isEnabled = false
        setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_300))
        when (type) {
            0 -> binding.statusAadhar.isInvisible = true
            2 -> binding.statusDocId.isInvisible = true
            else -> binding.statusGstin.isInvisible = true
        }
    }


    /**
     * Enabling restores the white background but changes no status icon, so callers that need an
     * icon shown set it themselves, as the STEP_FIVE and STEP_SIX branches do.
     */
    fun CardView.enableCard(type: Int = 0) {
        isEnabled = true
        setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }
}
