/*
 * Opens the hyperlocal home through its global navigation action for a freshly signed-in seller
 * and presses proceed before any address is chosen; the home must answer with its pickup-missing
 * error instead of moving on.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HyperLocalHomeFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun homeOpensAndAsksForThePickupFirst() {
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        assertTrue(home is HyperLocalHomeFragment)
        val binding = FragmentHyperlocalHomeBinding.bind(home.requireView())
        // No pickup or delivery address has been set up, so the pickup check is the one expected
        // to fail.
        binding.cardProceed.performClick()
        val error = binding.pickupDeliveryErrorTv
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please select pickup address", error.text.toString())
    }
}
