/*
 * Starts the plan payment page with inline HTML and plan extras, then checks that the action bar
 * shows the plan name and that finishing without paying reports RESULT_CANCELED.
 */
package com.cylezo.cylezo.activity

import android.app.Activity
import android.content.Intent
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plan's payment page (Plans → a plan and its price → pay). */
@RunWith(RobolectricTestRunner::class)
class PlanUpgradeWebViewActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun thePaymentPageAnswersUnpaid() {
        val intent = Intent(seller.app, PlanUpgradeWebViewActivity::class.java)
            .putExtra("content", "<html><body>Pay for Pro</body></html>").putExtra("plan_name", "Pro")
            .putExtra("plan_duration", "monthly").putExtra("amount", 999)
        val page = seller.start(PlanUpgradeWebViewActivity::class.java, intent).get()
        assertEquals("Pro", page.supportActionBar?.title)
        page.finish()
        // No result was set before finish(), and an activity that sets none reports
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }
}
