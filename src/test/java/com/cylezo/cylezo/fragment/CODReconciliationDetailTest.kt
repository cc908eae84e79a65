/*
 * Checks the COD remittance detail reached from the reconciliation listing. openListing ships one
 * COD order picked up five days ago, starts CODReconciliationActivity into the shared screen field
 * and waits for the listing's first row. The test then taps the row's CRF id and reads the
 * detail's AWB list and amount from the same activity.
 */
package com.cylezo.cylezo.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** COD remittance detail, from the COD reconciliation listing (opened as the "More" tab opens it). */
@RunWith(RobolectricTestRunner::class)
class CODReconciliationDetailTest {
    /**
     * Each test method gets its own instance of this rule.
     */
    @get:Rule val seller = SignedInSeller()

    /**
     * This field is set by openListing, so the test must call openListing before reading it.
     */
    private lateinit var screen: CODReconciliationActivity

    /** A COD order delivered two days ago (pickup five days ago, three transit days): one remittance. */
    private fun openListing(): RecyclerView {
        // The courier that shipOrder adds has three transit days, so a pickup five days back puts
        // the delivery two days back (5 − 3).
        seller.shipOrder(cod = true, pickupDaysAgo = 5)
        screen = seller.start(CODReconciliationActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.cod_reconciliation_listing_d)
        seller.idle({ list.childCount > 0 })
        return list
    }

    @Test
    fun remittanceDetailListsTheDeliveredCodShipments() {
        // LocalDate prints as yyyy-MM-dd, and removing the dashes gives the yyyyMMdd form the CRF
        // id ends with.
        val day = java.time.LocalDate.now().minusDays(2).toString().replace("-", "")
        val list = openListing()
        assertEquals("CRF$day", list.getChildAt(0).findViewById<TextView>(R.id.crfIdTv).text.toString())
        seller.tap(list.getChildAt(0).findViewById(R.id.crfIdTv))
        // A lambda is used because the detail list only appears after the tap, so every check
        // looks the view up again.
        val awbs = { screen.findViewById<RecyclerView>(R.id.cod_reconciliation_detail_b_4) }
        seller.idle({ awbs()?.visibility == View.VISIBLE && (awbs()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(1, awbs()!!.adapter!!.itemCount)
        // Only the ending is compared, so any prefix before the order's 500 sub-total does not
        // matter.
        assertTrue(screen.findViewById<TextView>(R.id.cod_reconciliation_detail_i).text.toString().endsWith("500.00"))
    }
}
