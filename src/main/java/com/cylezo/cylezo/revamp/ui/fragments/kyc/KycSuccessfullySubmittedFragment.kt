/*
 * Shows the screen after a KYC submission, picking a success or pending panel from the navigation
 * argument and labelling both buttons from the entry point held in the shared KYC view model. Both
 * buttons and the system back press go through proceedToNext. For the "quickShip" and
 * "ondc_integration" entry points it closes the KYC activity with a success result. For any other
 * entry point it opens the main screen with "openOrders" set. Separately, a successful company
 * details response seen on the home view model is written to shared preferences and may update the
 * Intercom KYC label.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.args.KycSuccessArgs
import com.microsoft.clarity.utils.ChartColors
import com.microsoft.clarity.utils.SharedPrefsWriter
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.databinding.FragmentKycSuccessfulBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

class KycSuccessfullySubmittedFragment : BaseFragment(R.layout.fragment_kyc_successful) {
    private val binding by viewBinding(FragmentKycSuccessfulBinding::bind)
    /**
     * Shared with the hosting activity, so values set earlier in the KYC flow, such as
     * toastMessage, can be read here.
     */
    private val kycViewModel: KycViewModel by activityViewModels()

    /**
     * Fragment-scoped, so balanceDetails is observed on an instance owned only by this fragment.
     */
    private val homeViewModel: HomePageViewModel by viewModels()


    private val navArgs by navArgs<KycSuccessArgs>()
    private var isFromNewKyc = false
    private var entryPoint: String? = ""
    private var kycType = ""


    override fun onCleanup() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the values are ready before onViewCreated picks a panel and before
        // proceedToNext tracks with kycType.
        isFromNewKyc = navArgs.isFromNewKyc
        kycType = navArgs.kycType
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as KycActivity).setToolbarTitle("KYC - Success")
        // The cast expects toastMessage to hold a String or null. The result drives both the
        // button text and the route taken by proceedToNext.
        entryPoint = kycViewModel.toastMessage.value as String?


        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {


                // Back press passes shouldTrack = false, so it never sends the
                // "clicked_on_go_to_orders" event, unlike the two buttons.
                proceedToNext(shouldTrack = false)
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding.container.background = ChartColors.createShapeDrawable(
            R.color.blue_theme_base,
            R.dimen.margin_smallest,
            requireContext()
        )

        if (isFromNewKyc) {
            binding.successLayout.visibility = View.VISIBLE
            binding.pendingLayout.visibility = View.GONE
        } else {
            binding.successLayout.visibility = View.GONE
            binding.pendingLayout.visibility = View.VISIBLE
        }
        binding.addOrderCta.setSafeOnClickListener {


            proceedToNext(shouldTrack = true)

        }
        binding.goToHome.setSafeOnClickListener {



            proceedToNext(shouldTrack = true)
        }
        // equals on a null String returns false, so a null entry point gets the "Go To My Orders"
        // text.
        if(entryPoint.equals("ondc_integration")) {
            binding.goToHome.text = "Continue"
            binding.addOrderCta.text = "Continue"
        } else {
            binding.goToHome.text = "Go To My Orders"
            binding.addOrderCta.text = "Go To My Orders"
        }

        observeCompanyDetails()

    }

    /**
     * Maps an enum name to a display label, for example "COMPANY" gives "Company". Null or unknown
     * names give "".
     */
    private fun toKycTypeLabel(type: String?): String {
        return when (type) {
            KYC_TYPE.INDIVIDUAL.name -> "Individual"
            KYC_TYPE.COMPANY.name -> "Company"
            KYC_TYPE.SOLE_PROPRIETORSHIP.name -> "Proprietorship"
            else -> ""
        }
    }

    private fun observeCompanyDetails() {
        // If the view lifecycle owner is null, no observer is registered and company details are
        // never saved.
        viewLifecycleOwnerLiveData.value?.let {
            homeViewModel.balanceDetails.observe(it) { resource ->
                handleCompanyDetails(resource)
            }
        }
    }

    private fun trackGoToOrders(type: String?) {
        // Builds the analytics value, which is lower case and differs from toKycTypeLabel. For
        // example, "SOLE_PROPRIETORSHIP" gives "sole". The same event name and kyc_type are then
        // sent to both trackers.
        val kycType = when (type) {
            KYC_TYPE.INDIVIDUAL.name -> "individual"
            KYC_TYPE.COMPANY.name -> "company"
            KYC_TYPE.SOLE_PROPRIETORSHIP.name -> "sole"
            else -> ""
        }
        val data = hashMapOf<String, Any>(
            "kyc_type" to kycType
        )
        (requireContext().applicationContext as CyleZo?)?.trackEventWithProperties(
            "clicked_on_go_to_orders", data
        )
        val bundle = Bundle().apply {
            putString("kyc_type", kycType)
        }
        (requireContext().applicationContext as CyleZo?)?.logFirebaseEvent("clicked_on_go_to_orders", bundle)

    }

    private fun proceedToNext(shouldTrack: Boolean) {
        // These two entry points return to the calling screen and skip tracking entirely.
        if (entryPoint == "quickShip" || entryPoint == "ondc_integration") {
            (requireActivity() as KycActivity).finishWithSuccess()
        } else {
            if (shouldTrack) {
                trackGoToOrders(kycType)
            }
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("openOrders", true)
            (requireActivity() as KycActivity).startActivityNewTaskAndFinish(intent)

        }
    }

    private fun handleCompanyDetails(resource: Resource<*>) {
        // Only SUCCESS is handled; every other status is ignored.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.extra
                // extra is untyped, so a response of any other type is skipped without saving.
                if (response is CompanyDetailsResponse) {
                    saveCompanyDetails(response.data)
                }
            }

            else -> Unit
        }
    }

    private fun saveCompanyDetails(data: CompanyDetailsResponse.Data?) {
        // A null payload writes nothing to preferences.
        data ?: return
        SharedPrefsWriter.put(sharedPreferencesHelper, "gstin_number", data.gst)
        SharedPrefsWriter.put(sharedPreferencesHelper, "invoice_prefix", data.invoicePrefix)
        SharedPrefsWriter.put(sharedPreferencesHelper, "invoice_suffix", data.invoiceSerial)

        // A companyId of 0 is treated as absent, so any stored "user_company_id" is left
        // unchanged.
        if (data.actualKYCDetails != null && data.actualKYCDetails!!.companyId != 0) {
            SharedPrefsWriter.put(
                sharedPreferencesHelper,
                "user_company_id",
                data.actualKYCDetails?.companyId.toString()
            )
        }

        // "business_structure" and "brand_name" are reset to "" rather than taken from the
        // response.
        SharedPrefsWriter.put(sharedPreferencesHelper, "business_structure", "")
        SharedPrefsWriter.put(
            sharedPreferencesHelper,
            "kyc_status",
            data.actualKYCDetails?.status ?: 0
        )
        SharedPrefsWriter.put(sharedPreferencesHelper, "user_company_name", data.name)

        //Common details
        SharedPrefsWriter.put(sharedPreferencesHelper, "user_email", data.email)
        SharedPrefsWriter.put(sharedPreferencesHelper, "web_shit", data.website)
        SharedPrefsWriter.put(sharedPreferencesHelper, "brand_name", "")
        SharedPrefsWriter.put(sharedPreferencesHelper, "user_store_logo", data.logo)
        SharedPrefsWriter.put(sharedPreferencesHelper, "default_channel_id", data.channelId)
        // Stops if the fragment is detached, because requireContext below would throw.
        context ?: return

        // Re-reads the status written just above. Only stepTwo, stepFive, stepSix or stepSeven,
        // together with a non-empty kycType, lead to the Intercom update.
        val kycStatus = sharedPreferencesHelper.getInt("kyc_status", 0)
        if (kycStatus in listOf(
                KycViewModel.stepTwo,
                KycViewModel.stepFive,
                KycViewModel.stepSix,
                KycViewModel.stepSeven
            )
        ) {
            if (kycType.isNotEmpty()) {
                (requireContext().applicationContext as CyleZo?)?.updateIntercomKyc(
                    toKycTypeLabel(
                        kycType
                    )
                )
            }
        }
    }


}
