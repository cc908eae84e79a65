package com.cylezo.cylezo.revamp.ui.fragments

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
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity
import com.cylezo.cylezo.revamp.ui.fragments.support.SupportStandIn
import com.cylezo.cylezo.revamp.ui.fragments.support.ThankYouSupportFragment
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The support home (SupportContainerFragment) on the signed-in home, MainActivity, which its create
 * ticket page reads: the desk's topics, the server-described form, a ticket raised, the search.
 */
@RunWith(RobolectricTestRunner::class)
class SupportContainerFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private lateinit var token: String
    private lateinit var home: MainActivity
    private lateinit var support: SupportContainerFragment

    @Before
    fun signIn() {
        backend = SupportStandIn.start(app)
        token = SupportStandIn.signIn(app, backend)
    }

    @After
    fun stop() {
        backend.stop()
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun open() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        support = SupportContainerFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
    }

    private fun categories() = home.findViewById<AutoCompleteTextView>(R.id.category_auto_complete)
    private fun subCategories() = home.findViewById<AutoCompleteTextView>(R.id.sub_category_auto_complete)
    private fun AutoCompleteTextView.titles() = (0 until adapter.count).map { adapter.getItem(it).toString() }
    private fun AutoCompleteTextView.choose(position: Int) = onItemClickListener.onItemClick(null, this, position, 0L)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Chooses the topic and sub-topic and submits the form the stand-in describes for them. */
    private fun raiseTicket(category: Int, subCategory: Int): ThankYouSupportFragment {
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count > 0 })
        categories().choose(category)
        subCategories().choose(subCategory)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(SupportStandIn.idleUntil { submit.visibility == View.VISIBLE })
        submit.performClick()
        assertTrue(SupportStandIn.idleUntil { support.childFragmentManager.findFragmentById(R.id.containerNextForm) != null })
        return support.childFragmentManager.findFragmentById(R.id.containerNextForm) as ThankYouSupportFragment
    }

    @Test
    fun supportHomeOpensOnCreateTicketWithTheDesksTopics() {
        open()
        val tabs = home.findViewById<TabLayout>(R.id.support_container_d)
        assertEquals(listOf("Create Ticket", "Open Tickets", "Closed Tickets"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count > 0 })
        assertEquals(listOf("Orders", "Billing"), categories().titles())
        categories().choose(1)
        assertEquals(listOf("Wallet recharge", "Invoice"), subCategories().titles())
    }

    @Test
    fun aDeskThatRefusesTheSessionShowsItsErrorAndRetryLoadsTheTopics() {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("user_token", "expired").commit()
        open()
        assertTrue(SupportStandIn.idleUntil { home.findViewById<View>(R.id.empty_error_layout)?.visibility == View.VISIBLE })
        val error = home.findViewById<View>(R.id.empty_error_layout)
        assertEquals("Unauthenticated.", home.findViewById<TextView>(R.id.txt_error_message).text.toString())
        prefs.edit().putString("user_token", token).commit()
        home.findViewById<View>(R.id.btn_retry).performClick()
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count == 2 })
        assertTrue(error.visibility != View.VISIBLE)
    }

    @Test
    fun theChosenIssueShowsItsFormAndRaisesATicket() {
        open()
        val thanks = raiseTicket(0, 1)
        assertTrue(texts(home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)).contains("Update order details"))
        assertTrue(texts(thanks.requireView()).contains(app.getString(R.string.new_ticket_created_successfully)))
        val sent = SupportStandIn.supportCalls.last()
        assertEquals("/v1/app/create-ticket", sent.encodedPath)
        // The ticket is the seller's, on the chosen topic.
        val ticketId = thanks.requireArguments().getLong("ticket_id")
        val ticket = SupportStandIn.get(backend, token, "/v1/app/seller-all-ticket?ticket_id=$ticketId").getAsJsonArray("data")[0].asJsonObject
        assertEquals("Update order details", ticket.get("sub_category").asString)
    }

    @Test
    fun theFormsLinkToTheOpenTicketsTurnsToThatTab() {
        open()
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count > 0 })
        categories().choose(0)
        subCategories().choose(0)
        val form = home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)
        assertTrue(SupportStandIn.idleUntil { texts(form).contains("See your open tickets") })
        val link = textViews(form).first { it.text.toString() == "See your open tickets" }
        val span = (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single()
        assertEquals("your open tickets", link.text.subSequence((link.text as Spanned).getSpanStart(span), (link.text as Spanned).getSpanEnd(span)).toString())
        span.onClick(link)
        SupportStandIn.idleFor(100)
        assertEquals(1, home.findViewById<ViewPager2>(R.id.support_container_f).currentItem)
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStepThatAsksToConfirmShowsItAndProceedRaisesTheTicket() {
        open()
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count > 0 })
        categories().choose(1)
        subCategories().choose(1)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(SupportStandIn.idleUntil { submit.visibility == View.VISIBLE })
        submit.performClick()
        val createTicket = home.supportFragmentManager.findFragmentByTag("f0")!!
        assertTrue(SupportStandIn.idleUntil { createTicket.childFragmentManager.findFragmentByTag("Proceed")?.view != null })
        val proceed = createTicket.childFragmentManager.findFragmentByTag("Proceed")!!.requireView()
        assertTrue(texts(proceed.findViewById(R.id.proceed_f)).contains("Raise a ticket about Invoice?"))
        assertEquals("/v1/app/review-ticket", SupportStandIn.supportCalls.last().encodedPath)
        proceed.findViewById<View>(R.id.proceed_d).performClick()
        assertTrue(SupportStandIn.idleUntil { support.childFragmentManager.findFragmentById(R.id.containerNextForm) != null })
        val thanks = support.childFragmentManager.findFragmentById(R.id.containerNextForm) as ThankYouSupportFragment
        val ticket = SupportStandIn.get(backend, token, "/v1/app/seller-all-ticket?ticket_id=${thanks.requireArguments().getLong("ticket_id")}")
        assertEquals("Invoice", ticket.getAsJsonArray("data")[0].asJsonObject.get("sub_category").asString)
    }

    /** Wallet recharge: its first step, then its confirmation, lead to its third step, the next form. */
    private fun openThirdStep(): View {
        open()
        assertTrue(SupportStandIn.idleUntil { categories().adapter.count > 0 })
        categories().choose(1)
        subCategories().choose(0)
        val submit = home.findViewById<TextView>(R.id.btn_submit)
        assertTrue(SupportStandIn.idleUntil { submit.visibility == View.VISIBLE })
        submit.performClick()
        val createTicket = home.supportFragmentManager.findFragmentByTag("f0")!!
        assertTrue(SupportStandIn.idleUntil { createTicket.childFragmentManager.findFragmentByTag("Proceed")?.view != null })
        createTicket.childFragmentManager.findFragmentByTag("Proceed")!!.requireView().findViewById<View>(R.id.proceed_d).performClick()
        assertTrue(SupportStandIn.idleUntil { support.childFragmentManager.findFragmentByTag("Next1")?.view != null })
        return support.childFragmentManager.findFragmentByTag("Next1")!!.requireView()
    }

    @Test
    fun aThirdStepOpensAsTheNextFormWhoseSubmitRaisesTheTicket() {
        val next = openThirdStep()
        assertTrue(texts(next).contains("Details of the Wallet recharge"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.support_container_d).visibility)
        val nextSubmit = next.findViewById<TextView>(R.id.btn_submit)
        assertTrue(SupportStandIn.idleUntil { nextSubmit.visibility == View.VISIBLE })
        nextSubmit.performClick()
        assertTrue(SupportStandIn.idleUntil { support.childFragmentManager.findFragmentById(R.id.containerNextForm) is ThankYouSupportFragment })
        assertEquals("/v1/app/create-ticket", SupportStandIn.supportCalls.last().encodedPath)
        assertEquals("21", SupportStandIn.get(backend, token, "/v1/app/seller-all-ticket").getAsJsonArray("data")[0].asJsonObject.get("sub_category_id").asString)
    }

    @Test
    fun backOnTheNextFormReturnsToTheTabs() {
        openThirdStep()
        home.onBackPressedDispatcher.onBackPressed()
        SupportStandIn.idleFor(100)
        assertEquals(null, support.childFragmentManager.findFragmentByTag("Next1"))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.support_container_d).visibility)
    }

    @Test
    fun anOpenTicketOnTheIssueIsTabledInsteadOfASecondOneAndViewTicketsSearchesIt() {
        open()
        val ticketId = raiseTicket(0, 1).requireArguments().getLong("ticket_id").toString()
        support.resetToRoot()
        categories().choose(0)
        subCategories().choose(1)
        val form = home.findViewById<LinearLayout>(R.id.linear_layout_dynamic_form)
        assertTrue(SupportStandIn.idleUntil { texts(form).contains("View tickets") })
        assertTrue(texts(form).contains("#$ticketId"))
        // A table with nothing to choose leaves the form without its submit.
        assertTrue(home.findViewById<View>(R.id.btn_submit).visibility != View.VISIBLE)
        textViews(form).first { it.text.toString() == "View tickets" }.performClick()
        assertTrue(SupportStandIn.idleUntil {
            SupportStandIn.supportCalls.any { it.encodedPath == "/api/search-all-tickets" && it.queryParameter("reference") == ticketId }
        })
        assertEquals(1, home.findViewById<ViewPager2>(R.id.support_container_f).currentItem)
    }

    @Test
    fun searchFindsTheTicketAndOpensItsResult() {
        open()
        raiseTicket(0, 0)
        support.resetToRoot()
        val ticketId = SupportStandIn.get(backend, token, "/v1/app/seller-all-ticket").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        home.findViewById<ViewPager2>(R.id.support_container_f).setCurrentItem(1, false)
        SupportStandIn.idleFor(100)
        val search = home.findViewById<Toolbar>(R.id.support_toolbar).menu.findItem(R.id.searchTickets)
        search.expandActionView()
        // Two characters search nothing; the third starts the search after the typing pause.
        (search.actionView as SearchView).setQuery("ab", false)
        SupportStandIn.idleFor(1000)
        assertTrue(SupportStandIn.supportCalls.none { it.encodedPath == "/api/search-all-tickets" })
        (search.actionView as SearchView).setQuery(ticketId, false)
        assertTrue(SupportStandIn.idleUntil { SupportStandIn.supportCalls.any { it.encodedPath == "/api/search-all-tickets" } })
        val results = SupportStandIn.idleUntil {
            (shadowOf(app).latestPopupWindow?.contentView?.let { findList(it) }?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue(results)
        val list = findList(shadowOf(app).latestPopupWindow.contentView)!!
        val holder = list.adapter!!.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SupportSearchResultActivity::class.java.name, next.component!!.className)
        val shown = Robolectric.buildActivity(SupportSearchResultActivity::class.java, next).setup().get()
        assertTrue(shown.findViewById<TextView>(R.id.searchResultTicketId).text.contains(ticketId))
        assertEquals("Open", shown.findViewById<TextView>(R.id.searchResultStatus).text.toString())
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
