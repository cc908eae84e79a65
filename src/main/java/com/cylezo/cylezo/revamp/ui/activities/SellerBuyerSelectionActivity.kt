/*
 * Shows a screen for choosing between seller and buyer, with seller selected by default, and
 * routes the user on from there. Tapping view o or view d sets isSeller and swaps the selected
 * background, the visible panel and the proceed button text. The proceed button saves the choice
 * under "buyer_or_seller" and logs events. Sellers then go to sign-up, and buyers go to the
 * track-without-login screen in a fresh task. A separate sign-in view clears the task and opens
 * the sign-in screen.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.microsoft.clarity.tn.ActivitySellerBuyerSelectionBinding
import com.microsoft.clarity.xp.SessionStateUtils
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackBuyerOrSellerClick
import com.cylezo.cylezo.revamp.utility.logSignupForFree as trackEvent

class SellerBuyerSelectionActivity : Hilt_SellerBuyerSelectionActivity() {
    private lateinit var binding: ActivitySellerBuyerSelectionBinding
    /**
     * Starts true, and the simulated seller click at the end of setup applies the matching
     * visuals.
     */
    private var isSeller = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellerBuyerSelectionBinding.c(layoutInflater)
        setContentView(binding.root)

        PreferencesStore.a(sharedPreferencesHelper, "buyer_or_seller", "")
        val cyleZo = application as CyleZo?
        cyleZo?.enabled = false

        val bundle = intent?.extras
        // Both flags read false when the activity starts without extras, and only the seller path
        // forwards them.
        val fromTrackWithoutLogin = bundle?.getBoolean("FROM_TRACK_WITHOUT_LOGIN", false) ?: false
        val fromCalulateRateWithoutLogin =
            bundle?.getBoolean("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false) ?: false

        // Stays false during the simulated seller click, so only real user taps log
        // clicked_on_i_m_seller.
        var trackSellerClicks = false
        binding.o.setOnClickListener {
            isSeller = true
            if (trackSellerClicks) trackEvent("clicked_on_i_m_seller")
            binding.o.background =
                ContextCompat.getDrawable(this, R.drawable.seller_buyer_selection_selected_bg)
            binding.d.background =
                ContextCompat.getDrawable(this, R.drawable.seller_buyer_selection_bg)
            ViewUtils.show(binding.r)
            ViewUtils.hideView(binding.g)
            // The string resource takes the role name as its format argument, so the button reads
            // as proceeding as Seller or Buyer.
            binding.l.text = getString(R.string.proceed_btn_text, "Seller")
        }

        binding.d.setOnClickListener {
            isSeller = false
            trackEvent("clicked_on_i_m_buyer")
            binding.o.background =
                ContextCompat.getDrawable(this, R.drawable.seller_buyer_selection_bg)
            binding.d.background =
                ContextCompat.getDrawable(this, R.drawable.seller_buyer_selection_selected_bg)
            ViewUtils.hideView(binding.r)
            ViewUtils.show(binding.g)
            binding.l.text = getString(R.string.proceed_btn_text, "Buyer")
        }

        binding.l.setOnClickListener {
            val intent: Intent
            if (isSeller) {
                trackBuyerOrSellerClick(this, "seller_clicked")
                trackEvent("proceed_as_i_m_seller")
                sharedPreferencesHelper.edit().putString("buyer_or_seller", "seller").apply()
                intent = Intent(this, NewSignUpActivity::class.java)
                intent.putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", fromCalulateRateWithoutLogin)
                intent.putExtra("FROM_TRACK_WITHOUT_LOGIN", fromTrackWithoutLogin)
            } else {
                trackBuyerOrSellerClick(this, "buyer_clicked")
                trackEvent("proceed_as_i_m_buyer")
                sharedPreferencesHelper.edit().putString("buyer_or_seller", "buyer").apply()
                intent = Intent(this, TrackWithoutLoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so back from the buyer flow
                // does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("STARTING_FRAGMENT", intent.action)

                intent.putExtra("is_buyer", !isSeller)
            }

            startActivityTaskAndFinish(intent)
        }

        binding.t.setOnClickListener {
            trackBuyerOrSellerClick(this, "sign_in_clicked")
            val intent = Intent(this, Helper.getSignInActivityClass())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityAndFinish(intent)
        }

        // Runs through the same listener as a user tap, so the default selection sets backgrounds,
        // panels and button text the same way.
        binding.o.performClick()
        trackSellerClicks = true

        // Switch to the maintenance screen when required
        if (SessionStateUtils.e(sharedPreferencesHelper)) {
            // Runs after all listeners are attached, so a maintenance redirect still happens once
            // setup has finished.
            startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Logs the back event before the default handling runs.
        trackBuyerOrSellerClick(this, "back")
        super.onBackPressed()
    }
}
