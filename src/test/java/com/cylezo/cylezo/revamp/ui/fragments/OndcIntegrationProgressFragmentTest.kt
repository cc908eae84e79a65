package com.cylezo.cylezo.revamp.ui.fragments

import android.preference.PreferenceManager
import android.view.View
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.idle
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.tap
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** ONDC integration progress: each onboarding step's state, and the add-product step held back until the others are done. */
@RunWith(RobolectricTestRunner::class)
class OndcIntegrationProgressFragmentTest {
    private val seller = SignedInSeller()

    @After
    fun close() = seller.close()

    @Test
    fun stepsShowTheirStateAndAMissingPickupAddressStopsAddProduct() {
        // KYC not mandated counts as done; no pickup address saved and no store logo yet.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit()
            .putBoolean("is_kyc_mandate", false).putInt("pickup_address_save_count", 0).commit()
        val home = seller.home()
        val nav = seller.navController(home)
        nav.navigate(NavGraphDirections.moveToOndcIntegrationProgress())
        idle()
        assertEquals(R.id.ondcIntegrationProgressFragment, nav.currentDestination?.id)
        val shown = { id: Int -> home.findViewById<View>(id)?.visibility == View.VISIBLE }
        assertTrue(waitUntil { shown(R.id.addProductNotCompleted) })
        assertTrue(shown(R.id.addAddressNotCompleted))
        assertTrue(shown(R.id.kycCompleted))
        assertTrue(shown(R.id.logoNotCompleted))
        tap(home.findViewById(R.id.addProductCard))
        assertEquals("Add a pickup address to proceed", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.ondcIntegrationProgressFragment, nav.currentDestination?.id)
    }
}
