/*
 * Exercises the e-way bill dialog for the shipment of a lazily added order. open() shows the
 * dialog as the orders list would and waits for the shipment's details to load. pick() stands in
 * for the system file picker: it registers PDF content under a PickedFiles uri and hands that uri
 * back as the picker's result. The tests combine these to upload a bill, check trimming and the
 * twelve-digit rule, open the upload history, and rebuild the dialog as after a rotation. The
 * server side is checked through the shipment's eway-details endpoint.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.getStoragePermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** E-way bill of a shipment: upload it (number, bill and invoice files), and see its upload history. */
@RunWith(RobolectricTestRunner::class)
class EwayBillUploadDialogFragmentTest {
    @get:Rule val seller = SignedInSeller()
    private val order by lazy { seller.addOrder("SHOP-501", "Ravi Kumar", "9876501234", "ravi@mail.test") }
    /**
     * Read from the lazily created order, so the first use of shipmentId is what adds the order to
     * the backend.
     */
    private val shipmentId by lazy { order.getLong("shipment_id") }

    /** Shown as the orders list shows it for a shipment awaiting its e-way bill. */
    private fun open(): Pair<MainActivity, EwayBillUploadDialogFragment> {
        val home = seller.home()
        // The dialog gets the shipment id, then 1, "orders" and false. The listener's pickup
        // redirect does nothing, since no test here follows that step.
        val dialog = EwayBillUploadDialogFragment.newInstance(shipmentId, 1, "orders", false,
            object : EwayBillUploadDialogFragment.UploadListener {
                override fun onRedirectToPickup() = Unit
            })
        dialog.show(home.supportFragmentManager, EwayBillUploadDialogFragment.TAG)
        seller.idle()
        val root = dialog.requireView()
        // the shipment's details arrive: its invoice number is the order's
        assertTrue(seller.idle(10_000) { root.findViewById<TextView>(R.id.eway_upload_number_error).text == "SHOP-501" })
        return home to dialog
    }

