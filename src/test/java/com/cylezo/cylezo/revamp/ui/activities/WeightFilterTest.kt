/*
 * Checks the weight discrepancy filter sheet. Shipments are created on the backend first, and the
 * list screen is opened and waited on until it shows the expected number of rows. The list's
 * filter action then opens a sheet, where a category and one of its options are ticked by their
 * visible labels and applied. Rows are counted by childCount where a row should still be laid out,
 * and by the adapter's itemCount where an emptied list may keep its old child view.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The weight discrepancy filter, opened from the list's filter action as the list screen opens it. */
@RunWith(RobolectricTestRunner::class)
class WeightFilterTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Searches depth-first in child order. Only the view's own visibility flag is checked, so a
     * visible child of a hidden group can still match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickText(root: View, wanted: String) {
        // The label itself may not be clickable, so the search climbs to the nearest
        // CompoundButton or view with a click listener. The !! fails the test if the label or such
        // a parent is missing.
        var view: View? = find(root) { it is TextView && it.text.toString() == wanted }
        while (view != null && view !is android.widget.CompoundButton && !view.hasOnClickListeners()) view = view.parent as? View
        seller.tap(view!!)
    }

    /** Opens the weight list showing [shown] rows, ticks [option] under [category] in its filter and applies it. */
    private fun filterBy(shown: Int, category: String, option: String): RecyclerView {
        val screen = Robolectric.buildActivity(WeightReconciliationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WeightReconciliationActivity::class.java)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.weight_list_rv_order_disputed)
        // The filter is opened only once the list holds the expected rows, so any narrowing
        // afterwards comes from the filter.
        seller.idle(10_000) { rows.childCount == shown }
        seller.tap(screen.findViewById<View>(R.id.action_filter_weight))
        // the sheet's courier fetch may show a progress dialog after it, so the sheet is found by its Apply
        fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.applyFilterTv) != null }
        seller.idle(10_000) { sheet() != null }
        val sheet = sheet()!!.window!!.decorView
        // The sheet's options can appear after the sheet shows, so each label is waited for before
        // it is clicked.
        seller.idle(10_000) { find(sheet) { it is TextView && it.text.toString() == category } != null }
        clickText(sheet, category)
        seller.idle(10_000) { find(sheet) { it is TextView && it.text.toString() == option } != null }
        clickText(sheet, option)
        seller.tap(sheet.findViewById<View>(R.id.applyFilterTv))
        return rows
    }

    @Test
    fun filterByCourierNarrowsTheList() {
        seller.shipOrder(courierName = "Swift")
        seller.shipOrder(courierName = "Bolt")
        val rows = filterBy(2, "Courier", "Bolt")
        seller.idle(10_000) { rows.childCount == 1 }
        assertEquals(1, rows.childCount)
        assertEquals("Bolt", rows.getChildAt(0).findViewById<TextView>(R.id.weight_disputed_list_m).text.toString())
    }

    @Test
    fun filterByDateNarrowsTheList() {
        seller.shipOrder(courierName = "Swift") // raised today
        val rows = filterBy(1, "Date", "Yesterday")
        seller.idle(10_000) { rows.adapter!!.itemCount == 0 } // the emptied list is hidden, its old row kept
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun closingASearchKeepsTheCourierFilter() {
        seller.shipOrder(courierName = "Swift")
        val bolt = seller.shipOrder(courierName = "Bolt")
        val rows = filterBy(2, "Courier", "Bolt")
        seller.idle(10_000) { rows.childCount == 1 }
        // The row's context is unwrapped through ContextWrapper base contexts until the activity
        // turns up, which gives access to its options menu.
        val screen = generateSequence(rows.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<WeightReconciliationActivity>().first()
        val search = org.robolectric.Shadows.shadowOf(screen).optionsMenu.findItem(R.id.action_search_weight)
        // Submitting the order id as the query sends a charge-list request that carries it, which
        // the wait below looks for.
        search.expandActionView()
        (search.actionView as androidx.appcompat.widget.SearchView).setQuery(bolt.getString("channel_order_id"), true)
        fun asked() = seller.backend.requests().filter { it.contains("/v1/app/account/details/charge") }
        seller.idle(10_000) { asked().last().contains(bolt.getString("channel_order_id")) }
        // Requests are counted before collapsing, so the next wait sees the reload that the
        // collapse starts.
        val before = asked().size
        search.collapseActionView()
        seller.idle(10_000) { asked().size > before }
        // Waits up to 3000 ms for the list to grow back to both shipments. With the filter kept,
        // the condition never holds, so the wait runs out and the count stays at one.
        seller.idle({ rows.adapter!!.itemCount == 2 }, 3000)
        assertEquals(1, rows.adapter!!.itemCount) // still only the Bolt shipment the filter chose
    }
}
