/*
 * Drives the individual KYC screen from two LiveData streams on the activity-scoped KycViewModel:
 * the status detail and the verification status. Each update becomes step texts, status icons, and
 * enabled or greyed cards. handleStatusDetail records kycStatus, and handleVerificationStatus
 * reads it to decide whether to use the server's flags or force fixed values, so the result
 * depends on which update arrived last. The flags these handlers write (step1Verified,
 * aadharEnabled, manualFlow, selfieUploadable) are read later by the three card click handlers.
 * Those handlers open the selfie screen or report analytics events through the application object.
 */
package com.cylezo.cylezo.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.tn.FragmentIndividualBinding
import com.microsoft.clarity.xn.KycTabsFragmentDirections
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.kyc.KycStatusDetailResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.customviews.KycStateImageView
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.cylezo.cylezo.utilities.ConstantsUtil.KYC_STATUS_TYPE
import io.hashinclude.androidlibrary.views.RobotoTextView
import java.util.HashMap

/**
 * Uses the shared layout and a view model scoped to the host activity. Values written to
 * primaryDocument here are therefore visible to every other fragment of that activity that uses
 * KycViewModel.
 */
class KycIndividualFragment : BaseFragment(R.layout.fragment_individual) {
    private val mBinding by ViewBindingPropertyFactory.a(this, FragmentIndividualBinding::a)

    /**
     * activityViewModels() returns a lazy delegate, so the view model is created or looked up only
     * on first access through the getter below.
     */
    private val viewModelDelegate: Lazy<KycViewModel> = activityViewModels()
    private val viewModel: KycViewModel
        get() = viewModelDelegate.value

    /**
     * Last status code applied by handleStatusDetail. It starts at stepNone, so before any status
     * arrives, updateStatusIcons and handleVerificationStatus take the branch they also use for
     * stepThree.
     */
    private var kycStatus = KycViewModel.stepNone


    /**
     * Gates the ID and document card handlers: while false, they show a toast instead of
     * continuing. It is true either when the selfie is verified with an image present, or when
     * kycStatus is past stepNone/stepThree.
     */
    private var step1Verified = false

    /**
     * Copied from the verification status only while kycStatus is stepNone or stepThree; otherwise
     * handleVerificationStatus forces it to true.
     */
    private var manualFlow = false
    /**
     * Forced to false whenever kycStatus is submitted or the manual flow is taken without a
     * verified step 1.
     */
    private var aadharEnabled = false
    /**
     * Chooses between the upload and view-only selfie paths. handleStatusDetail resets it to true
     * on every update and clears it only for stepOne, stepTwo and stepFive.
     */
    private var selfieUploadable = true

    /**
     * Latest verification status, kept so onUploadIdClicked can test selfieEnabled and
     * manualImage. While it is null, both safe-call comparisons with true are false.
     */
    private var verificationStatus: KycVerificationStatus? = null
    /**
     * By onActivityCreated the view already exists, so viewLifecycleOwner can be read and the
     * observers are dropped when the view is destroyed.
     */
    @SuppressLint("ClickableViewAccessibility")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    /**
     * In both branches, a null action means the current destination has no selfie action (for
     * example, after a first tap has already navigated away), so the tap does nothing.
     */
    private fun onSelfieProofClicked(view: View) {

        if (selfieUploadable)
        {
            val action = findNavController().currentDestination
                ?.getAction(R.id.action_kycTabsFragment_to_kycSelfieFragment)
            // Only navigate when the selfie screen is not already the current destination
            if (isAdded && action != null &&
                findNavController().currentDestination?.id != action.destinationId
            ) {
                // Taken only when selfieUploadable is true; the "Upload Selfie" label and that
                // true value go into the navigation directions.
                findNavController().navigate(KycTabsFragmentDirections.b("Upload Selfie").g(selfieUploadable).h(2))
            }
        }else{
            // The read-only selfie view uses the same current-destination guard as the upload path.
            val action = findNavController().currentDestination
                ?.getAction(R.id.action_kycTabsFragment_to_kycSelfieFragment)
            if (isAdded && action != null &&
                findNavController().currentDestination?.id != action.destinationId
            ) {
                // Here selfieUploadable is false, so the view-only label is sent with false.
                findNavController().navigate(KycTabsFragmentDirections.b("View Selfie").g(selfieUploadable).h(2))
            }

        }




    }

