/*
 * Lets the user choose hyperlocal or intercity delivery and then opens MainActivity. The two click
 * handlers differ only in the type string, the event names and the boolean passed to
 * HyperLocalModeHelper.k. Each handler logs the choice to four sinks, makes that call and then
 * launches MainActivity through startActivityNewTaskAndFinish. The greeting text shows the stored
 * first name, or an empty string when none is saved.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import com.microsoft.clarity.tn.ActivityDeliveryTypeBinding
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryTypeActivity : Hilt_DeliveryTypeActivity() {

    private lateinit var binding: ActivityDeliveryTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryTypeBinding.c(layoutInflater)
        setContentView(binding.root)

        binding.s.setSafeOnClickListener {
            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap["type"] = "hyperlocal"
            // CleverTap receives one shared event name with the type as a property. Branch, the
            // bundle logger and Facebook each receive an event name that ends with the type.
            this.logClevertapEvent(eventPropertiesMap, "clicked_on_interstitial", false)
            this.logBranchEvent(eventPropertiesMap, "clicked_on_interstitial_hyperlocal", false)
            val firebaseBundle = Bundle().apply {
                putString("type", "hyperlocal")
            }

            this.logBundleEvent(firebaseBundle, "clicked_on_interstitial_hyperlocal")
            (application as CyleZo).logFacebookEvent("clicked_on_interstitial_hyperlocal", firebaseBundle)
            // This runs before the intent is built and launched, so the value passed here is set
            // before MainActivity starts; the intercity handler below passes false instead of
            // true.
            HyperLocalModeHelper.k(sharedPreferencesHelper, true)
            val intent = Intent(this, MainActivity::class.java)
            startActivityNewTaskAndFinish(intent)
        }

        binding.t.setSafeOnClickListener {

            val eventPropertiesMap = HashMap<String, Any>()
            eventPropertiesMap["type"] = "intercity"
            this.logClevertapEvent(eventPropertiesMap, "clicked_on_interstitial", false)
            this.logBranchEvent(eventPropertiesMap, "clicked_on_interstitial_intercity", false)
            val firebaseBundle = Bundle().apply {
                putString("type", "intercity")
            }
            this.logBundleEvent(firebaseBundle, "clicked_on_interstitial_intercity")
            (application as CyleZo).logFacebookEvent("clicked_on_interstitial_intercity", firebaseBundle)
            HyperLocalModeHelper.k(sharedPreferencesHelper, false)
            val intent = Intent(this, MainActivity::class.java)
            startActivityNewTaskAndFinish(intent)
        }

        binding.z.text = sharedPreferencesHelper.getString("user_first_name", "")
    }
}
