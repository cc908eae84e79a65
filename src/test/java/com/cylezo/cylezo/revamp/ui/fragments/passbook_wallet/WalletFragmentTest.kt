/*
 * Drives the wallet page inside WalletAndPassbookActivity on a 2000dp-tall screen: its balance,
 * the amount field input_d with the recharge button button_b_4, the minimum hint, the recharge
 * logs entry and the status dialog after payment. A refused amount only shows a toast. An accepted
 * one starts a payment activity for result, which the tests read back through Robolectric's shadow
 * as an intent with "content", "recharge_amount" and "source" extras. The last test feeds an OK
 * result back as the payment page would, then waits for the wallet fragment's
 * RECHARGE_STATUS_DIALOG child.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.RechargeLogsActivity
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The wallet (More menu → Wallet & Passbook): the balance, a recharge that goes to the payment page, one below the minimum
 * refused, and what a paid one added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletFragmentTest {
    /**
     * A fresh signed-in seller for each test, since JUnit creates the test class per test.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheBalanceAndSendsAWholeHundredToPayment() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        val balance = wallet.findViewById<TextView>(R.id.text_W)
        // A new seller's wallet holds nothing, shown as ₹0.00 once the balance has loaded.
        seller.idle({ balance.text.toString() == "₹0.00" })
        assertEquals("₹0.00", balance.text.toString())

        val amount = wallet.findViewById<EditText>(R.id.input_d)
        // 1250 is not a multiple of 100, so the tap below only raises a toast and starts no
        // payment.
        amount.setText("1250")
        seller.tap(wallet.findViewById<View>(R.id.button_b_4))
        assertEquals("Amount must be multiple of 100", ShadowToast.getTextOfLatestToast())

        // 1000 passes: it is ten whole hundreds and not below the 500 minimum.
        amount.setText("1000")
        seller.tap(wallet.findViewById<View>(R.id.button_b_4))
        // The payment activity starts asynchronously, so wait until one is pending before taking
        // it.
        seller.idle({ shadowOf(wallet).peekNextStartedActivityForResult() != null })
        val payment = shadowOf(wallet).nextStartedActivityForResult.intent
        // The payment has not happened yet, so the content extra reports the recharge as unpaid.
        assertTrue(payment.getStringExtra("content")!!.contains("Status: unpaid"))
        // recharge_amount is a Double extra; a delta of 0.0 demands exactly 1000.0.
        assertEquals(1000.0, payment.getDoubleExtra("recharge_amount", 0.0), 0.0)
    }

    @Test
    fun aSecondWalletFromAnotherScreenLeavesTheFirstOnesSource() {
        val first = seller.start(WalletAndPassbookActivity::class.java,
            Intent(seller.app, WalletAndPassbookActivity::class.java).putExtra("source", "hyperlocal_home")).get()
        // A second wallet with no source extra; the recharge below is still made on the first one.
        seller.start(WalletAndPassbookActivity::class.java)
        first.findViewById<EditText>(R.id.input_d).setText("1000")
        seller.tap(first.findViewById<View>(R.id.button_b_4))
        seller.idle({ shadowOf(first).peekNextStartedActivityForResult() != null })
        // The first wallet's payment intent must still carry its own source, not be overwritten by
        // the second opening.
        assertEquals("hyperlocal_home", shadowOf(first).nextStartedActivityForResult.intent.getStringExtra("source"))
    }

    @Test
    fun anAmountBelowTheBackendsMinimumIsRefused() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        val hint = wallet.findViewById<TextView>(R.id.text_e)
        // idle's boolean goes to assertTrue, with the hint's current text as the message if it
        // never matches.
        assertTrue(hint.text.toString(), seller.idle({ hint.text.toString() == "Minimum recharge value is ₹500 and maximum recharge value is ₹50 Lakhs" }))
        wallet.findViewById<EditText>(R.id.input_d).setText("200")
        seller.tap(wallet.findViewById<View>(R.id.button_b_4))
        // 200 is a multiple of 100, so it is the minimum check that refuses it: 200 < 500.
        assertEquals("Minimum recharge amount is 500", ShadowToast.getTextOfLatestToast())
        // No payment activity may be pending after a refused amount.
        assertEquals(null, shadowOf(wallet).peekNextStartedActivityForResult())
    }

    @Test
    fun opensTheRechargeLogs() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        seller.tap(wallet.findViewById<View>(R.id.section_R))
        // What seller.started reports for the wallet must be RechargeLogsActivity's class name.
        assertEquals(RechargeLogsActivity::class.java.name, seller.started(wallet))
    }

    @Test
    fun aPaidRechargeSaysWhatTheWalletGot() {
        // Set before the recharge, so the backend records this one as paid.
        seller.backend.setPaymentsSucceed(true)
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        wallet.findViewById<EditText>(R.id.input_d).setText("1000")
        seller.tap(wallet.findViewById<View>(R.id.button_b_4))
        seller.idle({ shadowOf(wallet).peekNextStartedActivityForResult() != null })
        // the payment page reports the payment made
        shadowOf(wallet).receiveResult(shadowOf(wallet).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("status", true).putExtra("recharge_amount", 1000.0))
        // single() requires exactly one WalletFragment; the status dialog lives in its child
        // fragment manager, not the activity's.
        val page = wallet.supportFragmentManager.fragments.single { it is WalletFragment }
        seller.idle({ page.childFragmentManager.findFragmentByTag("RECHARGE_STATUS_DIALOG") != null })
        // requireView throws if the dialog has no view yet, so it is read only after the wait.
        val status = (page.childFragmentManager.findFragmentByTag("RECHARGE_STATUS_DIALOG") as DialogFragment).requireView()
        // the backend's account of the recharge it holds (the app's own words say "has been added")
        assertNotNull(seller.texts(status).toString(), seller.shown(status, "₹1000.00 added to your wallet"))
    }
}
