/*
 * Shows four onboarding steps (pickup address, KYC, company logo and product) as cards, each with
 * a loader, a pending state and a done state. Step statuses come from LiveData on the
 * activity-scoped OndcViewModel and load as a chain: each step's result, whatever its value,
 * starts observing the next step. Results are kept in nullable flags. These flags decide where a
 * card click leads, whether the user may move on to product listing, and the value passed to
 * SessionStateUtils.j. Each card opens its screen through an activity-result launcher, and coming
 * back re-reads that step's status.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.tn.FragmentOndcIntegrationProgressBinding
import com.microsoft.clarity.xp.SessionStateUtils
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity
import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel

class OndcIntegrationProgressFragment : HiltOndcIntegrationProgressFragment() {

    private var _binding: FragmentOndcIntegrationProgressBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * window the !! throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the same view model instance is shared with anything else in
     * that activity that asks for it.
     */
    private val viewModel: OndcViewModel by activityViewModels()

    /**
     * A null value means the status has not arrived yet. Every check compares with == true, so
     * null counts as not done.
     */
    private var isPickupAddressAdded: Boolean? = null
    private var isKycDone: Boolean? = null
    private var isLogoAdded: Boolean? = null
    private var isProductAdded: Boolean? = null
    /**
     * Coming back from KYC re-reads only the KYC status. Passing false stops it from starting the
     * logo and product observers a second time.
     */
    private val kycLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        observeKycStatus(false)
    }
    /**
     * Coming back from the profile screen re-reads only the logo status. Passing false keeps the
     * product observer from being started again.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        observeLogoStatus(false)
    }
    /**
     * Returning from the address screens re-reads the address status.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        observeAddAddressStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupToolbar reads binding, so it must run after _binding is assigned here.
        _binding = FragmentOndcIntegrationProgressBinding.c(inflater, container, false)
        setupToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        // Cards stay unclickable until their step gives a non-loading result; each update method
        // then re-enables its own card.
        binding.addAddressCard.isEnabled = false
        binding.kycCard.isEnabled = false
        binding.logoCard.isEnabled = false
        binding.addProductCard.isEnabled = false
        // Statuses load one after another: address, KYC, logo, then product
        observeAddAddressStatus()
    }

    private fun observeAddAddressStatus() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view. Each call
        // registers another observer on the returned LiveData.
        viewModel.isPickupAddressAddedLiveData().observe(viewLifecycleOwner) { result ->
            updateAddAddressStatus(result)
        }
    }

    private fun updateAddAddressStatus(result: Resource<Boolean>) {
        binding.apply {
            // The card can be tapped only while its step is not loading, which blocks clicks that
            // would act on a stale flag.
            addAddressCard.isEnabled = result.status != Resource.Status.LOADING
            if(result.status == Resource.Status.LOADING) {
                with(ViewUtils) { addAddressLoader.show2() }
                with(ViewUtils) { addAddressNotCompleted.hideView() }
                with(ViewUtils) { addAddressCompleted.hideView() }
            } else if(result.data == true) {
                isPickupAddressAdded = true
                with(ViewUtils) { addAddressLoader.hideView() }
                with(ViewUtils) { addAddressNotCompleted.hideView() }
                with(ViewUtils) { addAddressCompleted.show2() }
                // Progress is saved only after a step becomes true, since only then can the saved
                // value turn true.
                saveOnboardingProgress()
                observeKycStatus()
            } else {
                isPickupAddressAdded = false
                with(ViewUtils) { addAddressLoader.hideView() }
                with(ViewUtils) { addAddressNotCompleted.show2() }
                with(ViewUtils) { addAddressCompleted.hideView() }
                // The KYC observer starts whether or not an address exists, so a missing address
                // never stops the later steps from loading.
                observeKycStatus()
            }
        }
    }

    private fun observeProductStatus() {
        viewModel.isOndcProductAddedLiveData().observe(viewLifecycleOwner) { result ->
            updateProductStatus(result)
        }
    }

    private fun updateProductStatus(result: Resource<Boolean>) {
        binding.apply {
            addProductCard.isEnabled = result.status != Resource.Status.LOADING
            if(result.status == Resource.Status.LOADING) {
                with(ViewUtils) { addProductLoader.show2() }
                with(ViewUtils) { addProductNotCompleted.hideView() }
                with(ViewUtils) { addProductCompleted.hideView() }
            } else if(result.data == true) {
                isProductAdded = true
                with(ViewUtils) { addProductLoader.hideView() }
                with(ViewUtils) { addProductNotCompleted.hideView() }
                with(ViewUtils) { addProductCompleted.show2() }
                saveOnboardingProgress()
            } else {
                isProductAdded = false
                with(ViewUtils) { addProductLoader.hideView() }
                with(ViewUtils) { addProductNotCompleted.show2() }
                with(ViewUtils) { addProductCompleted.hideView() }
            }
        }
    }

    /**
     * The default of true keeps the chain running into the logo step. The KYC launcher passes
     * false to refresh this one step on its own.
     */
    private fun observeKycStatus(shouldStartObserverOfLogo: Boolean = true) {
        viewModel.isKycDoneLiveData().observe(viewLifecycleOwner) { result ->
            updateKycStatus(shouldStartObserverOfLogo, result)
        }
    }

    private fun updateKycStatus(shouldStartObserverOfLogo: Boolean, result: Resource<Boolean>) {
        binding.apply {
            kycCard.isEnabled = result.status != Resource.Status.LOADING
            if(result.status == Resource.Status.LOADING) {
                with(ViewUtils) { kycLoader.show2() }
                with(ViewUtils) { kycNotCompleted.hideView() }
                with(ViewUtils) { kycCompleted.hideView() }
            } else if(result.data == true) {
                isKycDone = true
                with(ViewUtils) { kycLoader.hideView() }
                with(ViewUtils) { kycNotCompleted.hideView() }
                with(ViewUtils) { kycCompleted.show2() }
                saveOnboardingProgress()
                // Both branches start the logo observer the same way, so the chain goes on
                // whatever the KYC result is.
                if(shouldStartObserverOfLogo) {
                    observeLogoStatus()
                }
            } else {
                isKycDone = false
                with(ViewUtils) { kycLoader.hideView() }
                with(ViewUtils) { kycNotCompleted.show2() }
                with(ViewUtils) { kycCompleted.hideView() }
                if(shouldStartObserverOfLogo) {
                    observeLogoStatus()
                }
            }
        }
    }

    private fun observeLogoStatus(shouldStartObserverOfProduct: Boolean = true) {
        viewModel.isCompanyLogoAddedLiveData().observe(viewLifecycleOwner) { result ->
            updateLogoStatus(shouldStartObserverOfProduct, result)
        }
    }

    private fun updateLogoStatus(shouldStartObserverOfProduct: Boolean, result: Resource<Boolean>) {
        binding.apply {
            logoCard.isEnabled = result.status != Resource.Status.LOADING
            if(result.status == Resource.Status.LOADING) {
                with(ViewUtils) { logoLoader.show2() }
                with(ViewUtils) { logoNotCompleted.hideView() }
                with(ViewUtils) { logoCompleted.hideView() }
            } else if(result.data == true) {
                isLogoAdded = true
                with(ViewUtils) { logoLoader.hideView() }
                with(ViewUtils) { logoNotCompleted.hideView() }
                with(ViewUtils) { logoCompleted.show2() }
                saveOnboardingProgress()
                if(shouldStartObserverOfProduct) {
                    observeProductStatus()
                }
            } else {
                isLogoAdded = false
                with(ViewUtils) { logoLoader.hideView() }
                with(ViewUtils) { logoNotCompleted.show2() }
                with(ViewUtils) { logoCompleted.hideView() }
                if(shouldStartObserverOfProduct) {
                    observeProductStatus()
                }
            }
        }
    }

    private fun openPickupAddress() {
        // Before the first result the flag is null, and this opens the add screen rather than the
        // listing.
        if (isPickupAddressAdded == true) {
            addressLauncher.launch(Intent(context, PickupAddressListingActivity::class.java))
        } else {
            addressLauncher.launch(Intent(requireContext(), AddPickupAddressActivity::class.java))
        }
    }

    private fun openProfile() {
        val intent = Intent(context, ProfileActivity::class.java)
        // Sent so ProfileActivity can tell it was opened from this flow; how it reads the flag is
        // decided there.
        intent.putExtra("is_ondc", true)
        profileLauncher.launch(intent)
    }

    private fun openKyc() {
        val intent = Intent(context, KycActivity::class.java)
        intent.putExtra("source", "ondc_integration")
        kycLauncher.launch(intent)
    }

    private fun proceedToNext() {
        // Only address, KYC and logo are required. The product flag plays no part in this check,
        // even though this method runs from the product card.
        if(isPickupAddressAdded == true && isKycDone == true && isLogoAdded == true) {
            // popUpTo with inclusive true removes this fragment from the back stack, so pressing
            // back on product listing does not come back here.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navOndcIntegrationProgress, true)
                .build()
            findNavController().navigate(NavGraphDirections.toOndcProductListing(), navOptions)
        } else {
            // Names the first step still missing, in the order address, KYC, logo. For example,
            // with address true, KYC false and logo false, the KYC message is shown.
            val message = when {
                isPickupAddressAdded != true -> requireContext().getString(R.string.add_pickup_address_to_proceed_msg)
                isKycDone != true -> requireContext().getString(R.string.complete_kyc_to_proceed_msg)
                else -> requireContext().getString(R.string.add_logo_to_proceed_msg)
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun saveOnboardingProgress() {
        // Passes true only when address, KYC and logo are all true. For example, address true, KYC
        // true and logo null gives false. The product flag is not included.
        SessionStateUtils.j(
            sharedPreferencesHelper,
            isPickupAddressAdded == true && isKycDone == true && isLogoAdded == true
        )
    }

    private fun setClickListeners() {
        binding.apply {
            addAddressCard.setSafeOnClickListener {
                openPickupAddress()
            }
            kycCard.setSafeOnClickListener {
                openKyc()
            }
            logoCard.setSafeOnClickListener {
                openProfile()
            }
            addProductCard.setSafeOnClickListener {
                proceedToNext()
            }
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.G)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's up arrow sends a back press through the activity's dispatcher, so it
        // behaves like the system back button.
        binding.G.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view goes away, while the fragment itself may live on in the
        // back stack.
        _binding = null
    }

}
