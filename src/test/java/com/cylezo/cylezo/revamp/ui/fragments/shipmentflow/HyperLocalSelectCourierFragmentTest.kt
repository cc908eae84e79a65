/*
 * Checks the checks the hyperlocal home makes before Proceed. Unlike the file beside it, it builds
 * the form with the seller rule's own helpers (addPickup, addDeliveryAddress, home, navigate,
 * tapRow, layOut) rather than local ones. A package type is chosen twice to show that a second
 * choice replaces the first. Proceed without a declared value must then leave the home with an
 * error, and Proceed with one must open HyperLocalSelectCourierFragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import android.view.ViewGroup
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.hyperlocal.addDeliveryAddress
import com.cylezo.cylezo.hyperlocal.addPickup
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog
import com.microsoft.clarity.tn.DialogHyperLocalPackageTypeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A complete hyperlocal booking form on the home, then its courier choice (Proceed). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalSelectCourierFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Binds to the current fragment, so it is valid only while the hyperlocal home is shown.
     */
    private fun home() = FragmentHyperlocalHomeBinding.bind(seller.current().requireView())

    @Test
    fun proceedingNeedsADeclaredValueThenOpensTheCourierChoice() {
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        seller.addPickup("Asha Warehouse")
        seller.addDeliveryAddress("Ravi")
        // Two types are registered so the sheet has a second row for the replacement choice.
        HyperlocalHandlers.of(seller.backend).addPackageType("Groceries", "2")
        HyperlocalHandlers.of(seller.backend).addPackageType("Documents", "3")
        seller.home()
        seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        home().pickupAddressClickableView.performClick(); seller.idle()
        seller.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(seller.current().requireView()).recyclerViewPickupAddress, 0)
        // Returning to the home after the pickup row is tapped is asserted, not merely waited for.
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment })
        home().deliveryAddressClickableView.performClick(); seller.idle()
        seller.tapRow(FragmentHyperLocalDeliveryAddressListingBinding.bind(seller.current().requireView()).recyclerViewDeliveryAddress, 1)
        // The package-type card only matters once it is visible, since the loop below opens the
        // sheet from it.
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment && home().packageTypeCv.visibility == View.VISIBLE })
        // a package type is chosen, then the sheet opens again and another replaces it
        for ((row, type) in listOf(0 to "Groceries", 1 to "Documents")) {
            seller.tap(home().llPackageTypeLayout)
            // single() throws unless exactly one package-type sheet is open among the home's child
            // fragments.
            val sheet = seller.current().childFragmentManager.fragments.filterIsInstance<HyperLocalPackageTypeDialog>().single()
            val types = DialogHyperLocalPackageTypeBinding.bind(sheet.requireView()).g
            // The list is laid out on every check so the row's holder exists before it is clicked.
            assertTrue(seller.idle(10_000) { seller.layOut(types); types.findViewHolderForAdapterPosition(row) != null })
            (types.findViewHolderForAdapterPosition(row)!!.itemView as ViewGroup).getChildAt(0).performClick()
            assertTrue(seller.idle(10_000) { home().packageContentAutoCompleteEt.text.toString() == type })
        }
        home().prepaidLl.performClick()
        // The condition is never true, so this always waits the full 2000 ms.
        seller.idle(2000) { false } // the rates of the chosen pair arrive
        home().cardProceed.performClick() // no declared value yet
        // The same Proceed card refuses and shows this message while the declared value is empty.
        assertEquals("Please enter package value between 1 and 50000", home().packageAmountErrorTv.text.toString())
        // The refusal leaves the home in place rather than navigating.
        assertTrue(seller.current() is HyperLocalHomeFragment)
        home().packageDeclaredPriceEt.setText("450")
        home().cardProceed.performClick()
        // With 450 entered, the same tap now reaches the courier choice.
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalSelectCourierFragment })
    }
}
