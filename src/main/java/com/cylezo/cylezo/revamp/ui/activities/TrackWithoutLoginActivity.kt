/*
 * Runs the no-login screens (tracking or rate calculation) inside a navigation host. `onCreate`
 * reads the `is_buyer` flag and the starting action from the intent, logs an analytics event for
 * that action, and builds the navigation graph with that action's start destination. The buyer
 * flag is stored in `isBuyer` and also passed to the graph as a default argument. It decides which
 * header button is shown: buyers get a back button that returns to the seller/buyer selection
 * screen, others get a sign-up button. The maintenance check runs last, after the UI is set up.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.databinding.TrackWithoutLoginBinding
import com.microsoft.clarity.device.ScreenUtils
import com.microsoft.clarity.helpers.MaintenanceUtils
import com.microsoft.clarity.helpers.PreferenceUtils
import com.microsoft.clarity.helpers.TagAutoCompleteHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TrackWithoutLoginActivity : Hilt_TrackWithoutLoginActivity() {

    /**
     * Inflated on first access without synchronisation, which is fine because the first use is
     * `setContentView` on the main thread.
     */
    private val binding: TrackWithoutLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        TrackWithoutLoginBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in `onCreate` before `navigateToDestination` runs, because its value becomes the
     * default of the graph's `is_buyer` argument.
     */
    private var isBuyer: Boolean = false

    /**
     * Buyers leave through the selection screen instead of the default back behaviour.
     */
    override fun onBackPressed() {
        if (isBuyer)
            goToSellerBuyerSelection()
        else super.onBackPressed()
    }

    private fun goToSellerBuyerSelection() {
        // Clears the stored buyer/seller choice by writing an empty string before the selection
        // screen reopens.
        PreferenceUtils.Companion.saveValue(sharedPreferencesHelper, "buyer_or_seller", "")

        val intent = Intent(this, SellerBuyerSelectionActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        isBuyer = intent.getBooleanExtra("is_buyer", false)


        // Without a `STARTING_FRAGMENT` extra, the flow starts on the track screen.
        val origin = intent.extras?.get("STARTING_FRAGMENT") ?: NoLoginAction.NoLoginTrack
        with(origin as NoLoginAction) {
            logDoSomethingElseEvent(this)
            navigateToDestination(this)
        }

        binding.backBtn.setSafeOnClickListener {
            onBackPressed()
        }

        binding.txtSignUp.setSafeOnClickListener {
            var fromTrackFragment = false
            // Checks the children of each top-level fragment, such as the nav host's current
            // destination, for a `TrackWithoutLoginFragment`; if none is found, sign-up is tagged
            // as coming from rate calculation.
            this.supportFragmentManager.fragments.forEach { fragment ->
                fragment.childFragmentManager.fragments.forEach {
                    if (it is TrackWithoutLoginFragment)
                        fromTrackFragment = true
                }
            }
            val intent = Intent(this, NewSignUpActivity::class.java)
            if (fromTrackFragment) intent.putExtra("FROM_TRACK_WITHOUT_LOGIN", true)
            else intent.putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", true)
            // These flags clear the existing task, so sign-up starts a fresh task and this
            // activity's history is not kept.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        if (isBuyer) {
            TagAutoCompleteHelper.makeVisible(binding.backBtn)
            TagAutoCompleteHelper.makeGone(binding.txtSignUp)
        } else {
            TagAutoCompleteHelper.makeGone(binding.backBtn)
            TagAutoCompleteHelper.makeVisible(binding.txtSignUp)
        }

        if (MaintenanceUtils.isUnderMaintenance(sharedPreferencesHelper))
            startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
    }

    private fun navigateToDestination(noLoginAction: NoLoginAction) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_frag_track_without_login) as NavHostFragment

        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.track_without_login_navigations)

        // Adds a graph-level default so that destinations can read `is_buyer` without it being
        // passed to each navigation call.
        navGraph.addArgument(
            "is_buyer",
            NavArgument.Builder().setDefaultValue(isBuyer).setType(NavType.BoolType).build()
        )

        val navDestination = when (noLoginAction) {
            NoLoginAction.NoLoginTrack -> R.id.track_without_login_destination
            NoLoginAction.NoLoginCalculateRate -> R.id.calculate_rate_without_login_destination
        }
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        navGraph.setStartDestination(navDestination)
        navController.graph = navGraph
        // The status bar is white on the two start screens and dark blue on any other destination
        // in the graph.
        navController.addOnDestinationChangedListener { navController, destination, arguments ->
            val color= when(destination.id){
                R.id.track_without_login_destination,R.id.calculate_rate_without_login_destination->R.color.white
                else->R.color.colorPrimaryDarkBlue
            }
            ViewUtils.instance.setStatusBarColor(window = window,color)
        }
    }

    /**
     * Reports the same event name with the same `device_id` and `action` values through three
     * tracking calls; `action` is "track" or "rate_calculate".
     */
    private fun logDoSomethingElseEvent(source: NoLoginAction) {
        val deviceId = ScreenUtils.Companion.getDeviceId(application)
        val sourceScreen = when (source) {
            NoLoginAction.NoLoginTrack -> "track"
            NoLoginAction.NoLoginCalculateRate -> "rate_calculate"
        }

        (application as CyleZo).run {
            trackEventWithProperties("clicked_on_do_something_else", hashMapOf(
                "device_id" to deviceId,
                "action" to sourceScreen,
            ))
            trackCustomEvent("clicked_on_do_something_else", hashMapOf(
                "device_id" to deviceId,
                "action" to sourceScreen,
            ))

            logFirebaseEvent("clicked_on_do_something_else", Bundle().apply {
                putString("device_id", deviceId)
                putString("action", sourceScreen)
            })
        }
    }

    companion object {
        sealed class NoLoginAction : Parcelable {
            @Parcelize
            object NoLoginTrack : NoLoginAction()

            @Parcelize
            object NoLoginCalculateRate : NoLoginAction()
        }
    }
}
