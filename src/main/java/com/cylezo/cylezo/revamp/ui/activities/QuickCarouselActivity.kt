/*
 * Shows an introduction carousel, after first checking whether the user should be sent elsewhere
 * at launch. onCreate initializes the Facebook component and calls routeAfterLaunch, which may
 * start another activity and finish this one. It then builds the pager, wires the sign-in and next
 * buttons, and checks SessionStateUtils.e again after the maintenance update. Both buttons end in
 * onSignInClicked, which logs an analytics event, marks the carousel as seen and opens the sign-in
 * screen.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.startup.AppInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.adapters.IntroPagerAdapter
import com.microsoft.clarity.databinding.ActivityQuickCarouselBinding
import com.onesignal.OneSignal
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.isNotificationPermissionGranted as hasNotificationPermission
import com.cylezo.cylezo.startup.FacebookInitializer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickCarouselActivity : QuickCarouselActivityBase() {
    @Inject
    lateinit var sharedPreferencesCustom: com.microsoft.clarity.xp.PreferencesStore

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var binding: ActivityQuickCarouselBinding

    /**
     * The when-order decides the route because the first true branch wins. If SessionStateUtils.e
     * holds, MaintenanceActivity opens as a new task. Otherwise, if SessionStateUtils.i holds, the
     * class returned by HyperLocalModeHelper.c starts. The else branch runs only when neither
     * holds.
     */
    private fun routeAfterLaunch() {
        when {
            com.microsoft.clarity.xp.SessionStateUtils.e(sharedPreferencesHelper) -> {
                startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
            }

            com.microsoft.clarity.xp.SessionStateUtils.i(sharedPreferencesHelper) -> {
                startActivityAndFinish(
                    Intent(
                        this,
                        com.microsoft.clarity.xp.HyperLocalModeHelper.c(
                            sharedPreferencesHelper
                        )
                    )
                )
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                sharedPreferencesHelper.edit().putBoolean("is_user_is_logged_out", false).apply()
            }

            else -> {
                (application as CyleZo?)?.updateCleverTapInstalledFrom()
                // Routing happens only when buyer_or_seller is non-empty and not "seller"; an
                // empty value or "seller" leaves the user on the carousel. Example: "buyer" goes
                // to TrackWithoutLoginActivity, while any other non-empty value, such as "guest",
                // goes to NewSignUpActivity.
                if (!sharedPreferencesHelper.getString("buyer_or_seller", "")
                        .isNullOrEmpty() && sharedPreferencesHelper.getString("buyer_or_seller", "") != "seller"
                ) {
                    val nextIntent: Intent
                    if (sharedPreferencesHelper.getString("buyer_or_seller", "") == "buyer") {
                        nextIntent = Intent(this, TrackWithoutLoginActivity::class.java)
                        nextIntent.putExtra("STARTING_FRAGMENT", nextIntent.action)
                        nextIntent.putExtra("is_buyer", true)
                    } else {
                        nextIntent = Intent(this, NewSignUpActivity::class.java)
                        nextIntent.putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false)
                        nextIntent.putExtra("FROM_TRACK_WITHOUT_LOGIN", false)
                    }
                    startActivityTaskAndFinish(nextIntent)
                }
            }
        }
    }

    /**
     * position is the zero-based pager index but is logged one-based, so the first page is
     * reported as screen 1.
     */
    private fun onSignInClicked(position: Int) {
        trackSplashEvent("clicked_on_signin_splash", position + 1)
        // The carousel_seen flag is written only when PreferencesStore.b returns a non-null store;
        // sign-in proceeds either way.
        sharedPreferencesCustom.b("carousel_shared_pref")?.let { preferences ->
            com.microsoft.clarity.xp.PreferencesStore.a(
                preferences,
                "carousel_seen",
                true
            )
        }
        startActivityAndFinish(
            Intent(
                this,
                Helper.getSignInActivityClass()
            )
        )
    }

    /**
     * One event named splash_screen_activity, carrying device_id, activity and screen, goes to
     * three separate reporting methods on the application object.
     */
    private fun trackSplashEvent(
        eventName: String,
        screenPosition: Int
    ) {
        // trackCustomEvent takes a String-valued map, so the screen number is stored as text.
        val hasMap = HashMap<String, String>().apply {
            put("device_id", com.microsoft.clarity.dq.AppUtilities.i(this@QuickCarouselActivity.application))
            put("activity", eventName)
            put("screen", screenPosition.toString())
        }
        (applicationContext as CyleZo?)?.trackCustomEvent(
            "splash_screen_activity",
            hasMap
        )

        (applicationContext as CyleZo).trackEventWithProperties(
            "splash_screen_activity",
            HashMap<String, Any>().apply {
                put("device_id", com.microsoft.clarity.dq.AppUtilities.i(this@QuickCarouselActivity.application))
                put("activity", eventName)
                put("screen", screenPosition.toString())
            }
        )
        (applicationContext as CyleZo).logFirebaseEvent(
            "splash_screen_activity",
            Bundle().apply {
                // Firebase parameters go into a Bundle, so the same three values are added as
                // strings.
                putString(
                    "device_id",
                    com.microsoft.clarity.dq.AppUtilities.i(this@QuickCarouselActivity.application)
                )
                putString("activity", eventName)
                putString("screen", screenPosition.toString())
            })
    }

    private fun onSignInButtonClick(view: View?) {
        onSignInClicked(binding.pagerIntroduction.currentItem)
    }

    private fun onNextClick(view: View?) {
        // Index 3 acts as the last page. Below it, Next scrolls one page with animation; at or
        // past it, Next acts like Sign in. Example: on index 2 Next moves to 3; on index 3 it
        // calls onSignInClicked(3), which logs screen 4.
        if (binding.pagerIntroduction.currentItem < 3) {
            binding.pagerIntroduction.setCurrentItem(
                binding.pagerIntroduction.currentItem + 1, true
            )
        } else {
            onSignInClicked(binding.pagerIntroduction.currentItem)
        }
    }

    /**
     * setCurrentItem without a smooth-scroll flag jumps straight to page 0.
     */
    private fun resetPagerToFirst() {
        binding.pagerIntroduction.setCurrentItem(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before routing, so the component is initialized whether or not
        // routeAfterLaunch leaves this screen.
        AppInitializer.getInstance(this).initializeComponent(FacebookInitializer::class.java)

        // Routing runs before the layout is inflated. If it starts another activity and finishes,
        // onCreate still continues and builds the carousel views.
        routeAfterLaunch()

        binding = ActivityQuickCarouselBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.activityCarouselSignin.setOnClickListener(::onSignInButtonClick)

        binding.activityCarouselNextButton.setOnClickListener(::onNextClick)

        val pagerAdapter = IntroPagerAdapter(supportFragmentManager, true)
        binding.pagerIntroduction.adapter = pagerAdapter
        // The reset is posted to the pager's queue, so it runs after the current main-thread work,
        // once the adapter has been attached.
        binding.pagerIntroduction.post(::resetPagerToFirst)
        // The tab layout is linked to the pager, so tabs follow page changes and tapping a tab
        // selects its page.
        binding.activityCarouselTabLayout.setupWithViewPager(binding.pagerIntroduction)

        // The callback runs after Helper.updateMaintenanceTime has used the remote config, so the
        // user can still be sent to MaintenanceActivity after the carousel is shown.
        Helper.updateMaintenanceTime(sharedPreferencesHelper, mFirebaseRemoteConfig) {
            if (com.microsoft.clarity.xp.SessionStateUtils.e(sharedPreferencesHelper)) {
                startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
            }
        }
        // The request runs in a standalone CoroutineScope on the IO dispatcher, so it is not tied
        // to this activity's lifecycle. The argument is true when notification permission is not
        // yet granted.
        CoroutineScope(Dispatchers.IO).launch {
            val osPushSubscription = OneSignal.Notifications
            osPushSubscription.requestPermission(hasNotificationPermission(this@QuickCarouselActivity).not())
        }
    }

}
