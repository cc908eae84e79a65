package com.cylezo.cylezo.activity

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** KYC (Settings → KYC): a seller who must do KYC picks a business structure, then identifies herself. */
@RunWith(RobolectricTestRunner::class)
class KycActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aBusinessStructureLeadsToPhotoIdentification() {
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("is_kyc_mandate", true).commit()
        val kyc = seller.start(KycActivity::class.java).get()
        val step = kyc.findViewById<TextView>(R.id.text_g)
        seller.idle({ step.text.isNotEmpty() })
        assertEquals("Step 1/3 - Business Structure", step.text.toString())

        seller.tap(kyc.findViewById<View>(R.id.button_j))
        assertEquals("Please select a business structure", kyc.findViewById<TextView>(R.id.text_e).text.toString())

        seller.tap(kyc.findViewById<View>(R.id.button_g)) // individual
        seller.tap(kyc.findViewById<View>(R.id.button_j))
        assertEquals("Step 2/3 - Photo Identification", step.text.toString())
    }
}
