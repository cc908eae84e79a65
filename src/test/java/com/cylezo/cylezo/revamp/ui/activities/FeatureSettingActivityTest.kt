/*
 * Opens the feature settings screen for one feature at a time by passing its key in
 * show_only_this_feature through the seller rule. The RTO test starts the screen before and after
 * setting have_rto_access and checks which sections are visible. The postpaid and WhatsApp tests
 * toggle a checkbox, then start a fresh screen and wait for it to show the toggled state. That
 * state therefore has to come from the new screen's own load, not from the first screen's views.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Feature settings (Settings → Features): the RTO card shows only to sellers who have RTO access; postpaid remittance,
 * once chosen, stays on; WhatsApp updates switched on stay on.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureSettingActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun rto(): FeatureSettingActivity = feature("rto")

    /**
     * Each call starts a new activity; screens started earlier stay as they were.
     */
    private fun feature(name: String): FeatureSettingActivity = seller.start(FeatureSettingActivity::class.java,
        Intent(seller.app, FeatureSettingActivity::class.java).putExtra("show_only_this_feature", name)).get()

    @Test
    fun rtoNeedsItsAccess() {
        // Without access, section_d is shown and section_Y0 is hidden. Once have_rto_access is
        // set, they swap and section_P0 is shown as well.
        val without = rto()
        assertEquals(View.VISIBLE, without.findViewById<View>(R.id.section_d).visibility)
        assertEquals(View.GONE, without.findViewById<View>(R.id.section_Y0).visibility)

        // commit writes synchronously, so the flag is stored before the second screen starts.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("have_rto_access", true).commit()
        val with = rto()
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.section_Y0).visibility)
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.section_P0).visibility)
        assertEquals(View.GONE, with.findViewById<View>(R.id.section_d).visibility)
    }

    @Test
    fun postpaidRemittanceOnceChosenStays() {
        seller.tap(feature("postpaid_remittance").findViewById<CheckBox>(R.id.toggle_l))
        // Idles for 1000 ms so the toggle's save has time to complete before a second screen reads
        // the setting.
        seller.idle(millis = 1000)
        val postpaid = feature("postpaid_remittance").findViewById<CheckBox>(R.id.toggle_l)
        seller.idle({ postpaid.isChecked })
        assertTrue(postpaid.isChecked)
        assertFalse(postpaid.isEnabled) // no way back from this screen
    }

    @Test
    fun whatsappUpdatesSwitchedOnStayOn() {
        // The access flag is stored before the screen is started.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("have_whatsapp_communication_access", true).commit()
        val screen = feature("whatsapp_communication")
        seller.idle({ screen.findViewById<RecyclerView>(R.id.list_z1).adapter?.itemCount == 5 }) // the buyer events
        // The toggle is tapped only after the list has loaded its five rows.
        seller.tap(screen.findViewById<CheckBox>(R.id.toggle_u))
        // Waits for any toast, then checks that it is the success message.
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Settings have been updated!", ShadowToast.getTextOfLatestToast())
        // A freshly started screen must load the toggle as checked.
        val again = feature("whatsapp_communication").findViewById<CheckBox>(R.id.toggle_u)
        seller.idle({ again.isChecked })
        assertTrue(again.isChecked)
    }
}
