package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import android.view.ViewGroup
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.microsoft.clarity.tn.f6
import com.microsoft.clarity.tn.p3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A complete hyperlocal booking form on the home, then its courier choice (Proceed). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalSelectCourierFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun home() = FragmentHyperlocalHomeBinding.bind(session.current().requireView())

    @Test
    fun proceedingNeedsADeclaredValueThenOpensTheCourierChoice() {
        session.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        session.addPickup("Asha Warehouse")
        session.addDeliveryAddress("Ravi")
        HyperlocalHandlers.of(session.backend).addPackageType("Groceries", "2")
        session.home()
        session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        home().pickupAddressClickableView.performClick(); session.idle()
        session.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(session.current().requireView()).recyclerViewPickupAddress, 0)
        assertTrue(session.idleUntil { session.current() is HyperLocalHomeFragment })
        home().deliveryAddressClickableView.performClick(); session.idle()
        session.tapRow(FragmentHyperLocalDeliveryAddressListingBinding.bind(session.current().requireView()).recyclerViewDeliveryAddress, 1)
        assertTrue(session.idleUntil { session.current() is HyperLocalHomeFragment && home().packageTypeCv.visibility == View.VISIBLE })
        home().llPackageTypeLayout.performClick(); session.idle()
        val sheet = session.current().childFragmentManager.fragments.filterIsInstance<HyperLocalPackageTypeDialog>().single()
        val types = p3.bind(sheet.requireView()).g
        assertTrue(session.idleUntil { session.layOut(types); types.findViewHolderForAdapterPosition(0) != null })
        (types.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        assertTrue(session.idleUntil { home().packageContentAutoCompleteEt.text.toString() == "Groceries" })
        home().prepaidLl.performClick()
        session.idleUntil(2000) { false } // the rates of the chosen pair arrive
        home().cardProceed.performClick() // no declared value yet
        assertEquals("Please enter package value between 1 and 50000", home().packageAmountErrorTv.text.toString())
        assertTrue(session.current() is HyperLocalHomeFragment)
        home().packageDeclaredPriceEt.setText("450")
        home().cardProceed.performClick()
        assertTrue(session.idleUntil { session.current() is HyperLocalSelectCourierFragment })
        val courier = f6.a(session.current().requireView())
        // the real-time courier rates come from the courier host, which a test run cannot reach
        assertTrue(session.idleUntil { courier.p.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, courier.t.visibility)
    }
}
