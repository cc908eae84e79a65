/*
 * Shows RechargeStatusDialog over the wallet for a 1000.0 recharge, with false as the fourth
 * argument, which the test expects to give the failure title. The retry button must be visible.
 * Tapping it must pass the same 1000.0 back through onRecharged, which stores it in retried.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recharge status (shown by the wallet after the payment page): a failed payment offers to try the same amount again. */
@RunWith(RobolectricTestRunner::class)
class RechargeStatusDialogTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aFailedPaymentOffersARetryOfTheSameAmount() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        var retried: Double? = null
        val listener = object : RechargeStatusDialog.DialogListener {
            // Captures the amount so it can be compared after the tap.
            override fun onRecharged(amount: Double, coupon: Coupon?) { retried = amount }
            override fun onDismissed(success: Boolean) {}
        }
        val dialog = RechargeStatusDialog.newInstance(listener, 1000.0, null, false, "TXN42", null, null, "")
        dialog.show(wallet.supportFragmentManager, "RECHARGE_STATUS_DIALOG")
        seller.idle()
        val view = dialog.requireView()
        assertEquals("Your Transaction Was Not Successful", view.findViewById<TextView>(R.id.text_f).text.toString())
        val retry = view.findViewById<View>(R.id.button_g)
        assertEquals(View.VISIBLE, retry.visibility)
        seller.tap(retry)
        // A delta of 0.0 demands the exact amount. The !! fails the test if onRecharged never ran.
        assertEquals(1000.0, retried!!, 0.0)
    }
}