    /**
     * Sets the overall status icon to type, then picks the document, selfie and Aadhaar icons from
     * kycStatus, which each caller assigns before calling. Example: for stepFive the caller passes
     * AADHAR_VERIFIED, yet the document icon becomes DEFAULT while the selfie and Aadhaar icons
     * show VERIFIED.
     */
    private fun updateStatusIcons(
        type: KYC_STATUS_TYPE,
        response: KycStatusDetailResponse
    ) {
        // The "or" text is enabled only when type is REJECTED and disabled for every other type.
        requireView().findViewById<RobotoTextView>(R.id.textOr)
            .isEnabled = type == KYC_STATUS_TYPE.REJECTED
        requireView().findViewById<KycStateImageView>(R.id.statusVerified).visibility =
            View.VISIBLE
        requireView().findViewById<KycStateImageView>(R.id.statusVerified).state = type


        // stepNone and stepThree share the else branch below. There, type goes to the document and
        // selfie icons, and the Aadhaar icon is hidden but still given type.
        if (kycStatus != KycViewModel.stepNone && kycStatus != KycViewModel.stepThree) {
            // stepOne and stepTwo set the icons identically. The visible difference comes from the
            // type handleStatusDetail passes: PENDING for stepOne, VERIFIED for stepTwo.
            if (kycStatus == KycViewModel.stepOne) {
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).state = type

                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).state = type


                // Hiding and resetting the Aadhaar icon keeps a VERIFIED state left by an earlier
                // stepFive update from showing through.
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                    View.INVISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).state =
                    KYC_STATUS_TYPE.DEFAULT

            } else if (kycStatus == KycViewModel.stepTwo) {
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).state = type

                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).state = type
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                    View.INVISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).state =
                    KYC_STATUS_TYPE.DEFAULT
            } else if (kycStatus == KycViewModel.stepFive) {
                // In stepFive the document icon is left visible but reset to DEFAULT instead of
                // taking type.
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusDocument).state =
                    KYC_STATUS_TYPE.DEFAULT

                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).state =
                    KYC_STATUS_TYPE.VERIFIED


                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                    View.VISIBLE
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).state =
                    KYC_STATUS_TYPE.VERIFIED

            }

        } else {
            requireView().findViewById<KycStateImageView>(R.id.statusDocument).visibility =
                View.VISIBLE
            requireView().findViewById<KycStateImageView>(R.id.statusDocument).state = type

            requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                View.VISIBLE
            requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).state = type


            requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                View.INVISIBLE
            // Unlike the stepOne and stepTwo branches, the invisible Aadhaar icon keeps the passed
            // type here, not DEFAULT.
            requireView().findViewById<KycStateImageView>(R.id.statusAadhar).state = type


        }
    }

    /**
     * Only three cases exist. Step 1 done with step 2 pending puts a prompt under Step 2 only.
     * Neither done puts prompts under both. Every other pair, including (false, true), shows bare
     * headings. From API 24 the flag-taking fromHtml overload is used, because the one-argument
     * form is deprecated there.
     */
    private fun updateStepTexts(step1Done: Boolean, step2Done: Boolean) {
        if (step1Done && !step2Done) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml("<b>Step 1</b>", Html.FROM_HTML_MODE_COMPACT)
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml(
                        "<b>Step 2</b><br><br>Please update your details to auto verify your KYC",
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml("<b>Step 1</b>")
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml("<b>Step 2</b><br><br>Please update your details to auto verify your KYC")
            }
        } else if (!step1Done && !step2Done) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml(
                        "<b>Step 1</b><br><br>Please open your camera to click a photo for verification",
                        Html.FROM_HTML_MODE_COMPACT
                    )
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml(
                        "<b>Step 2</b><br><br>Please update your details to auto verify your KYC",
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml("<b>Step 1</b><br><br>Please open your camera to click a photo for verification")
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml("<b>Step 2</b><br><br>Please update your details to auto verify your KYC")
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml("<b>Step 1</b>", Html.FROM_HTML_MODE_COMPACT)
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml("<b>Step 2</b>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.step1_tv).text =
                    Html.fromHtml("<b>Step 1</b>")
                requireView().findViewById<AppCompatTextView>(R.id.step2_tv).text =
                    Html.fromHtml("<b>Step 2</b>")
            }
        }
    }


    /**
     * Both observers are bound to viewLifecycleOwner, so this must run only after the view exists;
     * reading viewLifecycleOwner with no view throws IllegalStateException.
     */
    private fun observeViewModel() {
        viewModel.kycStatus.observe(viewLifecycleOwner) { statusDetail ->
            handleStatusDetail(
                statusDetail
            )
        }
        // Only the second registration is guarded by a non-null view; the first has no such check.
        view?.let {
            viewModel.verificationStatus.observe(viewLifecycleOwner) { status ->
                handleVerificationStatus(
                    status
                )
            }
        }
    }

    /**
     * Dispatches on kycIndividualObj.status, and each branch sets kycStatus before calling
     * updateStatusIcons, which reads it. A null kycIndividualObj hides all three status views and
     * enables both cards.
     */
    private fun handleStatusDetail(response: KycStatusDetailResponse) {
        // Reset before the when, so a status change away from stepOne, stepTwo or stepFive makes
        // the selfie uploadable again.
        selfieUploadable = true
        if (response.kycIndividualObj != null) {

            when (response.kycIndividualObj?.status) {
                KycViewModel.stepOne -> {
                    // stepOne shows the waiting text in the unverified slot and hides the verified
                    // text.
                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText)
                        .apply {
                            text = getString(R.string.kycWaitText)
                            visibility = View.VISIBLE
                        }
                    requireView().findViewById<RobotoTextView>(R.id.statusText)
                        .visibility =
                        View.GONE
                    kycStatus = KycViewModel.stepOne
                    updateStepTexts(true, true)
                    selfieUploadable = false

                    // With the default id of 0, disableCard also greys this card's background and
                    // hides the Aadhaar icon.
                    requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                        .disableCard()

                    requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                        .enableCard()

                    updateStatusIcons(KYC_STATUS_TYPE.PENDING, response)

                }

                // stepTwo matches stepOne except for the visible status text and the VERIFIED type
                // passed to the icons.
                KycViewModel.stepTwo -> {
                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText)
                        .visibility =
                        View.GONE
                    requireView().findViewById<RobotoTextView>(R.id.statusText)
                        .visibility =
                        View.VISIBLE
                    selfieUploadable = false

                    updateStepTexts(true, true)

                    kycStatus = KycViewModel.stepTwo
                    requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                        .disableCard()
                    requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                        .enableCard()

                    updateStatusIcons(KYC_STATUS_TYPE.VERIFIED, response)

                }
                KycViewModel.stepFive -> {
                    kycStatus = KycViewModel.stepFive

                    // updateStatusIcons below overwrites this state with AADHAR_VERIFIED, since it
                    // sets statusVerified to the passed type.
                    requireView().findViewById<KycStateImageView>(R.id.statusVerified).state =
                        KYC_STATUS_TYPE.VERIFIED

                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).visibility =
                        View.GONE

                    requireView().findViewById<RobotoTextView>(R.id.statusText).visibility =
                        View.VISIBLE

                    requireView().findViewById<KycStateImageView>(R.id.statusVerified).visibility =
                        View.VISIBLE
                    requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                        View.VISIBLE

                    updateStepTexts(true, true)


                    requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                        .enableCard()
                    // The 1 matters. disableCard colours by id, not by receiver, so with the
                    // default 0 the ID card would turn grey while this card was the one disabled.
                    requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                        .disableCard(1)

                    requireView().findViewById<KycStateImageView>(R.id.statusAadhar).state =
                        KYC_STATUS_TYPE.VERIFIED

                    // For stepFive, updateStatusIcons sets the Aadhaar icon to VERIFIED again and
                    // resets the document icon to DEFAULT.
                    updateStatusIcons(KYC_STATUS_TYPE.AADHAR_VERIFIED, response)

                    selfieUploadable = false

                }
                KycViewModel.stepThree -> {
                    kycStatus = KycViewModel.stepThree

                    // A blank or null reason shows only the rejected text. A reason such as
                    // "Blurry photo" is appended after a newline, giving two lines.
                    if (response.kycIndividualObj?.rejection_reason.isNullOrBlank()) {
                        requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).text =
                            getString(R.string.kycRejectedText)

                    } else {
                        requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText)
                            .text =
                            getString(R.string.kycRejectedText) + "\n" + response.kycIndividualObj?.rejection_reason
                    }
                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).visibility =
                        View.VISIBLE

                    requireView().findViewById<RobotoTextView>(R.id.statusText).visibility =
                        View.GONE

                    requireView().findViewById<KycStateImageView>(R.id.statusVerified).visibility =
                        View.VISIBLE

                    // Both steps show their prompts again so the user can redo them after a
                    // rejection.
                    updateStepTexts(false, false)
                    updateStatusIcons(KYC_STATUS_TYPE.REJECTED, response)

                    // Copies the rejected submission's selfie image into the shared
                    // primaryDocument, where any screen using the same activity view model can
                    // read it.
                    viewModel.primaryDocument.selfie_image =
                        response.kycIndividualObj?.selfie_image

                    requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                        .enableCard()
                    requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                        .enableCard()
                }
                else -> {
                    // Any other status, null included, resets kycStatus to stepNone and shows a
                    // fixed prompt with the DEFAULT status icon.
                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).visibility =
                        View.VISIBLE
                    kycStatus = KycViewModel.stepNone
                    requireView().findViewById<RobotoTextView>(R.id.statusText).visibility =
                        View.GONE
                    requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).text =
                        "Please verify your KYC"
                    requireView().findViewById<KycStateImageView>(R.id.statusVerified).visibility =
                        View.VISIBLE

                    requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                        .enableCard()
                    updateStepTexts(false, false)
                    requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                        .enableCard()
                    updateStepTexts(false, false)

                    requireView().findViewById<KycStateImageView>(R.id.statusVerified).state =
                        KYC_STATUS_TYPE.DEFAULT
                }
            }

        } else {
            // With no individual record, all status views are removed from layout and both cards
            // stay usable.
            requireView().findViewById<RobotoTextView>(R.id.statusUnvarifiedText).visibility =
                View.GONE
            requireView().findViewById<RobotoTextView>(R.id.statusText).visibility =
                View.GONE
            requireView().findViewById<KycStateImageView>(R.id.statusVerified)
                .visibility = View.GONE


            requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                .enableCard()

            requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                .enableCard()



            updateStepTexts(false, false)

            requireView().findViewById<KycStateImageView>(R.id.statusVerified).state =
                KYC_STATUS_TYPE.DEFAULT

        }
    }

    /**
     * If kycStatus is submitted (neither stepNone nor stepThree), the server flags are ignored:
     * step 1 counts as done, manualFlow is true and Aadhaar is off. Otherwise step1Verified needs
     * both the verified flag and a non-empty image, so verified true with an empty image gives
     * false.
     */
    private fun handleVerificationStatus(status: KycVerificationStatus) {
        verificationStatus = status
        if (kycStatus != KycViewModel.stepNone && kycStatus != KycViewModel.stepThree) {

            manualFlow = true
            aadharEnabled = false
            step1Verified = true

        } else {

            step1Verified = status.step1Verified.kyc2Status.verified &&
                    !status.step1Verified.kyc2Status.image.isNullOrEmpty()

            manualFlow = status.manualFlow
            aadharEnabled = status.aadharEnable


            if (step1Verified) {
                if (!status.step1Verified.kyc2Status.image.isNullOrEmpty()) {

                    requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                        View.VISIBLE

                    updateStepTexts(true, false)
                    // Stores the verified selfie image in the shared primaryDocument, as the
                    // rejected path does in handleStatusDetail.
                    viewModel.primaryDocument.selfie_image = status.step1Verified.kyc2Status.image
                    requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).state =
                        KYC_STATUS_TYPE.VERIFIED

                } else {
                    requireView().findViewById<KycStateImageView>(R.id.statusSelfieProof).visibility =
                        View.GONE

                    updateStepTexts(false, false)
                    step1Verified = false
                }
            } else if (manualFlow) {
                // With step 1 not verified and the manual flow requested, the ID card is greyed
                // and both flags are cleared. The check below then disables the card again through
                // !aadharEnabled.
                aadharEnabled = false
                requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                    .disableCard()
                manualFlow = false

            }

            // Trace: aadharEnabled false always hides the Aadhaar icon and disables the ID card.
            // With aadharEnabled true, the card is disabled only when manualFlow is true and both
            // manualImage and selfieEnabled are false; otherwise it is enabled.
            if ((!status.manualImage && !status.selfieEnabled && manualFlow) || !aadharEnabled) {
                requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                    View.INVISIBLE
                requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                    .disableCard()
            } else {
                requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                    .enableCard()
            }


        }
    }


    /**
     * Runs from onViewCreated. Each click reads the flags as last set by the observers, not as
     * they were when the listener was attached.
     */
    private fun setClickListeners() {
        requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
            .setOnClickListener {
                onUploadIdClicked(it)
            }
        requireView().findViewById<CardView>(R.id.cvDocumentVerification)
            .setOnClickListener { onUploadDocumentClicked(it) }
        requireView().findViewById<CardView>(R.id.actionSelfieProof)
            .setOnClickListener {

                onSelfieProofClicked(it)
            }
    }

    /**
     * Logs KYCidUploadClicked with photoVerified set to yes or no, plus kycType, on every tap. If
     * step 1 is not verified, it also shows a toast.
     */
    private fun onUploadIdClicked(view: View) {
        val map = HashMap<String, Any>()
        if (step1Verified) {
            map.put("photoVerified", "yes")
            if (aadharEnabled) {
                // Passes when selfie or manual image upload is enabled, or when the manual flow is
                // off; a null verificationStatus leaves only the !manualFlow test.
                if (verificationStatus?.selfieEnabled == true || verificationStatus?.manualImage == true || !manualFlow)
                {
                    // The Aadhaar action is only looked up; no navigation happens here
                    findNavController().currentDestination
                        ?.getAction(R.id.action_kycTabsFragment_to_aadharVerifyFragment)
                }
            }
        } else {
            map.put("photoVerified", "no")
            Toast.makeText(requireContext(), "Please complete Step 1 first", Toast.LENGTH_SHORT)
                .show()
        }
        // kycType is added after the branch, so both outcomes carry it. The cast below throws
        // ClassCastException if the application object is not a CyleZo.
        map.put("kycType", "individual")
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "KYCidUploadClicked",
            map
        )
    }

    /**
     * Same gating and logging pattern as onUploadIdClicked, under the event name
     * KYCDocumentUploadClicked.
     */
    private fun onUploadDocumentClicked(view: View) {
        val map = HashMap<String, Any>()
        if (step1Verified) {
            map.put("photoVerified", "yes")

            val action = findNavController().currentDestination
                ?.getAction(R.id.action_kycTabsFragment_to_kycDocumentFragment)
            // Reuses the guard from onSelfieProofClicked: the document action must exist on the
            // current destination, and the current destination must not already be its target.
            if (isAdded && action != null &&
                findNavController().currentDestination?.id != action.destinationId
            ) {
                // No screen is opened from here, whatever the KYC status
                if (kycStatus == KycViewModel.stepOne || kycStatus == KycViewModel.stepTwo) {
                }
            }
        } else {
            map.put("photoVerified", "no")
            Toast.makeText(requireContext(), "Please complete Step 1 first", Toast.LENGTH_SHORT)
                .show()
        }
        map.put("kycType", "individual")
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "KYCDocumentUploadClicked",
            map
        )
    }


    /**
     * Called from onDestroyView; it currently holds no view references to release.
     */
    override fun clearViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the shared document type each time the view is created, so a type from an earlier
        // visit does not carry over.
        viewModel.primaryDocument.document_1_type = null

        setClickListeners()


    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    // id 0 greys out the ID upload card, any other value the document card
    fun CardView.disableCard(id: Int = 0) {
        // Only the receiver is disabled. The grey background and hidden icon go to the card chosen
        // by id, whatever the receiver is.
        isEnabled = false

        if (id == 0) {
            requireView().findViewById<CardView>(R.id.uploadIdContainerCard)
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_300
                    )
                )
            requireView().findViewById<KycStateImageView>(R.id.statusAadhar).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<CardView>(R.id.cvDocumentVerification)
                .setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_300
                    )
                )
            requireView().findViewById<KycStateImageView>(R.id.statusDocument).visibility =
                View.INVISIBLE
        }


    }

    /**
     * Works on the receiver itself. It does not re-show icons hidden by disableCard, so callers
     * set icon visibility separately.
     */
    fun CardView.enableCard() {
        isEnabled = true
        setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }


}
