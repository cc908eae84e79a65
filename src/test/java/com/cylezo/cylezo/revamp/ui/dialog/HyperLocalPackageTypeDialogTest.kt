package com.cylezo.cylezo.revamp.ui.dialog

import android.view.ViewGroup
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.microsoft.clarity.tn.p3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The package content of a hyperlocal booking, chosen in its sheet from the hyperlocal home. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalPackageTypeDialogTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aPackageTypeChosenInTheSheetIsTheHomesPackageContent() {
        HyperlocalHandlers.of(session.backend).addPackageType("Documents", "0.5")
        HyperlocalHandlers.of(session.backend).addPackageType("Groceries", "2")
        session.home()
        val home = session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        val homeBinding = FragmentHyperlocalHomeBinding.bind(home.requireView())
        homeBinding.llPackageTypeLayout.performClick()
        session.idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<HyperLocalPackageTypeDialog>().single()
        val list = p3.bind(sheet.requireView()).g
        assertTrue(session.idleUntil { session.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        (list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).performClick()
        assertTrue(session.idleUntil { homeBinding.packageContentAutoCompleteEt.text.toString() == "Groceries" })
        assertEquals(false, sheet.isAdded)
    }
}
