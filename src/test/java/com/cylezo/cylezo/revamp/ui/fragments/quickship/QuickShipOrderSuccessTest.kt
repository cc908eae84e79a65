/*
 * Places a shipped order on quick ship's success screen and checks that both download buttons open
 * a PDF in a viewer. Setup uses shipping helpers: a pickup address, an order from it, a 500
 * recharge, and shipping with a courier added to the backend. The test then writes the order and
 * shipment ids into the activity-scoped CreateOrderViewModel and navigates to the success screen.
 * After granting storage permissions it taps each button. It expects an ACTION_VIEW intent of type
 * application/pdf, named after the shipment id for the label and the order id for the invoice.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.shipping.ship
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quick ship's success screen: the shipped order's label and invoice, downloaded and handed to a PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class QuickShipOrderSuccessTest {
    /**
     * A fresh signed-in seller for each test, since JUnit creates the test class per test.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theLabelAndTheInvoiceOpenInAViewer() {
        // The order is created from the id of the pickup address just added.
        val order = seller.createOrder(seller.addPickupAddress().getString("id"))
        seller.rechargeWallet(500)
        seller.ship(order, seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6))
        val home = seller.home(); val nav = seller.navController(home)
        // what step three hands on once the order is created and its AWB assigned
        ViewModelProvider(home)[CreateOrderViewModel::class.java].updateOrderRequest(com.microsoft.clarity.jo.QuickShipOrderRequest().apply {
            // order_id is read with get().toString() so the request holds it as text whatever its
            // JSON type, while shipment_id is read as a Long.
            orderId = order.get("order_id").toString(); shipmentId = order.getLong("shipment_id"); awbAssigned = true
        })
        // The direction from ScreenFactory.createFlagState(false) must reach
        // quickShipOrderSuccessFragment, which the wait below checks.
        nav.navigate(ScreenFactory.createFlagState(false))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipOrderSuccessFragment })
        // Granted before either download button is tapped.
        shadowOf(seller.app).grantPermissions(*storagePermissions())
        // The message lists every text on screen, so a failure shows what was there instead.
        assertTrue(seller.texts(home).toString(), seller.shown(home, "Schedule a pickup and the courier collects the shipment from your address.") != null)

        seller.tap(home.findViewById(R.id.quick_ship_success_download_label_button))
        // The download runs asynchronously; wait until a started activity is pending.
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        val label = shadowOf(home).nextStartedActivity
        assertEquals(seller.texts(home).toString(), Intent.ACTION_VIEW, label?.action)
        assertEquals("application/pdf", label.type)
        // The label's URI must end in <shipment_id>.pdf.
        assertTrue(label.data.toString(), label.data.toString().endsWith(order.get("shipment_id").toString() + ".pdf"))

        // nextStartedActivity consumed the label's intent, so the next pending one is the
        // invoice's.
        seller.tap(home.findViewById(R.id.quick_ship_success_download_invoice_button))
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        val invoice = shadowOf(home).nextStartedActivity
        assertEquals("application/pdf", invoice?.type)
        // The invoice is named by order_id, unlike the label's shipment_id.
        assertTrue(invoice.data.toString(), invoice.data.toString().endsWith(order.get("order_id").toString() + ".pdf"))
    }
}
