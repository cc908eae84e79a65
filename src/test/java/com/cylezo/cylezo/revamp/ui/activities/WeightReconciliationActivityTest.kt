package com.cylezo.cylezo.revamp.ui.activities

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.escalation.Seller
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Weight reconciliation, opened as the "More" tab opens it (MoreOptionsFragment: a plain intent). */
@RunWith(RobolectricTestRunner::class)
class WeightReconciliationActivityTest {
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

    private fun open(): WeightReconciliationActivity =
        Robolectric.buildActivity(WeightReconciliationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WeightReconciliationActivity::class.java)).setup().get()

    private fun rows(screen: WeightReconciliationActivity): RecyclerView = screen.findViewById(R.id.weight_list_rv_order_disputed)

    private fun text(view: View, wanted: String): Boolean =
        (view is TextView && view.visibility == View.VISIBLE && view.text.toString() == wanted) ||
            (view is ViewGroup && (0 until view.childCount).any { text(view.getChildAt(it), wanted) })

    @Test
    fun listShowsTheWeightChargedForEachShipment() {
        val order = seller.shipOrder()
        val screen = open()
        Seller.waitFor { (rows(screen).adapter?.itemCount ?: 0) > 0 && rows(screen).childCount > 0 }
        val row = rows(screen).getChildAt(0)
        assertEquals(true, text(row, "#" + order.get("channel_order_id").asString))
        assertEquals(true, text(row, "Discrepancy"))
        assertEquals(true, text(row, "0.5Kg"))
    }

    @Test
    fun detailAcceptsTheChargedWeight() {
        val order = seller.shipOrder()
        val awb = order.getAsJsonObject("shipments").get("awb").asString
        val screen = open()
        Seller.waitFor { rows(screen).childCount > 0 }
        Seller.tap(rows(screen).getChildAt(0))
        Seller.waitFor { screen.findViewById<View>(R.id.tvAcceptCta) != null }
        Seller.tap(screen.findViewById<View>(R.id.tvAcceptCta))
        Seller.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Seller.waitFor { seller.call("GET", "/v1/app/account/details/charge?status=3").getAsJsonArray("data").size() == 1 }
        val accepted = seller.call("GET", "/v1/app/account/details/charge?status=3").getAsJsonArray("data")
        assertEquals(awb, accepted[0].asJsonObject.get("awb_code").asString)
    }
}
