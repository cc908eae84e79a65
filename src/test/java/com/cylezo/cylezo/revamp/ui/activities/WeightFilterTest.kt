package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.escalation.Seller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The weight discrepancy filter, opened from the list's filter action as the list screen opens it. */
@RunWith(RobolectricTestRunner::class)
class WeightFilterTest {
    private val backend = BackendServer.start(0)
    private lateinit var seller: Seller

    @Before
    fun signIn() {
        seller = Seller(backend)
    }

    @After
    fun stop() {
        backend.stop()
        Seller.resetTrackers()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickText(root: View, wanted: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == wanted }
        while (view != null && view !is android.widget.CompoundButton && !view.hasOnClickListeners()) view = view.parent as? View
        Seller.tap(view!!)
    }

    @Test
    fun filterByCourierNarrowsTheList() {
        seller.shipOrder(courierName = "Swift")
        seller.shipOrder(courierName = "Bolt")
        val screen = Robolectric.buildActivity(WeightReconciliationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WeightReconciliationActivity::class.java)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.weight_list_rv_order_disputed)
        Seller.waitFor { rows.childCount == 2 }
        Seller.tap(screen.findViewById<View>(R.id.action_filter_weight))
        Seller.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        Seller.waitFor { find(sheet) { it is TextView && it.text.toString() == "Courier" } != null }
        clickText(sheet, "Courier")
        Seller.waitFor { find(sheet) { it is TextView && it.text.toString() == "Bolt" } != null }
        clickText(sheet, "Bolt")
        Seller.tap(sheet.findViewById<View>(R.id.applyFilterTv))
        Seller.waitFor { rows.childCount == 1 }
        assertEquals(1, rows.childCount)
        assertEquals("Bolt", rows.getChildAt(0).findViewById<TextView>(R.id.weight_disputed_list_m).text.toString())
    }
}
