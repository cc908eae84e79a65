/*
 * Tests which help rows OrderHelpFragment shows for an order. open() signs in through a stored
 * token, starts MainActivity, and attaches the home's NavController to the content view. It parses
 * an order JSON through OrderDetailResponse's own parser and adds the fragment over the content
 * with fixed arguments. After idling the main looper it returns both the home and the fragment's
 * view. One order offers the pickup escalation and starts PickupEscalationActivity with the pickup
 * ref. The other order has no actions and shows the nothing-to-escalate message.
 */
package com.cylezo.cylezo.activity

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Order help: the help rows an order offers, from its navigation arguments. No graph of the tree
 * holds the screen, so it is shown on the signed-in home with the home's navigation controller.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHelpFragmentTest {

    @After
    fun resetTrackers() {
        // Clears the static instance after each test by reflection, so the next test does not
        // reuse the tracker that the last one created.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun open(order: String): Pair<MainActivity, View> {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "token").commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val content = home.findViewById<View>(android.R.id.content)
        // Navigation.findNavController walks up from a view to an attached controller. Tagging the
        // content view lets the fragment, added under it, find the home's controller.
        Navigation.setViewNavController(content, nav)
        // Parsing through the response class gives the same object the app would build from a
        // server reply.
        val detail = OrderDetailResponse().parser(order.toResponseBody(), null) as OrderDetailResponse
        val help = OrderHelpFragment().apply {
            arguments = Bundle().apply {
                putParcelable("orderDetail", detail)
                putString("pickupRefNo", "PR-1")
                putBoolean("showEscalationActions", true)
            }
        }
        // commitNow attaches the fragment at once. The looper idle then runs whatever the fragment
        // posts while setting up its rows.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, help).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return home to help.requireView()
    }

    @Test
    fun aPickupAwaitingOrderOffersThePickupEscalation() {
        // With these fields (status_code 4, an AWB and manifest_escalate true) the fragment shows
        // the pickup row and hides the message.
        val (home, help) = open("""{"data":{"id":7,"status_code":4,"shipments":{"id":70,"awb":"AWB123","manifest_escalate":true}},"meta":{}}""")
        val pickup = help.findViewById<View>(R.id.order_help_m)
        assertEquals(View.VISIBLE, pickup.visibility)
        assertEquals(View.GONE, help.findViewById<View>(R.id.order_help_f).visibility)
        val row = help.findViewById<TextView>(R.id.order_help_l)
        assertEquals("Pickup escalation", row.text.toString())
        row.performClick()
        // nextStartedActivity is the intent the click tried to start, read from the shadow instead
        // of opening the screen.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(PickupEscalationActivity::class.java.name, next.component!!.className)
        assertEquals("PR-1", next.getStringExtra("pickup_ref_no"))
    }

    @Test
    fun anOrderWithNothingToEscalateSaysSo() {
        // With status_code 1 and a shipment that has no AWB, both escalation rows are hidden and
        // the message is shown instead.
        val (_, help) = open("""{"data":{"id":8,"status_code":1,"shipments":{"id":80}},"meta":{}}""")
        assertEquals(View.GONE, help.findViewById<View>(R.id.order_help_m).visibility)
        assertEquals(View.GONE, help.findViewById<View>(R.id.order_help_l).visibility)
        val message = help.findViewById<TextView>(R.id.order_help_f)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("There is nothing to escalate for this order right now", message.text.toString())
    }
}
