/*
 * Shows the submitted KYC state of an individual and of a company as status cards, and offers the
 * next step on action buttons whose labels decide what a tap does. onViewCreated observes two
 * LiveData streams from the activity-scoped KycViewModel. Each verificationStatus emission is only
 * stored. Each kycStatus emission is stored and then decides which views appear, which labels the
 * two action buttons carry, and which card bindStatusSection fills. bindStatusCard styles a card
 * by its status code, takes dates from the stored verification status and takes rejection reasons
 * from the stored status detail. The click listeners read each button's text back and then
 * navigate within the KYC graph, record analytics through trackKycSelection, or leave KycActivity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.dq.ServerDateHelper
import com.microsoft.clarity.tn.KycSubmittedStartFragmentBinding
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.jp.SubmittedKycRootViewFragmentDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.kyc.KycStatusDetailResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import java.util.HashMap
import java.util.Locale

class SubmittedKycRootViewFragment : SubmittedKycRootViewFragmentBase(R.layout.kyc_submitted_start_fragment) {
    private val binding by ViewBindingPropertyDelegate(KycSubmittedStartFragmentBinding::a)
    /**
     * Scoped to the host activity, so any fragment of the same activity that uses
     * activityViewModels shares this instance and its kycStatus, verificationStatus and
     * toastMessage values.
     */
    private val viewModel: KycViewModel by activityViewModels()
    /**
     * Set once in onViewCreated. Both Go To Home handlers compare it with "quickShip" to choose
     * between finishing with success and starting MainActivity.
     */
    private var entryPoint: String? = null
    /**
     * Starts as a default instance and is replaced by each verificationStatus emission.
     * bindStatusCard and the company navigations read dates and companyType from it, so before the
     * first emission they see the defaults.
     */
    private var kycVerificationStatus = KycVerificationStatus()
    /**
     * Replaced on each kycStatus emission before any view is bound, because bindStatusSection,
     * bindStatusCard and the J reattempt handler read status, company_type and rejection reasons
     * from this field rather than from the observer argument.
     */
    private var kycStatusDetail = KycStatusDetailResponse()
    override fun onCleanup() {

    }

    /**
     * Sends one event named "add_kyc_type" carrying the same kyc_type and kyc_verified pair to
     * both analytics calls on the application object: as a map to trackEventWithProperties and as
     * a Bundle to logFirebaseEvent. The application context must be a CyleZo, or the cast throws
     * ClassCastException.
     */
    private fun trackKycSelection(kycType: String, kycVerified: String) {
        val payload: MutableMap<String, Any> = HashMap()
        payload["kyc_type"] = kycType
        payload["kyc_verified"] = kycVerified

        val bundle = Bundle().apply {
            putString("kyc_type", kycType)
            putString("kyc_verified", kycVerified)
        }

        (requireContext().applicationContext as CyleZo)
            .trackEventWithProperties("add_kyc_type", payload)

        (requireContext().applicationContext as CyleZo)
            .logFirebaseEvent("add_kyc_type", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from toastMessage, so a later change to that LiveData does not change where Go
        // To Home leads while this view exists.
        entryPoint = viewModel.toastMessage.value
        // Only stores the value and does not rebind the cards. The dates shown therefore come from
        // whatever verification status was stored when the last kycStatus emission was handled.
        viewModel.verificationStatus.observe(viewLifecycleOwner) { verificationStatus->
            kycVerificationStatus=verificationStatus
        }
        (activity as KycActivity).setToolbarTitle("KYC")
        // Runs for every kycStatus emission. Each branch switches views on or off without
        // resetting them first, so visibility set by an earlier emission can remain when a new
        // status takes a different branch.
        viewModel.kycStatus.observe(viewLifecycleOwner) { kycStatusDetailResponse ->
            kycStatusDetail=kycStatusDetailResponse
            // First branch: the individual status is stepOne, stepTwo, stepThree, stepFour,
            // stepFive or stepSeven. stepSix is not in this list. The company statuses in the else
            // if below are tested only when this fails.
            if (kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepOne || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepThree || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepFour || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepFive || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepSeven) {
                binding.N.visibility = View.VISIBLE
                // The two views hidden here stay visible only for a stepThree individual status.
                if (kycStatusDetailResponse.kycIndividualObj?.status != KycViewModel.stepThree) {
                    binding.u.visibility = View.GONE
                    binding.v.visibility = View.GONE
                }
                if (kycStatusDetailResponse.kycIndividualObj?.status != KycViewModel.stepOne) {

                } else {
                    // Reached only for a stepOne individual status. A stepOne company status puts
                    // Go To Home on J; any other company status, null included, puts it on Q.
                    if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepOne) {
                        if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepOne) {
                            binding.J.visibility = View.VISIBLE
                            binding.J.text = "Go To Home"

                        } else if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepTwo) {
                            binding.J.text = "Go To Home"
                            binding.J.visibility = View.VISIBLE

                        } else {
                            binding.J.text = "Go To Home"
                            binding.J.visibility = View.VISIBLE

                        }
                    } else {
                        // The company block below hides this Q again whenever the company status
                        // is one of its seven step constants. Go To Home on Q therefore survives
                        // only when the company status is null or outside that list.
                        binding.Q.text = "Go To Home"
                        binding.Q.visibility = View.VISIBLE
                    }
                }


                // false selects the individual card. kycStatusDetail was already replaced above,
                // so the card reflects this emission.
                bindStatusSection(false)

                // Runs after the stepOne handling, so for a stepThree or stepFour individual
                // status Q ends up as the individual reattempt button.
                if (kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepThree || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepFour) {
                    binding.Q.visibility = View.VISIBLE
                    binding.Q.text = "Reattempt KYC Verification"

                }
            } else if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepFive || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepSix || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepSeven) {
                // Case is ignored here. A company_type of "sole proprietor" is shown exactly as
                // returned, while "Pvt Ltd" or null shows "Company".
                binding.q.text = if (kycStatusDetailResponse.kycCompanyStatus?.company_type?.equals("Sole Proprietor", true) == true) {
                    kycStatusDetailResponse.kycCompanyStatus?.company_type ?: ""
                } else "Company"
                binding.C.visibility = View.VISIBLE
                binding.J.visibility = View.VISIBLE
            }
            // A separate if, not an else. It runs after either branch above whenever the company
            // status is any of the seven step constants, so the company card can be bound on top
            // of the individual card.
            if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepFive || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepSix || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepOne || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepThree || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepFour || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepSeven) {
                binding.s.visibility = View.GONE
                // Keeps Q only when the first branch made it the individual reattempt button. Any
                // other label Q received above is hidden once a listed company status is present.
                if (kycStatusDetailResponse.kycIndividualObj?.status != KycViewModel.stepThree && kycStatusDetailResponse.kycIndividualObj?.status != KycViewModel.stepFour) {
                    binding.Q.visibility = View.GONE

                }
                // For a stepThree or stepFour company status, J becomes the company reattempt
                // button, and its handler routes by company_type.
                if (kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepThree || kycStatusDetailResponse.kycCompanyStatus?.status == KycViewModel.stepFour) {
                    binding.J.visibility = View.VISIBLE
                    binding.J.text = "Reattempt KYC Verification"

                }
                binding.H.visibility = View.VISIBLE
                binding.q.text = if (kycStatusDetailResponse.kycCompanyStatus?.company_type?.equals("Sole Proprietor", true) == true) {
                    kycStatusDetailResponse.kycCompanyStatus?.company_type ?: ""
                } else "Company"
                if (kycStatusDetailResponse.kycCompanyStatus?.status != KycViewModel.stepThree || kycStatusDetailResponse.kycCompanyStatus?.status != KycViewModel.stepFour) {
                    binding.D.visibility = View.GONE
                    binding.E.visibility = View.GONE
                }


                // true selects the company card, styled from the company status stored in
                // kycStatusDetail.
                bindStatusSection(true)
                // The else runs only when the company status is stepOne and the individual status
                // is not stepOne, and it gives J the Go To Home label. The empty then-branch
                // leaves J as set above.
                if(kycStatusDetailResponse.kycCompanyStatus?.status != KycViewModel.stepOne || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepOne){
                }else{
                    binding.J.visibility = View.VISIBLE
                    binding.J.text = "Go To Home"
                }

            } else if (kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepTwo || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepFive || kycStatusDetailResponse.kycIndividualObj?.status == KycViewModel.stepSeven) {
                binding.s.visibility = View.VISIBLE
                binding.Q.visibility = View.VISIBLE
                binding.Q.text = "Verify KYC as Sole Proprietor"
                binding.P.visibility = View.VISIBLE
                binding.t.visibility = View.VISIBLE
                binding.w.visibility = View.VISIBLE
                binding.r.visibility = View.VISIBLE
            }
        }

        // Dispatches on Q's current label, so each literal here must match the text set in the
        // kycStatus observer. A label with no match does nothing on tap.
        binding.Q.setSafeOnClickListener {
            if (binding.Q.text.equals("Verify KYC as Sole Proprietor")) {
                // Worked example: lowercasing the enum names with Locale.ENGLISH sends kyc_type
                // "sole_proprietorship" and kyc_verified "individual".
                trackKycSelection(
                    KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.ENGLISH),
                    KYC_TYPE.INDIVIDUAL.name.lowercase(Locale.ENGLISH)
                )

                findNavController().navigate(
                    SubmittedKycRootViewFragmentDirections.a(false)
                        .e("Sole Proprietorship")
                        .f(KYC_TYPE.SOLE_PROPRIETORSHIP.name)
                )
            } else if (binding.Q.text.equals("Reattempt KYC Verification")) {

                // Reattempt navigations pass true to SubmittedKycRootViewFragmentDirections.a or SubmittedKycRootViewFragmentDirections.b. First-time selections pass
                // false.
                findNavController().navigate(
                    SubmittedKycRootViewFragmentDirections.a(true)
                        .e("")
                        .f(KYC_TYPE.INDIVIDUAL.name)
                )

            } else if (binding.Q.text.equals("Go To Home")) {
                // Only the exact string "quickShip" ends KycActivity with success. Null or any
                // other value starts MainActivity through startActivityNewTaskAndFinish.
                if (entryPoint != null && entryPoint == "quickShip") {
                    (requireActivity() as KycActivity).finishWithSuccess()
                } else {
                    (requireActivity() as KycActivity).startActivityNewTaskAndFinish(Intent(requireContext(), MainActivity::class.java))

                }
            }
        }
        // J has its own set of labels. For the Individual label it sends the text currently shown
        // in q as kyc_verified rather than a fixed enum name.
        binding.J.setSafeOnClickListener {
            if (binding.J.text.equals("Verify KYC as Individual")) {
                trackKycSelection(
                    KYC_TYPE.INDIVIDUAL.name.lowercase(Locale.ENGLISH),
                    binding.q.text.toString()
                )
                findNavController().navigate(SubmittedKycRootViewFragmentDirections.b(KYC_TYPE.INDIVIDUAL.name,false))
            } else if (binding.J.text.equals("Reattempt KYC Verification")) {
                // This comparison ignores case, like the display check above, so a
                // differently cased "sole proprietor" takes the sole proprietorship route here.
                if (kycStatusDetail.kycCompanyStatus?.company_type?.equals("Sole Proprietor", true) == true) {
                    findNavController().navigate(
                        SubmittedKycRootViewFragmentDirections.b(KYC_TYPE.SOLE_PROPRIETORSHIP.name,true)
                            .e("Sole Proprietorship")
                    )

                } else {
                    // Companies that are not sole proprietors reattempt as COMPANY, using
                    // companyType from the stored verification status, or an empty string when
                    // that is null.
                    findNavController().navigate(
                        SubmittedKycRootViewFragmentDirections.a(true)
                            .e(kycVerificationStatus.step1Verified.kyc1Status.companyType ?: "")
                            .f(KYC_TYPE.COMPANY.name)
                    )
                }
            } else if (binding.J.text.equals("Go To Home")) {
                // Same exit rule as the Q handler, so the two copies must be changed together.
                if (entryPoint != null && entryPoint == "quickShip") {
                    (requireActivity() as KycActivity).finishWithSuccess()
                } else {
                    (requireActivity() as KycActivity).startActivityNewTaskAndFinish(Intent(requireContext(), MainActivity::class.java))

                }
            }
        }
        // The observer sets P visible only in its third branch. A tap here always starts a
        // first-time COMPANY flow.
        binding.P.setSafeOnClickListener {
            // Worked example: sends kyc_type "company" and kyc_verified "individual".
            trackKycSelection(
                KYC_TYPE.COMPANY.name.lowercase(Locale.ENGLISH),
                KYC_TYPE.INDIVIDUAL.name.lowercase(Locale.ENGLISH)
            )
            findNavController().navigate(
                SubmittedKycRootViewFragmentDirections.a(false)
                    .e(kycVerificationStatus.step1Verified.kyc1Status.companyType ?: "")
                    .f(KYC_TYPE.COMPANY.name)
            )
        }
    }

    /**
     * Maps a raw status number to badge text: 1 gives "Awaited Verification"; 2, 5, 6 and 7 give
     * "Verified"; 3 gives "Rejected"; 4 gives "Reapply". 0, which callers pass for a null status,
     * and any other value give an empty string.
     */
    private fun getKycStatusLabel(status: Int): String {
        return when (status) {
            1 -> "Awaited Verification"
            2, 5, 6, 7 -> "Verified"
            3 -> "Rejected"
            4 -> "Reapply"
            else -> ""
        }
    }

    /**
     * Styles one status card from its status code. Every matched arm hides the three rejection
     * views first, so only a stepThree or stepFour status with a non-empty reason shows them. A
     * code that matches no arm, such as the 0 used for a null status, sets only the empty label
     * and leaves colours, dates and rejection views as they were. isCompany chooses company or
     * individual records for dates and reasons.
     */
    private fun bindStatusCard(
        statusValue: AppCompatTextView,
        statusCode: Int,
        statusCard: CardView,
        rejectionValue: AppCompatTextView,
        dateTitle: AppCompatTextView,
        dateValue: AppCompatTextView,
        rejectionTitle: AppCompatTextView,
        rejectionColon: AppCompatTextView,
        isCompany: Boolean
    ) {

        statusValue.text = getKycStatusLabel(statusCode)

        when (statusCode) {

            // Pending status: submittedOn is assigned without reformatting, and a null company or
            // individual record yields null text.
            KycViewModel.stepOne -> {
                dateTitle.text = "Submitted On"
                statusCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_pending_card_color
                    )
                )
                statusValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.chat_dispute_raised_text_color
                    )
                )
                statusValue.background = BackgroundDrawableUtils.a(
                    R.color.dispute_raised_bg_color,
                    R.dimen.margin_smallest, requireContext()
                )

                rejectionColon.setVisibility(View.GONE)
                rejectionTitle.setVisibility(View.GONE)
                rejectionValue.setVisibility(View.GONE)
                if (isCompany)  dateValue.text = kycVerificationStatus.kycCompany?.submittedOn
                else dateValue.text = kycVerificationStatus.kycIndividual?.submittedOn
            }

            // Verified arm: dateValue is written only when verifiedAt is non-empty, so an empty or
            // null verifiedAt leaves whatever date text the view already had.
            KycViewModel.stepTwo, KycViewModel.stepSeven -> {
                dateTitle.text = "Verified On"
                statusCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_verified_card_color
                    )
                )
                statusValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_order_text_color
                    )
                )
                statusValue.background = BackgroundDrawableUtils.a(
                    R.color.auto_accept_bg_color,
                    R.dimen.margin_smallest, requireContext()
                )

                rejectionColon.visibility = View.GONE
                rejectionTitle.visibility = View.GONE
                rejectionValue.visibility = View.GONE
                if (isCompany) {
                    if (kycVerificationStatus.kycCompany?.verifiedAt.isNullOrEmpty().not())
                        dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycCompany?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
                else {
                    if (kycVerificationStatus.kycIndividual?.verifiedAt.isNullOrEmpty().not())
                         dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycIndividual?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
            }

            // The stepFive and stepSix arms repeat the stepTwo/stepSeven arm line for line, so any
            // change to verified styling or date handling must be made in all three.
            KycViewModel.stepFive -> {
                dateTitle.text = "Verified On"
                statusCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_verified_card_color
                    )
                )
                statusValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_order_text_color
                    )
                )
                statusValue.background = BackgroundDrawableUtils.a(
                    R.color.auto_accept_bg_color,
                    R.dimen.margin_smallest, requireContext()
                )

                rejectionColon.visibility = View.GONE
                rejectionTitle.visibility = View.GONE
                rejectionValue.visibility = View.GONE
                if (isCompany) {
                    if (kycVerificationStatus.kycCompany?.verifiedAt.isNullOrEmpty().not())
                        dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycCompany?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
                else {
                    if (kycVerificationStatus.kycIndividual?.verifiedAt.isNullOrEmpty().not())
                        dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycIndividual?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
            }
            KycViewModel.stepSix -> {
                dateTitle.text = "Verified On"
                statusCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_verified_card_color
                    )
                )
                statusValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_order_text_color
                    )
                )
                statusValue.background = BackgroundDrawableUtils.a(
                    R.color.auto_accept_bg_color,
                    R.dimen.margin_smallest, requireContext()
                )

                rejectionColon.visibility = View.GONE
                rejectionTitle.visibility = View.GONE
                rejectionValue.visibility = View.GONE
                if (isCompany) {
                    if (kycVerificationStatus.kycCompany?.verifiedAt.isNullOrEmpty().not())
                        dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycCompany?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
                else {
                    if (kycVerificationStatus.kycIndividual?.verifiedAt.isNullOrEmpty().not())
                        dateValue.text = ServerDateHelper.b(kycVerificationStatus.kycIndividual?.verifiedAt, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy")
                }
            }

            // Rejected and reapply share one look and show the submission date instead of a
            // verification date.
            KycViewModel.stepThree, KycViewModel.stepFour -> {
                dateTitle.text = "Submitted On"
                statusCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kyc_rejected_card_color
                    )
                )
                statusValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.rejected_text_color
                    )
                )
                statusValue.background = BackgroundDrawableUtils.a(
                    R.color.new_discrepancy_bg_color,
                    R.dimen.margin_smallest, requireContext()
                )

                rejectionColon.visibility = View.GONE
                rejectionTitle.visibility = View.GONE
                rejectionValue.visibility = View.GONE
                if (isCompany) dateValue.text = kycVerificationStatus.kycCompany?.submittedOn
                else dateValue.text = kycVerificationStatus.kycIndividual?.submittedOn

                if (isCompany) {
                    // The reason comes from kycStatusDetail while the date above comes from
                    // kycVerificationStatus. If the two LiveData streams update separately, the
                    // date and the reason can come from different emissions.
                    if (kycStatusDetail.kycCompanyStatus?.rejection_reason.isNullOrEmpty()
                            .not()
                    ) {
                        rejectionColon.visibility = View.VISIBLE
                        rejectionTitle.visibility = View.VISIBLE
                        rejectionValue.visibility = View.VISIBLE
                        // The company reason is written to the log at error level under the tag
                        // "rejectionCompany" before it is shown.
                        Log.e("rejectionCompany", kycStatusDetail.kycCompanyStatus?.rejection_reason ?: "")
                        rejectionValue.text = kycStatusDetail.kycCompanyStatus?.rejection_reason
                    }
                } else {

                    if (kycStatusDetail.kycIndividualObj?.rejection_reason.isNullOrEmpty()
                            .not()
                    ) {
                        rejectionColon.visibility = View.VISIBLE
                        rejectionTitle.visibility = View.VISIBLE
                        rejectionValue.visibility = View.VISIBLE
                        // Logs the individual reason under the individual tag. The text shown on
                        // screen comes from kycIndividualObj.
                        Log.e("rejectionInd", kycStatusDetail.kycIndividualObj?.rejection_reason ?: "")
                        rejectionValue.text = kycStatusDetail.kycIndividualObj?.rejection_reason
                    }
                }
            }

        }
    }


    // Fills the company status card when true, the individual one otherwise.
    private fun bindStatusSection(befo: Boolean) {
        // Both paths pass 0 for a null status, which gives an empty badge and leaves the card
        // styling unchanged in bindStatusCard.
        if (befo) {
            binding.G.text = "KYC Status"
            binding.I.text =
                getKycStatusLabel(kycStatusDetail.kycCompanyStatus?.status ?: 0)
            bindStatusCard(
                binding.I,
                kycStatusDetail.kycCompanyStatus?.status ?: 0,
                binding.H,
                binding.E,
                binding.A,
                binding.B,
                binding.D,
                binding.y,
                befo
            )
        } else {
            // Only the individual path writes a fixed title, "Individual".
            binding.p.text = "Individual"
            binding.M.text = "KYC Status"
            binding.O.text =
                getKycStatusLabel(kycStatusDetail.kycIndividualObj?.status ?: 0)
            bindStatusCard(
                binding.O,
                kycStatusDetail.kycIndividualObj?.status ?: 0,
                binding.N,
                binding.v,
                binding.h,
                binding.i,
                binding.u,
                binding.f,
                befo
            )
        }
    }


    /**
     * LiveData removes observers registered on viewLifecycleOwner when the view is destroyed, so
     * nothing is removed by hand here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
