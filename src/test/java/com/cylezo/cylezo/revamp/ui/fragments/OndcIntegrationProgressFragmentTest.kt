/*
 * Checks the ONDC integration progress screen against what the signed-in seller has on record: the
 * KYC, a pickup address count kept in default shared preferences, and the logo. Each test writes
 * that count before the screen is reached, navigates there through the nav graph action on the
 * home activity, then waits for the add-product state before checking the other steps. The first
 * test expects a tap on the add-product card to leave the seller on the screen with a toast while
 * the address step is still open. The second expects a result from the address screen to turn that
 * step done.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** ONDC integration progress: each onboarding step's state, and the add-product step held back until the others are done. */
@RunWith(RobolectricTestRunner::class)
class OndcIntegrationProgressFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun stepsShowTheirStateAndAMissingPickupAddressStopsAddProduct() {
        // a KYC on file (none mandated) counts as done; no pickup address saved and no store logo yet.
        seller.kycOnFile()
        // commit() writes at once, so the count of 0 is in place before the home activity starts
        // and reads preferences.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putInt("pickup_address_save_count", 0).commit()
        val home = seller.home()
        val nav = seller.navController(home)
        nav.navigate(NavGraphDirections.moveToOndcIntegrationProgress())
        seller.idle()
        assertEquals(R.id.ondcIntegrationProgressFragment, nav.currentDestination?.id)
        val shown = { id: Int -> home.findViewById<View>(id)?.visibility == View.VISIBLE }
        // Only the add-product view is waited for. Once it is visible, the other steps are
        // expected to be settled, so the lines below check them without waiting.
        assertTrue(seller.idle(10_000) { shown(R.id.addProductNotCompleted) })
        assertTrue(shown(R.id.addAddressNotCompleted))
        assertTrue(shown(R.id.kycCompleted))
        assertTrue(shown(R.id.logoNotCompleted))
        seller.tap(home.findViewById(R.id.addProductCard))
        assertEquals("Add a pickup address to proceed", ShadowToast.getTextOfLatestToast())
        // The blocked tap must not navigate, so the destination stays the progress screen.
        assertEquals(R.id.ondcIntegrationProgressFragment, nav.currentDestination?.id)
    }

    @Test
    fun anAddressAddedFromTheAddressCardMarksTheStepDone() {
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putInt("pickup_address_save_count", 0).commit()
        val home = seller.home()
        seller.navController(home).navigate(NavGraphDirections.moveToOndcIntegrationProgress())
        val shown = { id: Int -> home.findViewById<View>(id)?.visibility == View.VISIBLE }
        assertTrue(seller.idle(10_000) { shown(R.id.addProductNotCompleted) })
        seller.tap(home.findViewById(R.id.addAddressCard))
        val addAddress = shadowOf(home).nextStartedActivityForResult
        // the seller saves a pickup address there and comes back
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putInt("pickup_address_save_count", 1).commit()
        // The count becomes 1 before the result is delivered, so whatever the screen reads when
        // the result arrives already sees a saved address.
        shadowOf(home).receiveResult(addAddress.intent, Activity.RESULT_OK, null)
        assertTrue(seller.idle(10_000) { shown(R.id.addAddressCompleted) })
    }
}
