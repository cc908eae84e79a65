/*
 * Drives the support screen's tickets tab inside a Robolectric MainActivity, then checks what
 * reaches the backend and what the screen shows. Each test starts from openSupport, which attaches
 * a fresh SupportContainerFragment. Helpers read the recorded request URLs, switch the pager and
 * bind list rows directly. Tests wait with seller.idle and a condition, so each assertion runs
 * only after the asynchronous load or dialog has appeared. The agent-call tests type a number into
 * CallAgentDialog, then check both the connect-agent query and the message dialog.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The ticket tabs of the support home: the list and its filter, and the call to an agent. */
@RunWith(RobolectricTestRunner::class)
class TicketsFragmentTest {
    /**
     * The rule's backend records every request the app sends; calls() and ticketCalls() read from
     * it, and seller.idle is how each test waits for the app to catch up.
     */
    @get:Rule val seller = SignedInSeller()
    private lateinit var home: MainActivity
    private lateinit var support: SupportContainerFragment

    @Before
    fun openSupport() {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment synchronously so its views exist when a test begins.
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        support = SupportContainerFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
    }

    /** The requests the stand-in was sent, in order. */
    private fun calls() = seller.backend.requests().map { it.toHttpUrl() }

    /**
     * Only the ticket-list endpoint counts here, so comparing sizes before and after an action
     * shows whether that action reloaded the list.
     */
    private fun ticketCalls() = seller.backend.requests().map { it.toHttpUrl() }.filter { it.encodedPath == "/v1/app/seller-all-ticket" }

    private fun openTicketsTab() {
        // Page 1 of the container's pager is the tickets tab; false skips the smooth scroll so the
        // page is created without animation.
        home.findViewById<ViewPager2>(R.id.support_container_f).setCurrentItem(1, false)
        // Opening the tab counts as done only once the tab has sent its first list request.
        assertTrue(seller.idle(10_000) { ticketCalls().isNotEmpty() })
    }

