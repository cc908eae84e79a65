package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feature settings (Settings → Features → RTO): the RTO card shows only to sellers who have RTO access. */
@RunWith(RobolectricTestRunner::class)
class FeatureSettingActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun rto(): FeatureSettingActivity = seller.start(FeatureSettingActivity::class.java,
        Intent(seller.app, FeatureSettingActivity::class.java).putExtra("show_only_this_feature", "rto")).get()

    @Test
    fun rtoNeedsItsAccess() {
        val without = rto()
        assertEquals(View.VISIBLE, without.findViewById<View>(R.id.section_d).visibility)
        assertEquals(View.GONE, without.findViewById<View>(R.id.section_Y0).visibility)

        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("have_rto_access", true).commit()
        val with = rto()
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.section_Y0).visibility)
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.section_P0).visibility)
        assertEquals(View.GONE, with.findViewById<View>(R.id.section_d).visibility)
    }
}
