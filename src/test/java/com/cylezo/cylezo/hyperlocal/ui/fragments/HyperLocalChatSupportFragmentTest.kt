package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hyperlocal help screen. No screen of the tree leads to it (no navigation destination or call
 * names it), so it is put on the signed-in home directly.
 */
@RunWith(RobolectricTestRunner::class)
class HyperLocalChatSupportFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun withoutItsFaqsTheHelpScreenShowsItsErrorAndTheCallButton() {
        val activity = seller.home()
        val help = HyperLocalChatSupportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, help).commitNow()
        val view = help.requireView()
        // the FAQs come from the support host, which a test run cannot reach
        assertTrue(seller.idle(10_000) { view.findViewById<View>(R.id.hyper_local_chat_support_j).visibility == View.VISIBLE })
        assertEquals(View.GONE, view.findViewById<View>(R.id.hyper_local_chat_support_k).visibility)
        // its call-to-support button is left alone: CallAgentDialog asks the product's own support host
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.hyper_local_chat_support_c).visibility)
    }
}
