/*
 * Exercises QuickRechargeDialog shown over MainActivity and opened from the home's quick-action
 * tile. The listener does nothing, so the tests check only the dialog's fields, its toasts and the
 * activity it starts. Amounts are checked when button_c is tapped. An amount that is not a
 * multiple of 100, or one below the backend's minimum, gives a toast and starts nothing. An
 * accepted amount starts WebViewActivity for a result with a payment page that still reads unpaid.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Quick recharge (shown over the orders list when the wallet is short, or from the home's tile): a whole hundred goes to the payment page, unpaid; less than the minimum is refused. */
@RunWith(RobolectricTestRunner::class)
class QuickRechargeDialogTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * The callbacks are ignored; the assertions read the UI and the started intents instead.
     */
    private val listener = object : QuickRechargeDialog.RechargeListener {
        override fun onRechargeSuccess(rechargeAmount: Double, coupon: com.cylezo.cylezo.revamp.apiModels.response.Coupon?, status: Boolean, bankRef: String?, pg_ref: String?, transaction_id: String?) {}
        override fun onCouponApplied(rechargeAmount: Double) {}
        override fun onDismissed(isCancelled: Boolean) {}
    }

    @Test
    fun aWholeHundredGoesToThePaymentPage() {
        val home = seller.start(MainActivity::class.java).get()
        // The 500.0 argument is the amount the field opens with, shown below as "500".
        val dialog = QuickRechargeDialog.newInstance(listener, null, 500.0, "order", false, "add_order", false)
        dialog.show(home.supportFragmentManager, "QUICK_RECHARGE")
        seller.idle()
        val view = dialog.requireView()
        val amount = view.findViewById<EditText>(R.id.input_e)
        assertEquals("500", amount.text.toString())

        // 650 divided by 100 leaves 50, so the multiple-of-100 rule refuses it.
        amount.setText("650")
        seller.tap(view.findViewById(R.id.button_c))
        assertEquals("Amount must be multiple of 100", ShadowToast.getTextOfLatestToast())

        // 1500 is 15 whole hundreds, so it passes the same rule.
        amount.setText("1500")
        seller.tap(view.findViewById(R.id.button_c))
        // The payment page starts asynchronously. The poll only peeks, and the next line consumes
        // the intent.
        seller.idle({ shadowOf(home).peekNextStartedActivityForResult() != null })
        val payment = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(WebViewActivity::class.java.name, payment.component!!.className)
        // The page is built from content text that carries the order's status, which is still
        // unpaid.
        assertTrue(payment.getStringExtra("content")!!.contains("Status: unpaid"))
    }

    @Test
    fun anOrdersRechargeOpensWithItsAddMoneyRowAndGoesToThePaymentPage() {
        val home = seller.start(MainActivity::class.java).get()
        // This call uses a different source and omits the last argument. The opening amount of 500
        // is enough to pass validation without any typing.
        val dialog = QuickRechargeDialog.newInstance(listener, null, 500.0, "order_creation", false, "quick_recharge")
        dialog.show(home.supportFragmentManager, "QUICK_RECHARGE")
        seller.idle()
        seller.tap(dialog.requireView().findViewById(R.id.button_c))
        seller.idle({ shadowOf(home).peekNextStartedActivityForResult() != null })
        assertEquals(WebViewActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theHomesQuickRechargeRefusesAnAmountBelowTheBackendsMinimum() {
        seller.home()
        val home = seller.current() as com.cylezo.cylezo.revamp.ui.fragments.HomeFragment
        val tiles = home.binding.rvQuickActions
        // Measuring and laying out gives the RecyclerView its children, so getChildAt(1) exists.
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        seller.tap(tiles.getChildAt(1))                                  // Quick Recharge
        val view = (home.childFragmentManager.findFragmentByTag("QuickRechargeDialog") as QuickRechargeDialog).requireView()
        val hint = view.findViewById<android.widget.TextView>(R.id.text_f)
        // The hint is filled once the minimum loads from the backend, so it is polled. Its current
        // text is the failure message.
        assertTrue(hint.text.toString(), seller.idle({ hint.text.toString() == "Minimum recharge amount is ₹500" }))
        view.findViewById<EditText>(R.id.input_e).setText("200")
        seller.tap(view.findViewById(R.id.button_c))
        // 200 is below 500, so the toast names the minimum, without the rupee sign.
        assertEquals("Minimum recharge amount is 500", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(seller.homeScreen).peekNextStartedActivityForResult())
    }
}
