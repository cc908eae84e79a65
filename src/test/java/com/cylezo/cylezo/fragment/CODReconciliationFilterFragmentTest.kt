/*
 * Tests the date filter sheet of the COD remittance listing against remittances dated by their
 * delivery days. openFilter starts the activity into the screen and list fields and waits for the
 * expected row count. filterSheet opens the sheet from the toolbar and searches every fragment
 * level for it, because the sheet is not necessarily a top-level fragment. find walks a dialog's
 * decor view to reach chips and fields by their visible text. The tests apply custom, preset and
 * cleared ranges and read the listing's rows or its empty message.
 */
package com.cylezo.cylezo.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity
import com.cylezo.cylezo.escalation.shipOrder
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The COD remittances' date filter, opened from the listing's filter menu item. */
@RunWith(RobolectricTestRunner::class)
class CODReconciliationFilterFragmentTest {
    /**
     * Each test method gets its own instance of this rule.
     */
    @get:Rule val seller = SignedInSeller()

    /**
     * Depth-first and parent before children, it returns the first visible match. Only the view's
     * own visibility is checked, so a visible child inside a hidden parent can still match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Each list is followed by its fragments' child fragments, gathered level by level, so a sheet
     * nested at any depth is found.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * openFilter sets both fields, so it must run before filterSheet or any test reads them.
     */
    private lateinit var screen: CODReconciliationActivity
    private lateinit var list: RecyclerView

    /** The listing showing [remittances] rows, and its filter sheet opened by a tap on the toolbar's filter icon. */
    private fun openFilter(remittances: Int): DialogFragment {
        screen = seller.start(CODReconciliationActivity::class.java).get()
        list = screen.findViewById(R.id.cod_reconciliation_listing_d)
        // The wait is for exactly the expected number of rows, so a count that never matches keeps
        // waiting rather than passing early.
        seller.idle({ list.childCount == remittances })
        return filterSheet()
    }

    private fun filterSheet(): DialogFragment {
        seller.tap(screen.findViewById(R.id.action_filter_weight))   // the toolbar's filter icon
        // The sheet must have a view before requireDialog and the decor view lookups are used on
        // it.
        seller.idle({ all(screen.supportFragmentManager.fragments).any { it is CODReconciliationFilterFragment && it.view != null } })
        return all(screen.supportFragmentManager.fragments).first { it is CODReconciliationFilterFragment } as DialogFragment
    }

    @Test
    fun aCustomRangeOfTodayLeavesOutTheRemittanceOfTwoDaysAgo() {
        // With the courier's three transit days, a pickup five days back puts the delivery two
        // days back.
        seller.shipOrder(cod = true, pickupDaysAgo = 5) // delivered two days ago
        val sheet = openFilter(1)
        val root = sheet.requireDialog().window!!.decorView
        seller.tap(find(root) { it is TextView && it.text.toString() == "Custom" }!!)
        // From is confirmed before To, so the range is set in that order.
        for (field in listOf("From: ", "To: ")) { // each picker opens on today
            seller.tap(find(root) { it is TextView && it.text.toString() == field }!!)
            // The picker that just opened is the last MaterialDatePicker added to the sheet's
            // child fragments.
            val picker = sheet.childFragmentManager.fragments.last { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
            seller.idle({ picker.dialog?.isShowing == true })
            // The confirm button is clicked directly on the picker's own dialog, whose views are
            // outside the sheet's decor view.
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            seller.idle()
        }
        seller.tap(root.findViewById(R.id.applyFilterTv))
        val message = screen.findViewById<TextView>(R.id.cod_reconciliation_listing_j)
        seller.idle({ message.text.startsWith("Filter Applied") })
        // A range of today alone excludes the delivery two days back, leaving the empty message.
        assertEquals("Filter Applied\nNo results found! Please change the filters and try again.", message.text.toString())
    }

    @Test
    fun aRangeWithRemittancesAfterOneWithoutShowsOnlyTheRows() {
        seller.shipOrder(cod = true, pickupDaysAgo = 5) // delivered two days ago
        // root is a var because reopening the filter gives a new dialog with a new decor view.
        var root = openFilter(1).requireDialog().window!!.decorView
        seller.tap(find(root) { it is TextView && it.text.toString() == "Today" }!!)
        seller.tap(root.findViewById(R.id.applyFilterTv))
        val message = screen.findViewById<TextView>(R.id.cod_reconciliation_listing_j)
        // isShown holds only when the message and all its parents are visible, so the first
        // filter's empty state must really be on screen.
        seller.idle({ message.isShown && message.text.startsWith("Filter Applied") })
        root = filterSheet().requireDialog().window!!.decorView
        seller.tap(find(root) { it is TextView && it.text.toString() == "Last 7 Days" }!!)
        seller.tap(root.findViewById(R.id.applyFilterTv))
        // After Last 7 Days the two-day-old row is back, and the earlier empty message and Clear
        // Filter must both be hidden again.
        seller.idle({ list.isShown && list.childCount == 1 })
        assertFalse(message.isShown)
        assertFalse(screen.findViewById<View>(R.id.cod_reconciliation_listing_c).isShown) // its Clear Filter
    }

    @Test
    fun aPresetRangeKeepsOnlyTheRemittancesOfItsDays() {
        seller.shipOrder(cod = true, pickupDaysAgo = 5) // delivered two days ago
        // Thirteen days back less three transit days is a delivery ten days back, outside the last
        // seven days.
        seller.shipOrder(cod = true, pickupDaysAgo = 13) // delivered ten days ago
        val root = openFilter(2).requireDialog().window!!.decorView
        seller.tap(find(root) { it is TextView && it.text.toString() == "Last 7 Days" }!!)
        seller.tap(root.findViewById(R.id.applyFilterTv))
        // Only the two-day-old remittance of the two rows stays.
        seller.idle({ screen.findViewById<View>(R.id.cod_reconciliation_listing_d).isShown && list.childCount == 1 })
        assertEquals(1, list.childCount)
    }

    @Test
    fun cancelClosesTheSheet() {
        seller.shipOrder(cod = true, pickupDaysAgo = 5)
        val sheet = openFilter(1)
        seller.tap(sheet.requireDialog().window!!.decorView.findViewById(R.id.cancelFilterTv))
        // The sheet must be gone from every fragment level, not only the top one.
        seller.idle({ all(screen.supportFragmentManager.fragments).none { it is CODReconciliationFilterFragment } })
        assertFalse(all(screen.supportFragmentManager.fragments).any { it is CODReconciliationFilterFragment })
    }
}
