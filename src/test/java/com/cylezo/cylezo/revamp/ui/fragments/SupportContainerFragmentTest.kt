/*
 * Drives the support home fragment inside a Robolectric-built MainActivity against the backend
 * held by the SignedInSeller rule. It checks the tab titles, the topic and sub-topic lists, the
 * form the server describes, ticket creation, the confirmation and next-form steps, and ticket
 * search. Every test begins with open(), which builds the activity and commits the fragment at
 * once, so later findViewById calls search a live hierarchy. Ticket tests pick entries through the
 * AutoCompleteTextView click listeners, press btn_submit, then wait on the fragment's child
 * fragment manager for the thank-you or next-form fragment. calls() reads back each request sent
 * as a parsed URL, so assertions can check the path and query that actually left the app.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity
import com.cylezo.cylezo.revamp.ui.fragments.support.ThankYouSupportFragment
import com.google.android.material.tabs.TabLayout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support home (SupportContainerFragment) on the signed-in home, MainActivity, which its create
 * ticket page reads: the desk's topics, the server-described form, a ticket raised, the search.
 */
@RunWith(RobolectricTestRunner::class)
class SupportContainerFragmentTest {
    /**
     * The rule supplies the app, the session token, the backend and the waiting and calling
     * helpers. Its token is the one the retry test writes back after planting an expired one.
     */
    @get:Rule val seller = SignedInSeller()
    /**
     * These are getters, not stored values, so each read goes to the rule at the moment of use.
     */
    private val app get() = seller.app
    private val token get() = seller.token
    /**
     * The three lateinit fields are set only by open(). Reading any of them before open() throws
     * UninitializedPropertyAccessException. The controller is kept so a test can drive the
     * activity through pause, stop and destroy itself.
     */
    private lateinit var home: MainActivity
    private lateinit var support: SupportContainerFragment
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The requests the stand-in was sent, in order. */
    private fun calls() = seller.backend.requests().map { it.toHttpUrl() }

    /** The last step of raising a ticket that the stand-in was sent: its review or its creation. */
    private fun lastTicketStep() = calls().last { it.encodedPath in setOf("/v1/app/review-ticket", "/v1/app/create-ticket") }.encodedPath