    /** Binds row [position] of [list] as the list would show it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // The adapter's view-holder type is unknown here, so the cast is unchecked;
        // createViewHolder and bindViewHolder produce the row without a layout pass, which lets
        // tests click rows that were never drawn.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun openTicketsTabAsksForTheSellersOpenTicketsOfTheLastMonth() {
        openTicketsTab()
        // first() is the request made when the tab opened, before any filter was applied.
        val asked = ticketCalls().first()
        assertEquals("open", asked.queryParameter("show_ticket_type"))
        // The default status filter is the pair 2 and 3, sent comma-joined.
        assertEquals("2,3", asked.queryParameter("status"))
        assertEquals("1", asked.queryParameter("page"))
        // from must be four digits, a capitalised three-letter month and two digits, joined by
        // dashes.
        assertTrue(asked.queryParameter("from")!!.matches(Regex("\\d{4}-[A-Z][a-z]{2}-\\d{2}")))
        // The loading shimmer leaving view shows the response was handled, not only that the
        // request was sent.
        assertTrue(seller.idle(10_000) { home.findViewById<View>(R.id.shimmer_view_container).visibility != View.VISIBLE })
    }

    @Test
    fun filteringByStatusReloadsTheListWithThatStatus() {
        openTicketsTab()
        val filter = home.findViewById<Toolbar>(R.id.support_toolbar).menu.findItem(R.id.filters)
        // The filter item has an action view, so the click goes to that view rather than through
        // the menu callback.
        filter.actionView!!.performClick()
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentByTag("FilterTicketDialogFragment")?.view != null })
        val sheet = support.childFragmentManager.findFragmentByTag("FilterTicketDialogFragment")!!.requireView()
        // The sheet's group list holds three rows once loaded; rows are bound only after that.
        assertTrue(seller.idle(10_000) { (sheet.findViewById<RecyclerView>(R.id.filter_ticket_f).adapter?.itemCount ?: 0) == 3 })
        row(sheet.findViewById(R.id.filter_ticket_f), 1).performClick() // Status
        // Row 3 of the Status options is the Closed box; the text check below guards that index.
        val closed = row(sheet.findViewById(R.id.filter_ticket_i), 3).findViewById<CheckBox>(R.id.filterOptionCheck)
        assertEquals("Closed", closed.text.toString())
        closed.isChecked = true
        // Counting first lets the wait below detect the reload caused by the apply button and not
        // the initial load.
        val before = ticketCalls().size
        sheet.findViewById<View>(R.id.filter_ticket_b_4).performClick()
        assertTrue(seller.idle(10_000) { ticketCalls().size > before })
        // Choosing only Closed sends status 5 in place of the default 2,3.
        assertEquals("5", ticketCalls().last().queryParameter("status"))
    }

    @Test
    fun callAnAgentSendsTheNumberAndShowsTheAnswer() {
        // callAgent is called directly on the container with 0L and 1, skipping the list; the
        // seller's mobile is requested before the dialog is used.
        support.callAgent(0L, 1)
        assertTrue(seller.idle(10_000) { calls().any { it.encodedPath == "/api/get-seller-mobile" } })
        // The dialog class is looked up by simple name among the container's child fragments.
        val dialog = support.childFragmentManager.fragments.first { it.javaClass.simpleName == "CallAgentDialog" }.requireView()
        dialog.findViewById<EditText>(R.id.call_agent_c).setText("9876543210")
        dialog.findViewById<View>(R.id.initiate_call_btn).performClick()
        assertTrue(seller.idle(10_000) { calls().any { it.encodedPath == "/v1/app/connect-agent" } })
        // The typed number travels as alternate_number on the connect-agent request.
        assertEquals("9876543210", calls().last { it.encodedPath == "/v1/app/connect-agent" }.queryParameter("alternate_number"))
        // The reply appears in a separate dialog whose message must echo the number.
        assertTrue(seller.idle(10_000) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSupportMessage)?.text?.contains("9876543210") == true
        })
    }

    @Test
    fun anOpenTicketsTabRebuiltAfterARotationShowsTheAgentsAnswer() {
        // Creating a ticket first gives the list a row with a call button.
        seller.post("/v1/app/create-ticket", """{"category_id":1,"sub_category_id":12,"data":[]}""")
        // The controller is kept, not just the activity, because recreate() is called on it.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, SupportContainerFragment()).commitNow()
        screen.get().findViewById<ViewPager2>(R.id.support_container_f).setCurrentItem(1, false)
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id, so "f1" is the
        // tickets page.
        assertTrue(seller.idle(10_000) { screen.get().supportFragmentManager.findFragmentByTag("f1")?.view != null })
        // recreate() destroys and rebuilds the activity as a configuration change would, restoring
        // the fragments as new instances.
        screen.recreate()
        // The lambda looks the tab up anew on each use, since the instance found before recreate()
        // no longer holds the views.
        val tab = { screen.get().supportFragmentManager.findFragmentByTag("f1") }
        assertTrue(seller.idle(10_000) { (tab()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 })
        row(tab()!!.requireView().findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.callSupportButton).performClick()
        // Here the dialog is a child of the restored tab, not of the container.
        assertTrue(seller.idle(10_000) { tab()!!.childFragmentManager.fragments.any { it.view != null } })
        val dialog = tab()!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "CallAgentDialog" }.requireView()
        dialog.findViewById<EditText>(R.id.call_agent_c).setText("9876543210")
        dialog.findViewById<View>(R.id.initiate_call_btn).performClick()
        assertTrue(seller.idle(10_000) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSupportMessage)?.text?.contains("9876543210") == true
        })
    }

    @Test
    fun aNumberThatIsNotAMobileIsRefusedWithoutACall() {
        support.callAgent(0L, 1)
        assertTrue(seller.idle(10_000) { support.childFragmentManager.fragments.any { it.javaClass.simpleName == "CallAgentDialog" } })
        val dialog = support.childFragmentManager.fragments.first { it.javaClass.simpleName == "CallAgentDialog" }.requireView()
        // Five digits break the rule quoted in the toast: ten digits starting with 6, 7, 8 or 9.
        dialog.findViewById<EditText>(R.id.call_agent_c).setText("12345")
        dialog.findViewById<View>(R.id.initiate_call_btn).performClick()
        assertEquals("Mobile number must have 10 digits and start with 6, 7, 8, or 9.", ShadowToast.getTextOfLatestToast())
        // Running the main looper for 500 ms lets any posted work run before checking that no
        // request left.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(calls().none { it.encodedPath == "/v1/app/connect-agent" })
    }
}
