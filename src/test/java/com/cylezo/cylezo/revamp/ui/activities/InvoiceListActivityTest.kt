package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invoices (More menu → Invoices): the seller's invoices and the freight invoices, one tab each. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheTwoInvoiceTabs() {
        val invoices = seller.start(InvoiceListActivity::class.java).get()
        val tabs = invoices.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Invoices", "Freight Invoices"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        seller.idle()
        assertEquals(1, tabs.selectedTabPosition)
    }
}
