/*
 * Checks that switching the RTO score feature off asks for a reason before it unsubscribes. The
 * test subscribes through the backend and opens FeatureSettingActivity limited to that feature. It
 * waits for the toggle to show the subscription, then unticks it to raise
 * DeactivationFeatureFeedbackDialog. Tapping deactivate with no reason shows an error and leaves
 * the subscription in place. Picking the first reason from the popup list and tapping again ends
 * the subscription, closes the dialog, clears the toggle and sets rto_score_subscribed to false.
 * subscribed() asks the backend on every call, so it can be polled.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Turning a feature off (Settings → Features → RTO score) asks why first: a reason is required, then the service stops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DeactivationFeatureFeedbackDialogTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * A value of 1 from isVasSubscribed counts as subscribed, and any other value counts as not.
     */
    private fun subscribed() = seller.call("GET", "/v1/vas/isVasSubscribed?vas_name=rto_score")
        .getJSONObject("data").getInt("value") == 1

    @Test
    fun turningRtoScoreOffNeedsAReason() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(seller.app)
        // Access is granted in default prefs before the screen starts.
        prefs.edit().putBoolean("have_rto_access", true).commit()
        // The company and user ids come from default prefs. A missing id becomes an empty string
        // in the body.
        seller.post("/v1/vas/subscribe", """{"company_id":"${prefs.getString("user_company_id", "")}","user_id":"${prefs.getString("user_id", "")}"}""")
        val screen = seller.start(FeatureSettingActivity::class.java,
            Intent(seller.app, FeatureSettingActivity::class.java).putExtra("show_only_this_feature", "rto")).get()
        val toggle = screen.findViewById<CheckBox>(R.id.toggle_q)
        // The toggle reflects the subscription only after the status loads, so it is polled first.
        seller.idle({ toggle.isChecked })
        assertTrue(toggle.isChecked)

        toggle.performClick()
        seller.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(DeactivationFeatureFeedbackDialog::class.java.name) as DialogFragment
        val view = dialog.requireView()
        seller.tap(view.findViewById(R.id.deactivateBtn)) // no reason picked
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.deactivateReasonDropdownErrorTv).visibility)
        // The refused attempt must not have ended the subscription on the backend.
        assertTrue(subscribed())

        seller.tap(view.findViewById(R.id.button_j))
        // Waits 300 ms so the dropdown's popup window exists before it is read from the shadow
        // application.
        seller.idle(millis = 300)
        val reasons = shadowOf(seller.app).latestPopupWindow.contentView as ListView
        // Clicks position 0 using the adapter's own row view, as a user tap would.
        reasons.performItemClick(reasons.adapter.getView(0, null, reasons), 0, 0)
        val reason = view.findViewById<TextView>(R.id.button_j).text.toString()
        // The chosen item's text is copied onto button_j, so it must equal adapter item 0.
        assertEquals(reasons.adapter.getItem(0), reason)

        seller.tap(view.findViewById(R.id.deactivateBtn))
        seller.idle({ !subscribed() })
        assertFalse(subscribed())
        assertFalse(dialog.isAdded)
        assertFalse(toggle.isChecked)
        // The pref is polled separately from the backend call. Its default of true makes a missing
        // key fail the test.
        seller.idle({ !prefs.getBoolean("rto_score_subscribed", true) })
        assertFalse(prefs.getBoolean("rto_score_subscribed", true))
    }
}
