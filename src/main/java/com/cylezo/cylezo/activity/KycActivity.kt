/*
 * Hosts the KYC flow: it loads KYC status and then company verification status through
 * KycViewModel, and picks the navigation graph for the NavHostFragment in containerKyc only after
 * both requests succeed. While loading, binding.e is shown, and an error from either request shows
 * a toast. A destination listener then sets step text and an animated progress value for each
 * screen, scaled by 100 against the maximum set in onCreate. Activity results are passed on to the
 * hosted fragments, and Up and home go back through the nav controller or a back press.
 */
package com.cylezo.cylezo.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.microsoft.clarity.tn.ActivityKycBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.kyc.KycStatusDetailResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import kotlin.LazyThreadSafetyMode

class KycActivity : KycBaseActivity() {

    /**
     * Built without locking on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKycBinding.c(layoutInflater)
    }
    private val viewModel: KycViewModel by viewModels()
    /**
     * Replaced in onCreate by the "source" extra, which is null when the launching intent does not
     * carry it.
     */
    private var source: String? = ""

    // Forward the result to every fragment hosted inside the primary navigation fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment = this.supportFragmentManager.primaryNavigationFragment
        if (navHostFragment != null) {
            val fragmentList = navHostFragment.childFragmentManager.fragments
            // The local extension lets forEach take a function reference, and each call passes on
            // the same three arguments.
            fun Fragment.dispatch(){
                this.onActivityResult(requestCode, resultCode, data)
            }
            fragmentList.forEach(Fragment::dispatch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.i)
        source = intent.getStringExtra("source")
        viewModel.setToastMessage(source)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setToolbarTitle("")
        // Stores 300 * 100 = 30000 as the maximum, so step values of 100, 200 and 300 given to
        // animateProgressBar land at one third, two thirds and the full bar.
        setProgressBarMax(binding.h, 300)

        // The cast throws if containerKyc holds no NavHostFragment, and both the graph choice and
        // the destination listener below use this controller.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.containerKyc)
                as NavHostFragment
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(
            this,
            navHostFragment.navController,
            appBarConfiguration
        )
        // No graph is set until both requests succeed, so the nav host stays empty while loading
        // or after an error.
        viewModel.fetchKycDetails().observe(this) {
            if (it.status == Resource.Status.LOADING) {
                binding.h.visibility = View.GONE
                binding.g.visibility = View.GONE
                binding.e.visibility = View.VISIBLE
                binding.e.startShimmer()
            } else if (it.status == Resource.Status.SUCCESS) {
                val response = it.extra
                if (response is KycStatusDetailResponse) {
                    // Stored in the view model before fetchCompanyDetails is started.
                    viewModel.kycStatusResponse.value = response
                    viewModel.fetchCompanyDetails().observe(this) {
                        // LOADING is ignored here, so binding.e keeps showing from the first
                        // request until this one resolves.
                        if (it.status == Resource.Status.LOADING) {
                        } else if (it.status == Resource.Status.SUCCESS) {
                            binding.e.stopShimmer()
                            binding.e.visibility = View.GONE
                            val kycVerificationStatus = it.extra
                            // A payload of another type is skipped, but a graph is still chosen
                            // below.
                            if (kycVerificationStatus is KycVerificationStatus) {
                                viewModel.kycVerificationStatus.value = kycVerificationStatus
                            }
                            // The launch extras become the start arguments of whichever graph is
                            // set.
                            val args = intent.extras
                            val isKycMandate = sharedPreferencesHelper.getBoolean(
                                "is_kyc_mandate", false
                            )
                            // With the mandate flag set, kyc_navigation is used whatever the
                            // statuses are. With it unset, a company that is approved but an
                            // individual still pending gives the submitted graph, and only both
                            // approved gives kyc_navigation.
                            if (!isKycMandate) {
                                val isCompanyApproved = response.kycCompanyStatus
                                    ?.status == KycViewModel.statusApproved()
                                val isIndividualApproved = response.kycIndividualObj
                                    ?.status == KycViewModel.statusApproved()
                                if (!isCompanyApproved) {
                                    navHostFragment.navController.setGraph(
                                        R.navigation.kyc_submitted_navigation,
                                        args
                                    )
                                } else if (!isIndividualApproved) {
                                    navHostFragment.navController.setGraph(
                                        R.navigation.kyc_submitted_navigation,
                                        args
                                    )
                                } else {
                                    navHostFragment.navController.setGraph(
                                        R.navigation.kyc_navigation,
                                        args
                                    )
                                }
                            } else {
                                navHostFragment.navController.setGraph(
                                    R.navigation.kyc_navigation,
                                    args
                                )
                            }
                        } else {
                            binding.e.stopShimmer()
                            binding.e.visibility = View.GONE
                            // A null error gives a toast with an empty message.
                            ViewUtils.showToast(binding.b_4, it.error?.errorMessage ?: "")
                        }
                    }
                }
            } else {
                binding.e.stopShimmer()
                binding.e.visibility = View.GONE
                // The same handling applies when the KYC status request itself fails.
                ViewUtils.showToast(binding.b_4, it.error?.errorMessage ?: "")
            }
        }

        // Each case first assigns progress directly and then animates. The animation starts from
        // that new value, so the first step runs from 100 to 100 * 100 = 10000 out of 30000.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.chooseBusinessStructure -> {
                    binding.h.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.h.progress = 100
                    binding.j.text = "KYC"
                    animateProgressBar(binding.h, 100)
                    binding.g.text = "Step 1/3 - Business Structure"
                }
                R.id.photoIdentificationFragment -> {
                    binding.h.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.h.progress = 200
                    binding.j.text = "KYC"
                    animateProgressBar(binding.h, 200)
                    binding.g.text = "Step 2/3 - Photo Identification"
                }
                R.id.chooseDocumentFragmentCompany,
                R.id.companyDocument -> {
                    binding.j.text = "KYC - Company"
                    binding.h.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.h.progress = 300
                    animateProgressBar(binding.h, 300)
                    binding.g.text = "Step 3/3 - Verify Documents"
                }
                R.id.chooseDocumentFragmentIndividual,
                R.id.individualDocument -> {
                    binding.j.text = "KYC - Individual"
                    binding.h.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.h.progress = 300
                    animateProgressBar(binding.h, 300)
                    binding.g.text = "Step 3/3 - Verify Documents"
                }
                // These destinations do not set binding.j, so it keeps the text from the previous
                // destination.
                R.id.aadharVerifyFragment,
                R.id.gstinVerifyFragment -> {
                    binding.h.visibility = View.VISIBLE
                    binding.g.visibility = View.VISIBLE
                    binding.h.progress = 300
                    animateProgressBar(binding.h, 300)
                    binding.g.text = "Step 3/3 - Verify Documents"
                }
                else -> {
                    // binding.j is not changed here, so the last title stays.
                    binding.h.visibility = View.GONE
                    binding.g.visibility = View.GONE
                    binding.g.visibility = View.GONE
                }
            }
        }
    }

    /**
     * endProgress is in step units and is multiplied by 100 to match setProgressBarMax. The bar
     * decelerates over 500 ms from its current value.
     */
    private fun animateProgressBar(progressBar: ProgressBar, endProgress: Int) {
        val animator =
            ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, endProgress * 100)
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun setProgressBarMax(progressBar: ProgressBar, max: Int) {
        progressBar.max = max * 100
    }

    /**
     * Sets RESULT_OK without a data Intent before closing, so the caller receives null data.
     */
    fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the activity default only when the controller cannot go up, for example at
        // its start destination.
        return Navigation.findNavController(this, R.id.containerKyc).navigateUp() ||
            super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelected(item)
        }
        // Returns true for every item, including those passed to super, so the result of super is
        // ignored.
        return true
    }

    /**
     * The destination listener also overwrites this text for the KYC step screens.
     */
    fun setToolbarTitle(title: String) {
        binding.j.text = title
    }
}
