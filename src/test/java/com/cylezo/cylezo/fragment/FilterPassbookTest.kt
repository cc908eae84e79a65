package com.cylezo.cylezo.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.PassbookListingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The passbook's filter (Passbook → Filter → Date → Custom): a chosen day filters the list, keeping that day's entries, and an empty result offers to clear it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FilterPassbookTest {
    @get:Rule val seller = SignedInSeller()

    /** Taps the from or to field of the custom row and confirms the day the picker offers (today). */
    private fun pickToday(sheet: FilterPassbook, field: String) {
        seller.tap(seller.shown(sheet.requireView(), field)!!)
        val picker = sheet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        seller.tap(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
    }

    /** The passbook (Wallet & Passbook → Passbook) on a device that is online (the filter checks the connection before it reloads the list). */
    private fun passbook(): Pair<WalletAndPassbookActivity, PassbookListingFragment> {
        val connectivity = seller.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val intent = Intent(seller.app, WalletAndPassbookActivity::class.java).putExtra("move_to_passbook", true)
        val screen = seller.start(WalletAndPassbookActivity::class.java, intent).get()
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<PassbookListingFragment>().first()
    }

    /** Filter → Date → Custom, from today to today, applied. */
    private fun filterToday(screen: WalletAndPassbookActivity, passbook: PassbookListingFragment) {
        seller.tap(screen.findViewById(R.id.filter))
        val sheet = passbook.childFragmentManager.findFragmentByTag("PASSBOOK_FILTER") as FilterPassbook
        seller.tap(seller.shown(sheet.requireView(), "Date")!!)
        (seller.shown(sheet.requireView(), "Custom") as CompoundButton).performClick() // tick
        seller.idle()
        pickToday(sheet, "From Date")
        pickToday(sheet, "To Date")
        assertNotNull(sheet.requireView().findViewById(R.id.filter_ondc_apply))
        seller.tap(sheet.requireView().findViewById(R.id.filter_ondc_apply))
    }

    @Test
    fun aCustomDayFiltersTheList() {
        val (screen, passbook) = passbook()
        val clear = passbook.requireView().findViewById<TextView>(R.id.clearButton)
        seller.idle({ passbook.requireView().findViewById<View>(R.id.emptyErrorLayout).isShown })
        assertEquals(View.GONE, clear.visibility) // nothing filtered yet

        filterToday(screen, passbook)
        seller.idle({ clear.isShown })
        assertEquals(screen.getString(R.string.clear_filter_empty), clear.text.toString())
        seller.tap(clear)
        seller.idle({ clear.visibility == View.GONE })
        assertEquals(View.GONE, clear.visibility)
    }

    @Test
    fun todayToTodayKeepsTodaysEntries() {
        seller.backend.setPaymentsSucceed(true)
        seller.post("/v1/app/billing/recharge", """{"amount":2000}""")
        val (screen, passbook) = passbook()
        seller.idle({ seller.shown(screen, "+ ₹ 2000.00") != null })

        filterToday(screen, passbook)
        val clear = passbook.requireView().findViewById<TextView>(R.id.clearButton)
        seller.idle({ clear.isShown }) // an empty result would offer to clear the filter
        assertNotNull(seller.texts(screen).toString(), seller.shown(screen, "+ ₹ 2000.00"))
    }
}