    /**
     * setup() takes the activity to resumed. commitNow adds the fragment into android.R.id.content
     * synchronously, so its views exist when open() returns. With a plain commit, the lookups in
     * the next lines could run before the fragment is attached.
     */
    private fun open() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        support = SupportContainerFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
    }

    /**
     * The views are looked up by id on every call rather than held, so each call returns whichever
     * view carries the id at that moment, for example after resetToRoot.
     */
    private fun categories() = home.findViewById<AutoCompleteTextView>(R.id.category_auto_complete)
    private fun subCategories() = home.findViewById<AutoCompleteTextView>(R.id.sub_category_auto_complete)
    /**
     * Reads each adapter item by position through toString. An adapter with no items gives an
     * empty list.
     */
    private fun AutoCompleteTextView.titles() = (0 until adapter.count).map { adapter.getItem(it).toString() }
    /**
     * Calls the item-click listener directly, with a null parent and id 0, so no dropdown has to
     * open. A listener must already be set, or the call fails. Positions are zero-based: choose(1)
     * on the topics picks the second entry.
     */
    private fun AutoCompleteTextView.choose(position: Int) = onItemClickListener.onItemClick(null, this, position, 0L)

    /**
     * Walks the tree depth-first in child order, so the list follows layout order. A LinearLayout
     * holding TextView "A" and a FrameLayout with TextView "B" gives ["A", "B"]. Views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Chooses the topic and sub-topic and submits the form the stand-in describes for them. */
    private fun raiseTicket(category: Int, subCategory: Int): ThankYouSupportFragment {
        // Topics arrive asynchronously, so choosing before the adapter fills would click a
        // position that does not exist yet.
        assertTrue(seller.idle(10_000) { categories().adapter.count > 0 })
        categories().choose(category)
        subCategories().choose(subCategory)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(seller.idle(10_000) { submit.visibility == View.VISIBLE })
        submit.performClick()
        // Waits only until some fragment sits in containerNextForm. The cast on the next line then
        // throws ClassCastException if that fragment is not the thank-you page, so the helper also
        // asserts what was shown.
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentById(R.id.containerNextForm) != null })
        return support.childFragmentManager.findFragmentById(R.id.containerNextForm) as ThankYouSupportFragment
    }

    @Test
    fun supportHomeOpensOnCreateTicketWithTheDesksTopics() {
        open()
        val tabs = home.findViewById<TabLayout>(R.id.support_container_d)
        // Collects every tab's text in order. The !! fails the test if a tab slot is empty.
        assertEquals(listOf("Create Ticket", "Open Tickets", "Closed Tickets"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(seller.idle(10_000) { categories().adapter.count > 0 })
        assertEquals(listOf("Orders", "Billing"), categories().titles())
        // Position 1 is "Billing" in the list just asserted, so the sub-topics checked next are
        // Billing's.
        categories().choose(1)
        assertEquals(listOf("Wallet recharge", "Invoice"), subCategories().titles())
    }

    @Test
    fun aDeskThatRefusesTheSessionShowsItsErrorAndRetryLoadsTheTopics() {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        // Written with commit(), which is synchronous, before open(), so the first topics request
        // already carries the expired token.
        prefs.edit().putString("user_token", "expired").commit()
        open()
        // The safe call keeps the condition false while the error layout is not yet inflated,
        // instead of throwing.
        assertTrue(seller.idle(10_000) { home.findViewById<View>(R.id.empty_error_layout)?.visibility == View.VISIBLE })
        // The reference is kept so the same view can be checked as hidden after the retry.
        val error = home.findViewById<View>(R.id.empty_error_layout)
        assertEquals("Unauthenticated.", home.findViewById<TextView>(R.id.txt_error_message).text.toString())
        // The real token is restored before the retry, so the retried request succeeds.
        prefs.edit().putString("user_token", token).commit()
        home.findViewById<View>(R.id.btn_retry).performClick()
        // Two entries are expected here: the same "Orders" and "Billing" the first test lists.
        assertTrue(seller.idle(10_000) { categories().adapter.count == 2 })
        assertTrue(error.visibility != View.VISIBLE)
    }

    @Test
    fun theChosenIssueShowsItsFormAndRaisesATicket() {
        open()
        // Topic 0 is "Orders" and sub-topic 1 its second entry. The form line checked next is the
        // text shown for that choice.
        val thanks = raiseTicket(0, 1)
        assertTrue(texts(home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)).contains("Update order details"))
        assertTrue(texts(thanks.requireView()).contains(app.getString(R.string.new_ticket_created_successfully)))
        assertEquals("/v1/app/create-ticket", lastTicketStep())
        // The ticket is the seller's, on the chosen topic.
        val ticketId = thanks.requireArguments().getLong("ticket_id")
        // Looks the ticket up by the id the thank-you fragment received as its "ticket_id"
        // argument, and reads the first entry of the returned data array.
        val ticket = seller.call("GET", "/v1/app/seller-all-ticket?ticket_id=$ticketId").getJSONArray("data").getJSONObject(0)
        assertEquals("Update order details", ticket.getString("sub_category"))
    }

    @Test
    fun aThankYouWithTheCallLinkBeforeTheTicketNumberShowsBothWithoutBrackets() {
        open()
        // The square brackets around the link text and the braces around the number are dropped
        // from the shown message. "[Click here] to call us about ticket {123}" becomes "Click here
        // to call us about ticket 123".
        support.showThankYou("Ticket raised", "[Click here] to call us about ticket {123}", false, 123L)
        // Waits for the fragment's view, not only the fragment, since the message TextView is
        // looked up inside that view.
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentById(R.id.containerNextForm)?.view != null })
        val message = support.childFragmentManager.findFragmentById(R.id.containerNextForm)!!.requireView().findViewById<TextView>(R.id.thank_you_support_i)
        assertEquals("Click here to call us about ticket 123", message.text.toString())
    }

    @Test
    fun theFormsLinkToTheOpenTicketsTurnsToThatTab() {
        open()
        assertTrue(seller.idle(10_000) { categories().adapter.count > 0 })
        categories().choose(0)
        subCategories().choose(0)
        val form = home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)
        assertTrue(seller.idle(10_000) { texts(form).contains("See your open tickets") })
        // Picks the TextView whose whole text is the link line. first() throws if no such view is
        // found.
        val link = textViews(form).first { it.text.toString() == "See your open tickets" }
        // single() asserts the line carries exactly one ClickableSpan.
        val span = (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single()
        // The span covers only part of the line. "See " is four characters, so in the 21-character
        // "See your open tickets" the span runs from index 4 to 21.
        assertEquals("your open tickets", link.text.subSequence((link.text as Spanned).getSpanStart(span), (link.text as Spanned).getSpanEnd(span)).toString())
        // Invokes the span's handler directly, as a tap on the linked words would.
        span.onClick(link)
        // Runs the main looper for 100 ms so the posted page change takes effect before the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Page index 1 matches the second tab, "Open Tickets", in the tab order the first test
        // asserts.
        assertEquals(1, home.findViewById<ViewPager2>(R.id.support_container_f).currentItem)
    }

    /**
     * Same walk as texts(), but returns the TextViews themselves so one can be clicked or its
     * spans read.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStepThatAsksToConfirmShowsItAndProceedRaisesTheTicket() {
        open()
        assertTrue(seller.idle(10_000) { categories().adapter.count > 0 })
        // Billing, then its second sub-topic, Invoice. This choice leads to a confirmation step
        // instead of a direct ticket.
        categories().choose(1)
        subCategories().choose(1)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(seller.idle(10_000) { submit.visibility == View.VISIBLE })
        submit.performClick()
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item id 0,
        // which is the Create Ticket page here.
        val createTicket = home.supportFragmentManager.findFragmentByTag("f0")!!
        assertTrue(seller.idle(10_000) { createTicket.childFragmentManager.findFragmentByTag("Proceed")?.view != null })
        val proceed = createTicket.childFragmentManager.findFragmentByTag("Proceed")!!.requireView()
        assertTrue(texts(proceed.findViewById(R.id.proceed_f)).contains("Raise a ticket about Invoice?"))
        // At this point only the review request has been sent. The create request is expected only
        // after proceeding.
        assertEquals("/v1/app/review-ticket", lastTicketStep())
        // Clicking proceed_d in the confirmation fragment continues the flow to the thank-you
        // page.
        proceed.findViewById<View>(R.id.proceed_d).performClick()
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentById(R.id.containerNextForm) != null })
        val thanks = support.childFragmentManager.findFragmentById(R.id.containerNextForm) as ThankYouSupportFragment
        val ticket = seller.call("GET", "/v1/app/seller-all-ticket?ticket_id=${thanks.requireArguments().getLong("ticket_id")}")
        assertEquals("Invoice", ticket.getJSONArray("data").getJSONObject(0).getString("sub_category"))
    }

    /** Wallet recharge: its first step, then its confirmation, lead to its third step, the next form. */
    private fun openThirdStep(): View {
        open()
        assertTrue(seller.idle(10_000) { categories().adapter.count > 0 })
        categories().choose(1)
        subCategories().choose(0)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(seller.idle(10_000) { submit.visibility == View.VISIBLE })
        submit.performClick()
        val createTicket = home.supportFragmentManager.findFragmentByTag("f0")!!
        assertTrue(seller.idle(10_000) { createTicket.childFragmentManager.findFragmentByTag("Proceed")?.view != null })
        createTicket.childFragmentManager.findFragmentByTag("Proceed")!!.requireView().findViewById<View>(R.id.proceed_d).performClick()
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentByTag("Next1")?.view != null })
        return support.childFragmentManager.findFragmentByTag("Next1")!!.requireView()
    }

    @Test
    fun aThirdStepOpensAsTheNextFormWhoseSubmitRaisesTheTicket() {
        val next = openThirdStep()
        assertTrue(texts(next).contains("Details of the Wallet recharge"))
        // While the next form is shown, the tab strip is hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.support_container_d).visibility)
        val nextSubmit = next.findViewById<TextView>(R.id.btn_submit)
        assertTrue(seller.idle(10_000) { nextSubmit.visibility == View.VISIBLE })
        nextSubmit.performClick()
        assertTrue(seller.idle(10_000) { support.childFragmentManager.findFragmentById(R.id.containerNextForm) is ThankYouSupportFragment })
        assertEquals("/v1/app/create-ticket", lastTicketStep())
        // Reads sub_category_id from the first entry of the backend's ticket list for the seller.
        assertEquals("21", seller.call("GET", "/v1/app/seller-all-ticket").getJSONArray("data").getJSONObject(0).getString("sub_category_id"))
    }

    @Test
    fun backOnTheNextFormReturnsToTheTabs() {
        openThirdStep()
        // Back is sent through the dispatcher, so the app's registered back callbacks handle it.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Back must remove the "Next1" fragment and show the tabs again.
        assertEquals(null, support.childFragmentManager.findFragmentByTag("Next1"))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.support_container_d).visibility)
    }

    @Test
    fun anOpenTicketOnTheIssueIsTabledInsteadOfASecondOneAndViewTicketsSearchesIt() {
        open()
        // Raises a first ticket on Orders, second sub-topic, and keeps its id as a string for the
        // text and query checks.
        val ticketId = raiseTicket(0, 1).requireArguments().getLong("ticket_id").toString()
        // Returns the support home to its root so the same topic can be chosen again.
        support.resetToRoot()
        categories().choose(0)
        subCategories().choose(1)
        val form = home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)
        assertTrue(seller.idle(10_000) { texts(form).contains("View tickets") })
        // The open ticket is listed with a "#" before its id.
        assertTrue(texts(form).contains("#$ticketId"))
        // A table with nothing to choose leaves the form without its submit.
        assertTrue(home.findViewById<View>(R.id.btn_submit).visibility != View.VISIBLE)
        // The "View tickets" line is clicked as a plain view click, not through a span.
        textViews(form).first { it.text.toString() == "View tickets" }.performClick()
        // The search must be sent with the ticket id as the "reference" query parameter.
        assertTrue(seller.idle(10_000) {
            calls().any { it.encodedPath == "/api/search-all-tickets" && it.queryParameter("reference") == ticketId }
        })
        // The click also turns the pager to page 1, the open tickets.
        assertEquals(1, home.findViewById<ViewPager2>(R.id.support_container_f).currentItem)
    }

    @Test
    fun searchFindsTheTicketAndOpensItsResult() {
        open()
        // Topic 0, sub-topic 0. The ticket id is then read from the backend's list rather than
        // from the thank-you arguments.
        raiseTicket(0, 0)
        support.resetToRoot()
        val ticketId = seller.call("GET", "/v1/app/seller-all-ticket").getJSONArray("data").getJSONObject(0).getString("id")
        // smoothScroll false makes the page switch at once, so the short looper run that follows
        // is enough.
        home.findViewById<ViewPager2>(R.id.support_container_f).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val search = home.findViewById<Toolbar>(R.id.support_toolbar).menu.findItem(R.id.searchTickets)
        search.expandActionView()
        // Two characters search nothing; the third starts the search after the typing pause.
        (search.actionView as SearchView).setQuery("ab", false)
        // One second on the main looper covers the typing pause, so a search, had "ab" started
        // one, would already have been sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        // With two characters no search request has been sent.
        assertTrue(calls().none { it.encodedPath == "/api/search-all-tickets" })
        (search.actionView as SearchView).setQuery(ticketId, false)
        assertTrue(seller.idle(10_000) { calls().any { it.encodedPath == "/api/search-all-tickets" } })
        // The condition reads the latest popup's RecyclerView item count, treating any missing
        // popup, view, list or adapter as zero, so it stays false until results are bound.
        val results = seller.idle(10_000) {
            (shadowOf(app).latestPopupWindow?.contentView?.let { findList(it) }?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue(results)
        val list = findList(shadowOf(app).latestPopupWindow.contentView)!!
        // Row 0 is created and bound by hand, so its click handler is the one the adapter sets
        // when binding.
        val holder = list.adapter!!.createViewHolder(list, 0)
        // The adapter's type is a wildcard, so binding needs an unchecked cast to an adapter over
        // ViewHolder.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SupportSearchResultActivity::class.java.name, next.component!!.className)
        // The result activity is built from that same intent, so it shows what the search passed
        // on.
        val shown = Robolectric.buildActivity(SupportSearchResultActivity::class.java, next).setup().get()
        assertTrue(shown.findViewById<TextView>(R.id.searchResultTicketId).text.contains(ticketId))
        assertEquals("Open", shown.findViewById<TextView>(R.id.searchResultStatus).text.toString())
    }

    @Test
    fun leavingDuringTheTypingPauseSearchesNothing() {
        open()
        home.findViewById<ViewPager2>(R.id.support_container_f).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val search = home.findViewById<Toolbar>(R.id.support_toolbar).menu.findItem(R.id.searchTickets)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("abc", false)
        // The activity is taken down before that pause runs out.
        controller.pause().stop().destroy()    // the home closes (Back)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        // Both the looper run and the two-second wait must pass without any search request, so the
        // pending search never sends.
        assertFalse(seller.idle(2_000) { calls().any { it.encodedPath == "/api/search-all-tickets" } })
    }

    /**
     * RecyclerView is itself a ViewGroup, so its branch must come first. Otherwise the walk would
     * descend into the list instead of returning it. The first match in depth-first order wins;
     * null means none was found.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
