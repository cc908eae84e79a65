/*
 * Covers the wallet's recent-transaction list (list_B) and the paging source behind it. Two tests
 * go through the page. A past unpaid recharge shows as one row, and tapping it puts its amount
 * back in input_d and starts the payment as a new recharge would. A new seller's list stays GONE.
 * The third test calls WalletHistoryDataSource directly over a Retrofit SuspendService carrying
 * the seller's token: a first page of two, then an append of one from its nextKey, must return the
 * three recharges once each.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.view.View
import android.widget.EditText
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.microsoft.clarity.history.HistoryQueryData
import com.microsoft.clarity.history.WalletHistoryDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The wallet's history (Wallet & Passbook → recent transactions): past recharges, and one tapped to recharge it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletHistoryTest {
    /**
     * Each test gets its own signed-in seller, since JUnit creates the test class per test.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aPastRechargeIsListedAndTappedToRechargeAgain() {
        seller.post("/v1/app/billing/recharge", """{"amount":700}""") // left unpaid
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        val history = wallet.findViewById<RecyclerView>(R.id.list_B)
        // Wait until the list is on screen with exactly the one row for that recharge.
        seller.idle({ history.isShown && history.childCount == 1 })
        assertNotNull(seller.texts(wallet).toString(), seller.shown(wallet, "Wallet recharge (unpaid)"))

        // The tap both refills the amount field and starts the payment, so the wait covers both.
        seller.tap(history.getChildAt(0))
        seller.idle({ shadowOf(wallet).peekNextStartedActivityForResult() != null })
        // The row's 700 is written into the field as plain text without decimals.
        assertEquals("700", wallet.findViewById<EditText>(R.id.input_d).text.toString())
        val payment = shadowOf(wallet).nextStartedActivityForResult.intent
        assertEquals(700.0, payment.getDoubleExtra("recharge_amount", 0.0), 0.0)
        assertTrue(payment.getStringExtra("content")!!.contains("Status: unpaid"))
    }

    @Test
    fun aNewWalletHasNoHistory() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        // findViewById may return null before the section is inflated, hence ?. compared with
        // true.
        seller.idle({ wallet.findViewById<View>(R.id.section_y)?.isShown == true })
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.list_B).visibility)
    }

    @Test
    fun aLaterPageFollowsALargerFirstLoad() = runBlocking {
        // Posted straight to the backend, so the page's amount checks never see these amounts.
        listOf(100, 200, 300).forEach { seller.post("/v1/app/billing/recharge", """{"amount":$it}""") }
        // Every request gets the seller's token as an Authorization bearer header.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${seller.token}").build()) }.build()
        // Retrofit requires the base URL to end in "/"; the callback executor runs callbacks on
        // the calling thread.
        val service = Retrofit.Builder().baseUrl(seller.backend.baseUrl() + "/").client(client).callbackExecutor { it.run() }.build().create(SuspendService::class.java)
        val source = WalletHistoryDataSource(HistoryQueryData("", "", "", ""), service)
        // Refresh with no key and a load size of 2 is the larger first load; the cast fails the
        // test if an Error comes back instead of a Page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        // Append from the first page's nextKey with a load size of 1; nextKey cannot be null while
        // a third entry remains.
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        // Three distinct ids over both pages: for pages [a, b] then [c] this is 3, whereas an
        // append repeating b would give 2.
        assertEquals(3, (first.data + next.data).map { it.id }.distinct().size)
    }
}
