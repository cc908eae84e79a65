/*
 * Checks the invoices screen: its two tab titles, tab selection, and a freight invoice for a
 * charged shipment. The second test sets up its data only through the seller rule's backend, in
 * order: payments set to succeed, a 500 recharge, a courier, an ad hoc order whose shipment id is
 * kept, and an AWB assignment of that shipment to the courier. Only then is the screen started, so
 * its first load already includes the invoice.
 */
package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun theInvoicesTabListsTheMonthsFreightInvoice() {
        seller.backend.setPaymentsSucceed(true)
        // The recharge is made after setPaymentsSucceed(true), so it goes through.
        seller.post("/v1/app/billing/recharge", """{"amount":500}""")
        // The first rate, 40.0, reappears below as the invoice amount ₹40.00.
        val courier = seller.backend.addCourier("Swift Post", 40.0, 20.0, 0.0, 3)
        val shipment = seller.post("/v1/app/orders/create/adhoc",
            """{"order_id":"I-1","billing_customer_name":"Ravi","billing_phone":"9800000001","billing_address":"4 Old Lane","billing_city":"Pune",
               "billing_state":"Maharashtra","billing_country":"India","billing_pincode":"411001","payment_method":"Prepaid","sub_total":"300",
               "weight":"0.5","order_items":[{"name":"Bell","sku":"B1","units":1,"selling_price":"300"}]}""").getLong("shipment_id")
        // The shipment id from the order is passed as a one-element array.
        seller.post("/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[$shipment]}""")
        val invoices = seller.start(InvoiceListActivity::class.java).get()
        val list = invoices.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.invoice_e)
        // Lays the list out on every check, because RecyclerView has no child views before a
        // layout pass. The wait is bounded at 10 000 ms and its result is asserted.
        assertTrue(seller.idle({ seller.layOut(list); list.childCount > 0 }, 10_000))
        // Entries 2 and 3 of the list's texts are the listed invoice's amount and status.
        assertEquals("Amount: ₹40.00", seller.texts(list)[2])   // the freight of its one shipment
        assertEquals("Paid", seller.texts(list)[3])
    }
}
