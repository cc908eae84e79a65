/*
 * Tests the KYC screen under Robolectric through the SignedInSeller rule. One test starts
 * KycActivity directly after setting the mandate preference, and it reads the step label from the
 * same TextView before and after taps. The other tests reach the screen from the home through More
 * and Settings. kycFromHome returns only once the KYC navigation host has a current destination,
 * so callers can read that destination at once. The company-type test then checks the chosen type
 * against what the KYC details endpoint has stored.
 */
package com.cylezo.cylezo.activity

import android.preference.PreferenceManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** KYC (Settings → KYC): a seller who must do KYC picks a business structure (a company's type is kept), then identifies herself. */
@RunWith(RobolectricTestRunner::class)
class KycActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aBusinessStructureLeadsToPhotoIdentification() {
        // commit() writes before it returns, so the mandate flag is already in place when the
        // activity starts and reads it.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("is_kyc_mandate", true).commit()
        val kyc = seller.start(KycActivity::class.java).get()
        val step = kyc.findViewById<TextView>(R.id.text_g)
        // The step label is filled in after start, so the test waits for text rather than reading
        // the view at once.
        seller.idle({ step.text.isNotEmpty() })
        assertEquals("Step 1/3 - Business Structure", step.text.toString())

        // The same button is tapped twice. With no structure chosen it must show the error and
        // stay on step 1. After a structure is picked it moves to step 2.
        seller.tap(kyc.findViewById<View>(R.id.button_j))
        assertEquals("Please select a business structure", kyc.findViewById<TextView>(R.id.text_e).text.toString())

        seller.tap(kyc.findViewById<View>(R.id.button_g)) // individual
        seller.tap(kyc.findViewById<View>(R.id.button_j))
        assertEquals("Step 2/3 - Photo Identification", step.text.toString())
    }

    /** More → Settings → KYC from the home, once KYC shows its first screen. */
    private fun kycFromHome(): KycActivity {
        val home = seller.home()
        seller.tap(home, R.id.moreOptions)
        seller.tap(home, R.id.settings)
        val settings = seller.follow(home, SettingsActivity::class.java)
        seller.tap(settings, "KYC")
        // Waiting inside also() means every caller gets an activity whose navigation host has
        // already settled on its first destination.
        return seller.follow(settings, KycActivity::class.java).also { kyc -> seller.idle({ nav(kyc).currentDestination != null }) }
    }

    /**
     * The controller belongs to the NavHostFragment in containerKyc. Its current destination tells
     * which KYC screen is showing.
     */
    private fun nav(kyc: KycActivity) = (kyc.supportFragmentManager.findFragmentById(R.id.containerKyc) as NavHostFragment).navController

    /** A new seller reaches the KYC steps from the home; a seller with a KYC on file reaches its status. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theHomeLeadsANewSellerToTheKycStepsAndOneWithAKycOnFileToItsStatus() {
        // kycFromHome starts from the home each time, so the second call sees the screen again
        // after kycOnFile has changed the seller's state.
        assertEquals(R.id.chooseBusinessStructure, nav(kycFromHome()).currentDestination?.id)
        seller.kycOnFile()
        assertEquals(R.id.submittedKycRootView, nav(kycFromHome()).currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aCompanysTypeIsKept() {
        val kyc = kycFromHome()
        seller.tap(kyc.findViewById<View>(R.id.button_i)) // company
        val type = kyc.findViewById<AutoCompleteTextView>(R.id.dropdown_k)
        type.showDropDown()
        // showDropDown shows the popup asynchronously, so the selection waits until the popup is
        // up.
        seller.idle({ type.isPopupShowing })
        // Index 1 is the second entry. performCompletion then applies it as a tap would, which
        // puts "Public Limited" in the field.
        type.listSelection = 1
        type.performCompletion()
        assertEquals("Public Limited", type.text.toString())
        // Saving happens in the background, so the test polls the details until key "1" exists
        // before reading company_type from it.
        seller.idle({ seller.call("GET", "/v1/app/settings/kyc/details").has("1") })
        assertEquals("Public Limited", seller.call("GET", "/v1/app/settings/kyc/details").getJSONObject("1").getString("company_type"))
    }
}
