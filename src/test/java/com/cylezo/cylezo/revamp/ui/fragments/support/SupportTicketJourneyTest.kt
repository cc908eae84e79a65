/*
 * Drives the support desk inside MainActivity. The setup adds a SupportContainerFragment to the
 * activity's content view. raiseTicketAndOpenTheList then picks a category and sub-category,
 * submits, reads the new ticket's id from the thank-you fragment's arguments and opens the tickets
 * list found under the tag "f1". Rows are created and bound by hand through the list's adapter,
 * and assertions compare their texts with the ticket id or look in the requests the backend
 * recorded. The remaining tests cover remarks added through the update sheet, including one
 * rebuilt from saved state, the status filter, and NDR sheets that must keep their own data when
 * others are created after them.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportRtoData
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment
import com.microsoft.clarity.tp.NdrEscalationSuccessDialog
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ticket raised through the support desk's form, then found in the open tickets, filtered out by
 * another status, and its history opened. No graph, menu or intent of the tree leads to the support
 * home (SupportContainerFragment), so it is put on the signed-in home, MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTicketJourneyTest {
    /**
     * The JUnit rule supplies the signed-in seller, its backend and the idle helper.
     */
    @get:Rule val seller = SignedInSeller()
    /**
     * Both fields are set by openSupportHome before every test.
     */
    private lateinit var home: MainActivity
    private lateinit var support: SupportContainerFragment

    @Before
    fun openSupportHome() {
        home = seller.start(MainActivity::class.java).get()
        support = SupportContainerFragment()
        // commitNow attaches the fragment synchronously, so its views exist when the helpers look
        // them up.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
    }

    /** The requests the stand-in was sent, in order. */
    private fun calls() = seller.backend.requests().map { it.toHttpUrl() }

    /** Binds row [position] of [list] as the list would show it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // The unchecked cast lets the adapter's own createViewHolder and bindViewHolder be called
        // with its holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created and bound outside the list's layout, so the row exists even when
        // the list has not laid it out. Each call makes a new view.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Unlike a visibility-aware walk, this lists every TextView's text, including hidden ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Raises a ticket on Orders › Update order details, then follows the thank-you page to the open tickets. */
    private fun raiseTicketAndOpenTheList(): Pair<String, RecyclerView> {
        // The category list is filled asynchronously, so the first pick waits until its adapter
        // has items.
        seller.idle({ (home.findViewById<AutoCompleteTextView>(R.id.category_auto_complete)?.adapter?.count ?: 0) > 0 }, 10_000)
        val categories = home.findViewById<AutoCompleteTextView>(R.id.category_auto_complete)
        // The item click listener is called directly with a null parent, picking position 0 of the
        // categories and then position 1 of the sub-categories.
        categories.onItemClickListener.onItemClick(null, categories, 0, 0L)
        val subCategories = home.findViewById<AutoCompleteTextView>(R.id.sub_category_auto_complete)
        subCategories.onItemClickListener.onItemClick(null, subCategories, 1, 0L)
        val submit = home.findViewById<View>(R.id.btn_submit)
        // Submit is waited for until it becomes visible after the choices.
        seller.idle({ submit.visibility == View.VISIBLE }, 10_000)
        submit.performClick()
        seller.idle({ support.childFragmentManager.findFragmentById(R.id.containerNextForm) is ThankYouSupportFragment }, 10_000)
        val thanks = support.childFragmentManager.findFragmentById(R.id.containerNextForm)!!
        // The ticket id is read as a Long from the thank-you fragment's arguments and compared as
        // text below.
        val ticketId = thanks.requireArguments().getLong("ticket_id").toString()
        thanks.requireView().findViewById<View>(R.id.thank_you_support_d).performClick()
        // The thank-you page's button leads to the tickets list, which sits on the activity's
        // manager under the tag "f1".
        seller.idle({ home.supportFragmentManager.findFragmentByTag("f1")?.view != null }, 10_000)
        val list = home.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        seller.idle({ (list.adapter?.itemCount ?: 0) > 0 }, 10_000)
        return ticketId to list
    }

    @Test
    fun aRaisedTicketIsListedOpenAndItsRowOpensItsHistory() {
        val (ticketId, list) = raiseTicketAndOpenTheList()
        // The one ticket raised is bound at position 0.
        val ticket = row(list, 0)
        assertEquals(ticketId, ticket.findViewById<TextView>(R.id.tickets_u).text.toString())
        assertEquals("Open", ticket.findViewById<TextView>(R.id.tickets_v).text.toString())
        assertTrue(texts(ticket).contains(app().getString(R.string.issueCategory, "Update order details")))
        ticket.performClick()
        seller.idle({ home.supportFragmentManager.findFragmentByTag("UpdateTicketDialogFragment")?.view != null }, 10_000)
        val sheet = home.supportFragmentManager.findFragmentByTag("UpdateTicketDialogFragment")!!.requireView()
        // The sheet's title is formatted with the ticket id.
        assertEquals(app().getString(R.string.history_for_ticket_id, ticketId), sheet.findViewById<TextView>(R.id.ticket_history_p).text.toString())
        val history = sheet.findViewById<RecyclerView>(R.id.ticket_history_n)
        seller.idle({ (history.adapter?.itemCount ?: 0) > 0 }, 10_000)
        assertTrue(texts(row(history, 0)).contains("Ticket raised"))
        // Opening the history must have sent a ticket request filtered to this ticket's id.
        assertTrue(calls().any { it.encodedPath == "/v1/app/seller-all-ticket" && it.queryParameter("ticket_id") == ticketId })
    }

    @Test
    fun writeToUsAddsTheRemarkToTheTicketsHistory() {
        val (ticketId, list) = raiseTicketAndOpenTheList()
        row(list, 0).findViewById<View>(R.id.writeToUsButton).performClick()
        seller.idle({ home.supportFragmentManager.findFragmentByTag("UpdateTicketDialogFragment")?.view != null }, 10_000)
        val sheet = home.supportFragmentManager.findFragmentByTag("UpdateTicketDialogFragment")!!.requireView()
        sheet.findViewById<android.widget.EditText>(R.id.updateTicketRemarkEt).setText("The parcel left yesterday")
        sheet.findViewById<View>(R.id.updateTicketSubmitBtn).performClick()
        seller.idle({ home.supportFragmentManager.findFragmentByTag("UpdateTicketDialogFragment") == null }, 10_000)
        // The remark is checked in the backend's data, as the last entry of the ticket's history.
        val history = seller.call("GET", "/v1/app/seller-all-ticket?ticket_id=$ticketId").getJSONArray("data").getJSONObject(0).getJSONArray("history")
        assertEquals("The parcel left yesterday", history.getJSONObject(history.length() - 1).getString("remarks"))
    }

    @Test
    fun writeToUsRebuiltFromItsSavedStateStillAddsTheRemarkToTheTicket() {
        val (ticketId, list) = raiseTicketAndOpenTheList()
        row(list, 0).findViewById<View>(R.id.writeToUsButton).performClick()
        val fm = home.supportFragmentManager
        seller.idle({ fm.findFragmentByTag("UpdateTicketDialogFragment")?.view != null }, 10_000)
        // the sheet as the system rebuilds it after a rotation: from its saved state only
        val shown = fm.findFragmentByTag("UpdateTicketDialogFragment") as UpdateTicketDialogFragment
        // The new instance gets only the shown sheet's saved state. The original is dismissed
        // before the copy is shown, so the copy is the only one under this tag.
        val rebuilt = UpdateTicketDialogFragment().apply { setInitialSavedState(fm.saveFragmentInstanceState(shown)) }
        shown.dismissNow()
        rebuilt.show(fm, "UpdateTicketDialogFragment")
        seller.idle({ rebuilt.view != null }, 10_000)
        rebuilt.requireView().findViewById<android.widget.EditText>(R.id.updateTicketRemarkEt).setText("The parcel left yesterday")
        rebuilt.requireView().findViewById<View>(R.id.updateTicketSubmitBtn).performClick()
        seller.idle({ fm.findFragmentByTag("UpdateTicketDialogFragment") == null }, 10_000)
        val history = seller.call("GET", "/v1/app/seller-all-ticket?ticket_id=$ticketId").getJSONArray("data").getJSONObject(0).getJSONArray("history")
        assertEquals("The parcel left yesterday", history.getJSONObject(history.length() - 1).getString("remarks"))
    }

    @Test
    fun filteringByClosedLeavesTheOpenTicketOutAndClearFiltersBringsItBack() {
        val (_, list) = raiseTicketAndOpenTheList()
        home.findViewById<Toolbar>(R.id.support_toolbar).menu.findItem(R.id.filters).actionView!!.performClick()
        seller.idle({ support.childFragmentManager.findFragmentByTag("FilterTicketDialogFragment")?.view != null }, 10_000)
        val sheet = support.childFragmentManager.findFragmentByTag("FilterTicketDialogFragment")!!.requireView()
        // The filter sheet must list three categories before row 1, Status, is picked.
        seller.idle({ (sheet.findViewById<RecyclerView>(R.id.filter_ticket_f).adapter?.itemCount ?: 0) == 3 }, 10_000)
        row(sheet.findViewById(R.id.filter_ticket_f), 1).performClick() // Status
        // The checkbox is ticked directly on a freshly bound option row rather than by a tap.
        row(sheet.findViewById(R.id.filter_ticket_i), 3).findViewById<CheckBox>(R.id.filterOptionCheck).isChecked = true // Closed
        sheet.findViewById<View>(R.id.filter_ticket_b_4).performClick()
        val clear = home.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<TextView>(R.id.retry_button)
        // An empty list together with the visible retry button is the filtered-out state this test
        // expects.
        seller.idle({ list.adapter?.itemCount == 0 && clear.visibility == View.VISIBLE }, 10_000)
        assertEquals("Clear Filters", clear.text.toString())
        // The Closed choice must reach the backend as status "5" on the latest tickets request.
        assertEquals("5", calls().last { it.encodedPath == "/v1/app/seller-all-ticket" }.queryParameter("status"))
        // Only the requests sent after this count are searched below.
        val before = calls().size
        seller.tap(clear)
        seller.idle({ (list.adapter?.itemCount ?: 0) > 0 }, 10_000)
        // The closed tab may reload as well; the open tab asks for 2,3 again.
        assertTrue(calls().drop(before).any { it.encodedPath == "/v1/app/seller-all-ticket" && it.queryParameter("status") == "2,3" })
    }

    @Test
    fun aReattemptAskedOnTheOfferedDateIsSent() {
        val shipment = seller.shipOrder().getJSONObject("shipments").getLong("id")
        var sent = false
        // The callback only records that it ran; the request must complete for it to be called.
        val dialog = NdrReAttemptBottomDialog.newInstance(SupportNdrReAttemptData(shipmentId = shipment)) { sent = true }
        dialog.show(home.supportFragmentManager, "NDR_REATTEMPT")
        seller.idle()
        dialog.requireView().findViewById<TextView>(R.id.remark_et).text = "Deliver after 5 pm"
        seller.tap(dialog.requireView().findViewById(R.id.request_re_attempt_btn))
        assertTrue(seller.idle({ sent }))
    }

    @Test
    fun ndrSheetsKeepTheirOwnShipmentWhenAnotherIsCreatedAfterThem() {
        val shipment = seller.shipOrder().getJSONObject("shipments").getLong("id")
        // This sheet gets only an address, so the check below depends on its own data alone.
        val reattempt = NdrReAttemptBottomDialog.newInstance(SupportNdrReAttemptData(shippingAddress = ShippingAddress(address = "12 Lake Road"))) {}
        var returned = false
        val rto = NdrRtoBottomDialog.create(SupportRtoData(shipmentId = shipment.toInt())) { returned = true }
        // Two more sheets are created and never shown; the first two must still show and use their
        // own data.
        NdrReAttemptBottomDialog.newInstance(SupportNdrReAttemptData()) {}
        NdrRtoBottomDialog.create(null) {}
        reattempt.show(home.supportFragmentManager, "NDR_REATTEMPT")
        rto.show(home.supportFragmentManager, "NDR_RTO")
        seller.idle()
        assertEquals("12 Lake Road", reattempt.requireView().findViewById<TextView>(R.id.address1_et).text.toString())
        rto.requireView().findViewById<TextView>(R.id.bottom_ndr_rto_g).text = "Buyer refused the parcel"
        seller.tap(rto.requireView().findViewById(R.id.request_re_attempt_btn))
        assertTrue(seller.idle({ returned }))
    }

    @Test
    fun aFakeAttemptSheetKeepsItsOwnTitleWhenAnotherIsCreatedAfterIt() {
        val sheet = NdrFakeAttemptBottomDialog.create(SupportNdrFakeAttemptData(callRecording = "Call with the courier")) {}
        NdrFakeAttemptBottomDialog.create(SupportNdrFakeAttemptData()) {}
        sheet.show(home.supportFragmentManager, "NDR_FAKE_ATTEMPT")
        seller.idle()
        assertEquals("Call with the courier", sheet.requireView().findViewById<TextView>(R.id.call_recording_title).text.toString())
    }

    @Test
    fun theEscalationSuccessDialogIsShownAgainAfterARotation() {
        val screen = seller.start(MainActivity::class.java)
        // The dialog is shown on the activity's fragment manager under a tag, which is how it is
        // found after the activity is recreated.
        NdrEscalationSuccessDialog {}.show(screen.get().supportFragmentManager, "Support ndr escalation")
        seller.idle()
        screen.recreate()
        seller.idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("Support ndr escalation") is NdrEscalationSuccessDialog)
    }

    private fun app() = seller.app
}
