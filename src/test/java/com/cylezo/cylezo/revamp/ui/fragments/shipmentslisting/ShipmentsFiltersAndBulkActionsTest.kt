/*
 * Drives the shipments screen under Robolectric against the signed-in seller's backend. The setup
 * ships two orders, one prepaid and one cash on delivery, opens the shipments destination and
 * waits until both buyers' names are on screen. Tests then use either the toolbar filter sheet or
 * rows ticked into the All tab's action mode, whose "More" sheet lists the bulk actions. They
 * check either the backend's order data afterwards or the PDF viewer intent the screen starts.
 * Dialogs are found by tag, first on the shipments fragment and then on the All tab, so the tag
 * strings must match the ones the screens show them under.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.shipping.ship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shipments list (the home's "shipments"): its filters, and bulk actions on the shipments selected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list sits below the search, banner and tabs
class ShipmentsFiltersAndBulkActionsTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * Both fields are filled by twoShippedOrders before every test; orders holds Ravi Kumar's
     * prepaid order first, then Meena Shah's cash-on-delivery one.
     */
    private lateinit var home: MainActivity
    private lateinit var orders: List<org.json.JSONObject>

    @Before
    fun twoShippedOrders() {
        // the androidx.startup provider's ML Kit start (the shipments screen's code scanner)
        androidx.startup.AppInitializer.getInstance(seller.app).initializeComponent(com.cylezo.cylezo.startup.MlKitInitializer::class.java)
        // Both orders share this one pickup address.
        val pickup = seller.addPickupAddress().getString("id")
        orders = listOf(seller.createOrder(pickup, buyer = "Ravi Kumar", payment = "prepaid"), seller.createOrder(pickup, buyer = "Meena Shah", payment = "cod"))
        seller.rechargeWallet(1000)
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        // Both orders are shipped with the same courier, so both land on the ready-to-ship side of
        // the list.
        orders.forEach { seller.ship(it, courier) }
        val activity = seller.home(); val nav = seller.navController(activity)
        home = activity
        nav.navigate(NavGraphDirections.actionGlobalNavShipments())
        // The wait is limited to 8000. If it runs out, the assert after it fails with every text
        // on the screen as its message, which shows what was listed instead.
        seller.idle({ listed().containsAll(listOf("Ravi Kumar", "Meena Shah")) }, 8000)
        assertTrue(seller.texts(home).toString(), listed().containsAll(listOf("Ravi Kumar", "Meena Shah")))
    }

    /**
     * The cast fails unless the nav host's primary fragment, the one on top, is the shipments
     * screen.
     */
    private fun shipments() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as ShipmentsFragment

    /**
     * The All tab is the first resumed listing fragment whose tab index is 0; first throws if no
     * tab has resumed yet.
     */
    private fun allTab() = shipments().childFragmentManager.fragments.filterIsInstance<BaseOrderListingFragment>().first { it.isResumed && it.getTabIndex() == 0 }

    /**
     * The names stay in screen order and duplicates are kept, so an equality check also catches a
     * row listed twice.
     */
    private fun listed() = seller.texts(home).filter { it == "Ravi Kumar" || it == "Meena Shah" }

    /**
     * The shipments fragment is tried first and the All tab second. A miss on both fails the cast
     * to DialogFragment, and the !! fail while the dialog has not been created yet.
     */
    private fun dialogView(tag: String): View =
        (shipments().childFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: allTab().childFragmentManager.findFragmentByTag(tag) as DialogFragment)
            .dialog!!.window!!.decorView

    @Test
    fun aPaymentFilterKeepsOnlyItsShipments() {
        // The tap goes to the menu item's action view, not to the item itself.
        seller.tap(shadowOf(home).optionsMenu.findItem(R.id.orders_filter).actionView!!)
        seller.tap(seller.shown(dialogView("Filter"), "Payment")!!)
        // The payment options appear only after Payment is chosen, so they are waited for; if one
        // is missing, the error lists the sheet's visible texts.
        seller.idle({ seller.shown(dialogView("Filter"), "Cash on Delivery") != null })
        seller.tap(seller.shown(dialogView("Filter"), "Cash on Delivery") ?: error(textsIn(dialogView("Filter")).toString()))
        seller.tap(dialogView("Filter").findViewById(R.id.filter_shipments_apply_button))
        // Only Meena Shah's order is cash on delivery, so after Apply the list must shrink to her
        // alone.
        seller.idle({ listed() == listOf("Meena Shah") }, 8000)
        assertEquals(listOf("Meena Shah"), listed())
    }

    /** Both shipments (or the first [count]) ticked, then the action mode's "More" (the bulk actions sheet). */
    private fun selectBothForMore(count: Int = 2) {
        // The walk covers the whole window from its decor view and collects the visible select
        // controls in tree order.
        val rows = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == R.id.order_item_select && v.isShown) rows += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        // With count 1, only the first select control in tree order is ticked.
        rows.take(count).forEach { seller.tap(it) }
        val tab = allTab()
        // The action mode's title counts the ticked rows, for example "2 selected" with the
        // default count.
        assertEquals("$count selected", tab.actionMode?.title)
        // The overflow action is fired straight through the action mode's menu, which opens the
        // "Order Actions" sheet.
        tab.actionMode!!.menu.performIdentifierAction(R.id.overflowActions, 0)
        seller.idle()
    }

    @Test
    fun theSelectedShipmentsAreCancelledTogether() {
        selectBothForMore()
        seller.tap(seller.shown(dialogView("Order Actions"), "Cancel Shipments")!!)
        seller.tap(seller.shown(dialogView("Cancel"), "Yes cancel it!")!!)
        // The loop waits until neither order reads READY TO SHIP in the backend; both must then be
        // back to NEW.
        seller.idle({ orders.all { status(it) != "READY TO SHIP" } }, 5000)
        // the AWBs are taken off: the orders are new again
        orders.forEach { assertEquals("NEW", status(it)) }
    }

    @Test
    fun theSelectedShipmentsLabelsOpenInAViewer() {
        shadowOf(seller.app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        selectBothForMore()
        seller.tap(seller.shown(dialogView("Order Actions"), "Download Labels")!!)
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals("application/pdf", viewer?.type)
        // A single viewer intent covers both labels, so its data URI must contain both shipment
        // ids.
        orders.forEach { assertTrue(viewer.data.toString(), viewer.data.toString().contains(it.get("shipment_id").toString())) }
    }

    @Test
    fun theSelectedOrdersInvoiceOpensInAViewer() {
        shadowOf(seller.app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        selectBothForMore()
        seller.tap(seller.shown(dialogView("Order Actions"), "Download Invoices")!!)
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals("application/pdf", viewer?.type)
        // The invoice is checked by order ids, not shipment ids.
        orders.forEach { assertTrue(viewer.data.toString(), viewer.data.toString().contains(it.get("order_id").toString())) }
    }

    @Test
    fun theSelectedShipmentsGoOnOneManifest() {
        shadowOf(seller.app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        // A pickup dated today is booked through the API for both shipments before the manifest is
        // asked for.
        orders.forEach { seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${it.get("shipment_id")}],"pickup_date":"${java.time.LocalDate.now()}"}""") }
        selectBothForMore()
        seller.tap(seller.shown(dialogView("Order Actions"), "Generate Manifest")!!)
        seller.idle({ allTab().childFragmentManager.findFragmentByTag("Manifest")?.view != null })
        // a tap a second after the last, not seller.tap, whose wait outlasts the snackbar that confirms it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        // performClick is used instead of seller.tap so the snackbar is still up when it is looked
        // for.
        dialogView("Manifest").findViewById<View>(R.id.ctaGenerateManifest).performClick()
        seller.idle({ seller.shown(home, "Manifest generated") != null }, 5000)
        assertTrue(seller.texts(home).toString(), seller.shown(home, "Manifest generated") != null)
        // Exactly one manifest must exist, which shows both shipments went onto the same one.
        assertEquals(1, seller.call("GET", "/v1/app/manifests").getJSONArray("data").length())
    }

    @Test
    fun aShipmentTakenOffTheManifestLeavesItsGenerateButtonOn() {
        shadowOf(seller.app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        orders.forEach { seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${it.get("shipment_id")}],"pickup_date":"${java.time.LocalDate.now()}"}""") }
        selectBothForMore()
        seller.tap(seller.shown(dialogView("Order Actions"), "Generate Manifest")!!)
        seller.idle({ allTab().childFragmentManager.findFragmentByTag("Manifest")?.view != null })
        val list = dialogView("Manifest").findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.generate_manifest_orders_recycler)
        // layOut makes the list bind its rows, so getChildAt(0) returns a row rather than null.
        seller.layOut(list)
        // The looper is advanced 1100 ms so the remove click is more than a second after the
        // previous tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        list.getChildAt(0).findViewById<View>(R.id.manifest_popup_remove_button).performClick()
        seller.idle()
        // After one shipment is removed, the generate button must stay enabled for the one left.
        assertTrue(dialogView("Manifest").findViewById<View>(R.id.ctaGenerateManifest).isEnabled)
    }

    @Test
    fun aPackageImageAddedFromTheSheetIsKeptUntilRemoved() {
        // Both the camera and the media-images permission are granted, so whichever the sheet asks
        // for is already held.
        shadowOf(seller.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        selectBothForMore(1)
        seller.tap(seller.shown(dialogView("Order Actions"), "Add Package Image")!!)
        seller.idle({ allTab().childFragmentManager.findFragmentByTag("Package Images")?.view != null })
        seller.tap(dialogView("Package Images").findViewById(R.id.packageShippingScale))   // the shipping label's photo
        val photo = java.io.File(seller.app.cacheDir, "label.jpg")
        // A real 20 by 20 JPEG is written to the cache so the URI handed back points at a file
        // with content.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // This answers the activity the sheet started for a result with RESULT_OK and the file's
        // URI, as if that photo had been picked.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        // kept() lists the backend's orders flagged as having package images.
        fun kept() = seller.call("GET", "/v1/app/orders").getJSONArray("data").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .filter { it.optBoolean("is_package_images_exists") }
        seller.idle({ kept().isNotEmpty() }, 10000)
        // single() also checks that only the one ticked order got the image.
        val order = kept().single()
        assertTrue(order.getJSONArray("shipments").getJSONObject(0).getJSONObject("package_images").getString("label_image").isNotEmpty())
        // its remove icon takes it off the shipment again
        seller.tap(dialogView("Package Images").findViewById(R.id.removePackageShipping))
        assertTrue("removed", seller.idle({ kept().isEmpty() }, 10000))
    }

    /**
     * Hidden subtrees are dropped before their type is checked, so only texts the user could see
     * are listed; this feeds the error message in the filter test.
     */
    private fun textsIn(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The status is read fresh from the order's show endpoint on every call.
     */
    private fun status(order: org.json.JSONObject) =
        seller.call("GET", "/v1/app/orders/show/" + order.get("order_id")).getJSONObject("data").getString("status")
}
