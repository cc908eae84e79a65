/*
 * Shows the plans a user can upgrade to and takes them through choosing a plan, a billing cycle
 * and a coupon, then submitting the upgrade. Plans load from RateUsViewModel into a pager, with
 * shimmer, content and error states swapped in and out around the request. A pager callback opens
 * the price picker, the chosen price opens the coupon dialog, and its result builds an
 * UpgradePlanRequest for SettingsViewModel. A successful response body is handed to a web view
 * screen. When that screen returns OK, the activity counts the upgrade in shared preferences and
 * may show a rating dialog.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.microsoft.clarity.adapters.PlansPagerAdapter
import com.microsoft.clarity.databinding.ActivityUpgradePlansBinding
import com.microsoft.clarity.dialogs.PlanPickerDialog
import com.microsoft.clarity.errors.ErrorStrings
import com.microsoft.clarity.utils.ScreenUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.PlanUpgradeWebViewActivity
import com.cylezo.cylezo.api.request.UpgradePlanRequest
import com.cylezo.cylezo.api.response.plans.PlanResponse
import com.cylezo.cylezo.api.response.plans.Price
import com.cylezo.cylezo.dialog.CouponCodeFragment
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import com.cylezo.cylezo.viewmodels.RateUsViewModel

/**
 * Screen that drives the upgrade flow from plan list to payment page, holding its two view models
 * and the view binding for the whole lifecycle.
 */
class UpgradePlansActivity : Hilt_UpgradePlansActivity() {

    /**
     * Assigned in onCreate before any other method touches a view, so every later access relies on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityUpgradePlansBinding

    /**
     * Nullable but dereferenced with !! in loadPlans, so it must be assigned in onCreate before
     * the first loadPlans call.
     */
    private var rateUsViewModel: RateUsViewModel? = null

