/*
 * Checks that choosing a package type in HyperLocalPackageTypeDialog fills the hyperlocal home's
 * package content field and closes the sheet. Two package types are added to the backend and the
 * home is reached through navigation. Clicking the package-type layout opens the sheet as a child
 * fragment. Once the sheet's list is laid out, the test clicks its second row.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.view.ViewGroup
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.microsoft.clarity.tn.DialogHyperLocalPackageTypeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The package content of a hyperlocal booking, chosen in its sheet from the hyperlocal home. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalPackageTypeDialogTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aPackageTypeChosenInTheSheetIsTheHomesPackageContent() {
        // The test expects Documents at adapter position 0 and Groceries at position 1, so
        // clicking row 1 must give Groceries.
        HyperlocalHandlers.of(seller.backend).addPackageType("Documents", "0.5")
        HyperlocalHandlers.of(seller.backend).addPackageType("Groceries", "2")
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        val homeBinding = FragmentHyperlocalHomeBinding.bind(home.requireView())
        homeBinding.llPackageTypeLayout.performClick()
        seller.idle()
        // single() fails the test if no sheet, or more than one, is attached.
        val sheet = home.childFragmentManager.fragments.filterIsInstance<HyperLocalPackageTypeDialog>().single()
        val list = DialogHyperLocalPackageTypeBinding.bind(sheet.requireView()).g
        // The list has no size until it is laid out, so layOut runs inside the poll until row 1
        // has a view holder.
        assertTrue(seller.idle(10_000) { seller.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        (list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        assertTrue(seller.idle(10_000) { homeBinding.packageContentAutoCompleteEt.text.toString() == "Groceries" })
        assertEquals(false, sheet.isAdded)
    }
}