    /** Picks a file in the field as a user does: the picker opens and answers with [name]. */
    private fun pick(home: MainActivity, field: Int, dialog: EwayBillUploadDialogFragment, name: String) {
        seller.tap(dialog.requireView().findViewById(field))
        // The tap must have launched an activity for result. Its intent is reused below so the
        // answer is routed back to that same request.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertNotNull(picker)
        // the picked document's content, as the provider hands it over
        shadowOf(home.contentResolver).registerInputStream(PickedFiles.uri(name), "%PDF-1.4".byteInputStream())
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri(name)))
        seller.idle()
    }

    @Test
    fun uploadedEwayBillReachesTheShipment() {
        // The provider is registered before any pick so PickedFiles uris resolve. The storage
        // permissions are granted up front so the field tap can open the picker, which pick()
        // asserts.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(seller.app).grantPermissions(*getStoragePermissions())
        val (home, dialog) = open()
        val root = dialog.requireView()
        root.findViewById<TextView>(R.id.eway_upload_invoice_value).text = "123456789012" // the e-way bill number
        pick(home, R.id.eway_upload_number, dialog, "eway-bill.pdf")
        pick(home, R.id.eway_upload_invoice_number, dialog, "invoice.pdf")
        // The bill field showing the picked file's name confirms the picker's result reached the
        // dialog before the upload.
        assertEquals("eway-bill.pdf", root.findViewById<BorderedEditTextWithHeader>(R.id.eway_upload_number).text.toString())
        seller.tap(root.findViewById(R.id.uploadButton))
        // Kept as a lambda so each poll fetches fresh server state instead of reusing one
        // response.
        val stored = { seller.call("GET", "/v1/app/shipments/$shipmentId/eway-details") }
        assertTrue(seller.idle(10_000) { stored().optString("eway_bill_number") == "123456789012" })
        // Only the ending of the stored value is compared, so the check does not depend on where
        // the file is kept.
        assertTrue(stored().getString("eway_bill_invoice").endsWith("/invoice.pdf"))
        assertEquals("Eway Bill Uploaded Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun numberTypedWithATrailingSpaceIsSaved() {
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(seller.app).grantPermissions(*getStoragePermissions())
        val (home, dialog) = open()
        val root = dialog.requireView()
        // Twelve digits plus a trailing space. The poll below expects the server to hold the
        // twelve digits alone, so the space must be dropped before storage.
        root.findViewById<TextView>(R.id.eway_upload_invoice_value).text = "123456789012 "
        pick(home, R.id.eway_upload_number, dialog, "eway-bill.pdf")
        pick(home, R.id.eway_upload_invoice_number, dialog, "invoice.pdf")
        seller.tap(root.findViewById(R.id.uploadButton))
        assertTrue(seller.idle(10_000) { seller.call("GET", "/v1/app/shipments/$shipmentId/eway-details").optString("eway_bill_number") == "123456789012" })
    }

    @Test
    fun historyListsTheEarlierUploads() {
        // Stored through the backend before the dialog opens. The dialog should then show it as
        // the current number, and the history should list it with the order's reference.
        seller.saveEwayBill(shipmentId, "111122223333")
        val (home, dialog) = open()
        assertEquals("111122223333", dialog.requireView().findViewById<TextView>(R.id.eway_upload_invoice_value).text.toString())
        seller.tap(dialog.requireView().findViewById(R.id.showHistoryTV))
        // The history is looked up by its tag in the activity's fragment manager, where the tap is
        // expected to have shown it.
        val history = home.supportFragmentManager.findFragmentByTag(EwayBillHistoryDialogFragment.getTag()) as EwayBillHistoryDialogFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.eway_history_list)
        // The list is laid out first because a RecyclerView binds no rows until layout. The poll
        // then allows time for the history request.
        seller.layOut(list)
        assertTrue(seller.idle(10_000) { seller.texts(list).containsAll(listOf("111122223333", "SHOP-501")) })
    }

    @Test
    fun aDialogRebuiltWithoutItsPickupRedirectCloses() {
        val home = seller.home()
        // Shown with 3, "pickup_request" and true, unlike open(). It is then rebuilt the way the
        // system rebuilds it.
        val shown = EwayBillUploadDialogFragment.newInstance(shipmentId, 3, "pickup_request", true,
            object : EwayBillUploadDialogFragment.UploadListener {
                override fun onRedirectToPickup() = Unit
            })
        shown.show(home.supportFragmentManager, EwayBillUploadDialogFragment.TAG)
        seller.idle()
        // the dialog as the system rebuilds it after a rotation: from its arguments and saved state only
        val rebuilt = EwayBillUploadDialogFragment().apply {
            arguments = shown.arguments
            setInitialSavedState(home.supportFragmentManager.saveFragmentInstanceState(shown))
        }
        // The original is removed synchronously, so afterwards the only dialog under the tag is
        // the rebuilt one.
        shown.dismissNow()
        rebuilt.show(home.supportFragmentManager, EwayBillUploadDialogFragment.TAG)
        seller.idle()
        // No fragment under the tag means the rebuilt dialog closed itself once it was shown.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag(EwayBillUploadDialogFragment.TAG))
    }

    @Test
    fun numberOfOtherThanTwelveDigitsIsRefused() {
        val (_, dialog) = open()
        // Five digits. The toast and the still-empty history together show the form refused the
        // number before anything was stored.
        dialog.requireView().findViewById<TextView>(R.id.eway_upload_invoice_value).text = "12345"
        seller.tap(dialog.requireView().findViewById(R.id.uploadButton))
        assertEquals("E-way bill number must be 12 digits", ShadowToast.getTextOfLatestToast())
        assertEquals(0, seller.call("GET", "/v1/app/shipments/$shipmentId/eway-details").getJSONArray("eway_history").length())
    }
}
