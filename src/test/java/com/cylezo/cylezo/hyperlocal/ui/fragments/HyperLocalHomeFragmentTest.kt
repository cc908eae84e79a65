package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HyperLocalHomeFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun homeOpensAndAsksForThePickupFirst() {
        session.home()
        val home = session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        assertTrue(home is HyperLocalHomeFragment)
        val binding = FragmentHyperlocalHomeBinding.bind(home.requireView())
        binding.cardProceed.performClick()
        val error = binding.pickupDeliveryErrorTv
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please select pickup address", error.text.toString())
    }
}