    /**
     * Created lazily by the viewModels delegate on first use, which here is the upgrade
     * submission.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    // ───────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ───────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradePlansBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is set up before anything else, and the view model is fetched before
        // loadPlans, because loadPlans dereferences it.
        setupToolbar()
        rateUsViewModel = ViewModelProvider(this).get(RateUsViewModel::class.java)
        // With clipping off, pages can draw past the pager's bounds, and a 20 dp margin, converted
        // to pixels, separates neighbouring pages.
        binding.viewPager.clipChildren = false
        binding.viewPager.pageMargin = ScreenUtils.dpToPx(20)
        binding.refreshCta.setSafeOnClickListener { loadPlans() }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once because loadPlans shows its own shimmer loading state
            // instead.
            binding.swipeRefresh.isRefreshing = false
            loadPlans()
        }
        loadPlans()
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Load plans
    // ───────────────────────────────────────────────────────────────────────────

    private fun loadPlans() {
        // The shimmer is shown before observing, so the screen is in the loading state until the
        // first emission arrives.
        showLoading()
        rateUsViewModel!!.fetchUpgradePlanText().observe(this) { state ->
            if (state.data == null) {
                val displayMessage = if (state.message.isNotEmpty()) state.message
                else ErrorStrings.genericError.message()
                showError(state.title, displayMessage)
            } else {
                showContent()
                binding.title.text = state.data?.upgradePlanInfo?.title
                binding.description.text = state.data?.upgradePlanInfo?.description
                // Every successful emission installs a new adapter built from the whole response,
                // and the adapter reports a tapped plan and its name back through showPlanPicker.
                binding.viewPager.adapter = PlansPagerAdapter(
                    supportFragmentManager,
                    { planResponse, pName -> showPlanPicker(planResponse, pName) },
                    state.data
                )
            }
        }
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Plan picker → billing cycle
    // ───────────────────────────────────────────────────────────────────────────

    private fun showPlanPicker(planResponse: PlanResponse, planName: String) {
        Log.d("Selected plan", planResponse.whmcsProductId)
        // The picker receives only the selected plan's prices, and the price the user picks is
        // passed on with the plan and name to the coupon dialog.
        PlanPickerDialog.newInstance(object : PlanPickerDialog.PriceSelectedListener {
            override fun onPriceSelected(mSelectedPrice: Price) {
                showCouponDialog(mSelectedPrice, planResponse, planName)
            }
        }, planResponse.prices)
            .show(supportFragmentManager, "upgrade_plan")
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Coupon dialog
    // ───────────────────────────────────────────────────────────────────────────

    private fun showCouponDialog(selectedPrice: Price, planResponse: PlanResponse, planName: String) {
        val couponDialogFragment = CouponCodeFragment()
        // The listener turns the dialog's outcome into a submission, and both branches send the
        // same request fields and forward couponCode to submitUpgrade.
        couponDialogFragment.withListener(object : CouponCodeFragment.CouponSelectionListener {
            override fun onCouponSelected(couponApplied: Boolean, couponCode: String) {
                Log.d("Continue", "clicked")
                if (couponApplied) {
                    val request = UpgradePlanRequest().apply {
                        billingCycle = selectedPrice.billingCycle
                        // toInt throws NumberFormatException if the product id string is not a
                        // whole number, for example "12a".
                        whmcsProductId = planResponse.whmcsProductId.toInt()
                    }
                    submitUpgrade(
                        request = request,
                        planName = planName,
                        billingCycle = selectedPrice.billingCycle,
                        amount = selectedPrice.price.toInt(),
                        couponCode = couponCode
                    )
                } else {
                    val request = UpgradePlanRequest().apply {
                        billingCycle = selectedPrice.billingCycle
                        whmcsProductId = planResponse.whmcsProductId.toInt()
                    }
                    submitUpgrade(
                        request = request,
                        planName = planName,
                        billingCycle = selectedPrice.billingCycle,
                        amount = selectedPrice.price.toInt(),
                        couponCode = couponCode
                    )
                }
            }
        })
        // The dialog's arguments carry the chosen price as an Int, the stored user token, the
        // billing cycle and the plan name, under these exact keys.
        val bundle = Bundle()
        bundle.putInt("Price_Chosen", selectedPrice.price.toInt())
        bundle.putString("AUTH_TOKEN", sharedPreferencesHelper.getString("user_token", ""))
        bundle.putString("Billing_Cycle", selectedPrice.billingCycle)
        bundle.putString("PLAN_NAME", planName)
        couponDialogFragment.arguments = bundle
        couponDialogFragment.show(supportFragmentManager, "UPGRADE TYPE")
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Submit upgrade
    // ───────────────────────────────────────────────────────────────────────────

    private fun submitUpgrade(
        request: UpgradePlanRequest,
        planName: String,
        billingCycle: String,
        amount: Int,
        couponCode: String
    ) {
        // The progress message stays up until a SUCCESS, FAILURE or ERROR status arrives; any
        // other status falls to the empty else branch and leaves it showing.
        showProgressMessage("Processing Upgrade Request")
        settingsViewModel.fetchAppConfig()
        settingsViewModel.upgradePlan(request, couponCode).observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        val intent = Intent(this@UpgradePlansActivity, PlanUpgradeWebViewActivity::class.java)
                        // The response body is cast to an OkHttp ResponseBody and read once with
                        // string(). A failed cast or read lands in the catch block and shows a
                        // toast, and a null body sends an empty string.
                        val content = (resource.data as okhttp3.ResponseBody?)?.string() ?: ""
                        intent.putExtra("content", content)
                        intent.putExtra("plan_name", planName)
                        intent.putExtra("plan_duration", billingCycle)
                        intent.putExtra("amount", amount)
                        // Request code 2323 is the value onActivityResult checks to recognise this
                        // web view's result.
                        startActivityForResult(intent, 2323)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Failed to process upgrade request", Toast.LENGTH_SHORT).show()
                    }
                }
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgress()
                    // The message is taken first from errorMessage, then from the error's message,
                    // and "Something went wrong" is used only when error itself is null.
                    val message = resource.error?.errorMessage
                        ?: resource.error.let { error -> if (error != null) error.message else "Something went wrong" }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Activity result (upgrade WebView)
    // ───────────────────────────────────────────────────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the upgrade web view counts; cancelled or other requests are
        // ignored apart from the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 2323) {
            // The OK result passes on to whichever screen started this activity, even if the
            // rating dialog is not shown.
            setResult(Activity.RESULT_OK)
            // The counter is written back as count + 1 before the condition is checked, so the new
            // total is used in both parts of the test.
            val count = sharedPreferencesHelper.getInt("plan_upgrade_count", 0)
            sharedPreferencesHelper.edit().putInt("plan_upgrade_count", count + 1).apply()
            // The dialog needs the new total to reach the initial threshold and be a multiple of
            // the later interval. For example, with initial 3 and later 2, total 3 fails because 3
            // % 2 is 1, and total 4 passes.
            if (count + 1 >= sharedPreferencesHelper.getInt("plan_upgrade_initial_condition", 0) &&
                (count + 1) % sharedPreferencesHelper.getInt("plan_upgrade_later_condition", 1) == 0
            ) {
                // Even when the count condition holds, the dialog is shown only if utilities.e()
                // returns true.
                if (utilities.e()) {
                    val fragment = RateUsDialog.newInstance().apply { setSource("Upgrade Plan") }
                    fragment.show(supportFragmentManager, RateUsDialog::class.java.simpleName)
                }
            }
        }
    }

    // ───────────────────────────────────────────────────────────────────────────
    // UI State
    // ───────────────────────────────────────────────────────────────────────────

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The !! assumes setSupportActionBar has just installed the toolbar, which is why these
        // lines follow it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Shows the loaded plans and hides the shimmer and the error container, leaving
     * swipe-to-refresh available only from the error state.
     */
    private fun showContent() {
        binding.contentContainer.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.swipeRefresh.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Hides both content and error while the shimmer runs, so the user cannot pull to refresh
     * during a load.
     */
    private fun showLoading() {
        binding.contentContainer.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.swipeRefresh.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The error container sits inside the swipe refresh layout, so showing it also makes
     * pull-to-refresh and the retry button usable.
     */
    private fun showError(title: String, message: String) {
        binding.contentContainer.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
        binding.errorTitle.text = title
        binding.errorMessage.text = message
        // A case-insensitive match on the title picks the image, so a title like "No Internet
        // Connection" gets the no-internet drawable and any other title gets the generic one.
        if (title.contains("internet", ignoreCase = true)) {
            Glide
                .with(binding.errorImage)
                .load(R.drawable.ic_no_internet2)
                .apply(
                    com.bumptech.glide.request.RequestOptions()
                    .fitCenter())
                .into(binding.errorImage)
        } else {
            Glide
                .with(binding.errorImage)
                .load(R.drawable.ic_generic_error)
                .apply(
                    com.bumptech.glide.request.RequestOptions()
                    .fitCenter())
                .into(binding.errorImage)
        }
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Toolbar
    // ───────────────────────────────────────────────────────────────────────────

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is handled as a back press rather than navigating to a parent
            // screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
