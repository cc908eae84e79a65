/*
 * Shows an intro carousel unless the launch routing sends the user to another screen first.
 * onCreate initializes the Facebook SDK component, runs that routing, then builds the view, starts
 * a maintenance re-check and asks OneSignal about notification permission. Routing reads flags
 * from sharedPreferencesHelper. The sign-up and sign-in clicks log the current position to three
 * analytics sinks, record a carousel_seen flag and then hand off to the next screen.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.startup.AppInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.isNotificationPermissionGranted
import com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel
import com.cylezo.cylezo.startup.FacebookInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the remote config and preferences store fields during super.onCreate, so they are
 * ready once that call returns.
 */
@AndroidEntryPoint
class CarouselActivity : CarouselActivityBase() {

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    private lateinit var binding: com.microsoft.clarity.tn.ActivityCarouselBinding

    @Inject
    lateinit var sharedPreferencesCustom: com.microsoft.clarity.xp.PreferencesStore

    private val viewModel: CarouselViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppInitializer.getInstance(this)
            .initializeComponent(FacebookInitializer::class.java)

        // navigateOnLaunch may start another activity and finish this one, but finish() does not
        // end onCreate, so the UI, maintenance and notification setup below still run afterwards.
        navigateOnLaunch()
        setupUI()
        setupMaintenanceObserver()
        setupNotificationPermission()
    }

    /** ---------------- Launch Navigation ---------------- */

    private fun navigateOnLaunch() {
        // Branches are checked in order, so the maintenance branch wins over the logged-in branch;
        // when neither matches and buyer_or_seller is empty or "seller", nothing is started and
        // the carousel stays on screen.
        when {
            // maintenance mode is on
            com.microsoft.clarity.xp.SessionStateUtils.e(sharedPreferencesHelper) -> {
                startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
            }

            // user is logged in
            com.microsoft.clarity.xp.SessionStateUtils.i(sharedPreferencesHelper) -> {
                // The target class is whatever HyperLocalModeHelper.c returns for the current
                // preferences.
                startActivityAndFinish(
                    Intent(
                        this,
                        com.microsoft.clarity.xp.HyperLocalModeHelper.c(sharedPreferencesHelper)
                    )
                )

                // Written with apply(), so the write is asynchronous and is queued after the
                // navigation call has been issued.
                sharedPreferencesHelper.edit()
                    .putBoolean("is_user_is_logged_out", false).apply()
            }

            else -> {

                val applicationObject = application as CyleZo?
                applicationObject?.updateCleverTapInstalledFrom()

                // Example: "buyer" passes and opens TrackWithoutLoginActivity; any other non-empty
                // value except "seller" opens NewSignUpActivity; "" or "seller" fails and no
                // navigation happens.
                if (!sharedPreferencesHelper.getString("buyer_or_seller", "")
                        .isNullOrEmpty() && sharedPreferencesHelper.getString(
                        "buyer_or_seller",
                        ""
                    ) != "seller"
                ) {
                    Intent(
                        this,
                        if (sharedPreferencesHelper.getString("buyer_or_seller", "") == "buyer")
                            TrackWithoutLoginActivity::class.java
                        else NewSignUpActivity::class.java
                    ).apply {
                        // Repeats the same preference comparison used to pick the class, so the
                        // extras always match the chosen target.
                        if (sharedPreferencesHelper.getString("buyer_or_seller", "") == "buyer") {
                            putExtra("STARTING_FRAGMENT", action)
                            putExtra("is_buyer", true)
                        } else {
                            putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false)
                            putExtra("FROM_TRACK_WITHOUT_LOGIN", false)
                        }
                        // Inside apply, this is the Intent just built, so that intent is what the
                        // start helper receives.
                        startActivityTaskAndFinish(this)
                    }
                }
            }
        }
    }


    /** ---------------- UI Setup ---------------- */

    private fun setupUI() {
        // Inflation and setContentView run after the launch routing, so the layout is still built
        // on a redirect path.
        binding = com.microsoft.clarity.tn.ActivityCarouselBinding.c(layoutInflater)
        setContentView(binding.root)

        hideStatusBar()
        setButtonClickListeners()
        setupViewPager()
    }

    private fun hideStatusBar() {
        // From API 30 the status bar is hidden through the window insets controller; older
        // releases fall back to the deprecated FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun setButtonClickListeners() {
        binding.b.setOnClickListener {
            openEndpointSelector(it)  // Call the navigation function when button is clicked
        }
        binding.i.setOnClickListener { onSignUpButtonClicked(it) }
        binding.h.setOnClickListener { onSignInButtonClicked(it) }
    }

    /** ---------------- ViewPager ---------------- */

    private fun setupViewPager() {
        // The adapter is attached before the reset and before binding.c is linked, so both act on
        // populated pages.
        binding.g.adapter =
            com.microsoft.clarity.adapters.IntroPagerAdapter(supportFragmentManager, false)

        // Posting defers the reset until after the view has been attached and laid out, so item 0
        // is selected after anything set during that pass.
        binding.g.post {
            resetPagerToStart()
        }
        binding.c.setupWithViewPager(binding.g)
    }

    private fun resetPagerToStart() {
        binding.g.setCurrentItem(0)
    }

    /** ---------------- Maintenance ---------------- */

    private fun setupMaintenanceObserver() {
        // The callback repeats the launch-time check, so if that check passes when the callback
        // runs, the screen still redirects to MaintenanceActivity.
        Helper.updateMaintenanceTime(
            sharedPreferencesHelper,
            mFirebaseRemoteConfig
        ) {
            if (com.microsoft.clarity.xp.SessionStateUtils.e(sharedPreferencesHelper)) {
                startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
            }
        }
    }

    /** ---------------- Notifications ---------------- */

    private fun setupNotificationPermission() {
        // The permission lookup and request run in an IO-dispatcher coroutine, off the main
        // thread; the request receives the negation of the current grant, so it is true only when
        // permission is missing.
        CoroutineScope(Dispatchers.IO).launch {
            val hasPermission = isNotificationPermissionGranted(this@CarouselActivity)
            OneSignal.Notifications.requestPermission(!hasPermission)
        }
    }

    /** ---------------- Analytics ---------------- */

    private fun trackSplashEvent(activity: String, screen: Int) {
        // An anonymous HashMap subclass filled in its init block; the same three fields are
        // rebuilt for each of the three sinks below, with screen sent as text. Example: a click
        // while item 0 is shown sends screen "1".
        val eventData = object : HashMap<String, String>() {
            init {
                put("device_id", com.microsoft.clarity.dq.AppUtilities.i(application))
                put("activity", activity)
                put("screen", screen.toString())
            }
        }

        (applicationContext as CyleZo?)?.trackCustomEvent(
            "splash_screen_activity",
            eventData
        )

        (applicationContext as CyleZo).trackEventWithProperties(
            "splash_screen_activity",
            hashMapOf<String, Any>(
                "device_id" to com.microsoft.clarity.dq.AppUtilities.i(application),
                "activity" to activity,
                "screen" to screen.toString()
            )
        )

        // The Firebase sink takes a Bundle, so the fields are packed with bundleOf and logged
        // under the same event name.
        bundleOf(
            "device_id" to com.microsoft.clarity.dq.AppUtilities.i(application),
            "activity" to activity,
            "screen" to screen.toString()
        ).run {
            (applicationContext as CyleZo).logFirebaseEvent(
                "splash_screen_activity",
                this
            )
        }
    }

    /** ---------------- Click Actions ---------------- */

    private fun openSignUpFromSplash(currentPosition: Int) {

        trackSplashEvent("clicked_on_signup_splash", currentPosition + 1)

        // carousel_seen is written only when the store returns a preferences object; on null the
        // click still navigates.
        val pref =
            sharedPreferencesCustom.b("carousel_shared_pref")
        if (pref != null) {
            com.microsoft.clarity.xp.PreferencesStore.a(pref, "carousel_seen", true)
        }

        // enabled acts as a one-shot flag: when true it is cleared before navigating, so this
        // click routes to SellerBuyerSelectionActivity and the next one opens NewSignUpActivity
        // unless enabled is true again.
        val applicationObject = application as CyleZo?

        val intent =
            if (applicationObject?.enabled == true) {
                (application as CyleZo?)?.enabled = false
                Intent(this, SellerBuyerSelectionActivity::class.java).apply {
                    putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false)
                    putExtra("FROM_TRACK_WITHOUT_LOGIN", false)
                }
            } else {
                Intent(this, NewSignUpActivity::class.java).apply {
                    putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false)
                    putExtra("FROM_TRACK_WITHOUT_LOGIN", false)
                }
            }

        startActivityAndFinish(intent)
    }

    private fun openSignInFromSplash(currentPosition: Int) {

        // Same tracking and carousel_seen marking as sign-up, but the target class comes from
        // Helper.getSignInActivityClass().
        trackSplashEvent("clicked_on_signin_splash", currentPosition + 1)

        val pref =
            sharedPreferencesCustom.b("carousel_shared_pref")
        if (pref != null) {
            com.microsoft.clarity.xp.PreferencesStore.a(pref, "carousel_seen", true)
        }

        startActivityAndFinish(Intent(this, Helper.getSignInActivityClass()))
    }

    /**
     * Unlike the sign-up and sign-in paths, this neither logs an event nor marks the carousel as
     * seen before finishing.
     */
    private fun openEndpointSelector(currentPosition: View) {
        // Create an intent to navigate to the EndpointSelectorActivity
        val intent = Intent(this, EndpointSelectorActivity::class.java)

        // Start the activity
        startActivity(intent)

        finish()
    }


    /**
     * The position passed on is binding.g's current item, zero-based, which the tracking step
     * turns into a one-based screen value.
     */
    private fun onSignUpButtonClicked(currentPosition: View) {
        openSignUpFromSplash(binding.g.currentItem)
    }

    private fun onSignInButtonClicked(currentPosition: View) {
        openSignInFromSplash(binding.g.currentItem)
    }
}
