/*
 * Tests the global search overlay in MainActivity. openSearch() opens it through the home action
 * and checks MainActivity's isGlobalSearchEnabled flag. Queries are delivered with
 * GlobalSearchFragment.sendSearchQueryBroadcast, and results() reads the texts of the
 * recyclerGlobal list. The tests cover order and customer matches, opening a customer result in
 * the customer list, the broadcast's package restriction, removal without animation, the no-match
 * and offline messages, the minimum query length, and back after recreation.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Global search: the home's search bar opens the results below it, and typed text searches the seller's orders. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {
    @get:Rule val seller = SignedInSeller()

    private fun openSearch(): MainActivity {
        val home = seller.home()
        home.onHomeAction(MainActivity.HomeAction.OpenGlobalSearch(0))
        seller.idle()
        // The flag belongs to MainActivity rather than to a view, so later checks on it show
        // whether a step closed the search.
        assertTrue(MainActivity.isGlobalSearchEnabled())
        return home
    }

    private fun results(home: MainActivity): List<String> {
        // Returns an empty list when the list view is absent. An emptiness check therefore holds
        // whether or not the results were ever inflated.
        val list = home.findViewById<RecyclerView>(R.id.recyclerGlobal) ?: return emptyList()
        return seller.texts(list)
    }

    @Test
    fun backClosesTheSearchAfterTheScreenIsRecreated() {
        val controller = seller.start(MainActivity::class.java)
        controller.get().onHomeAction(MainActivity.HomeAction.OpenGlobalSearch(0))
        seller.idle()
        // recreate() destroys and rebuilds the activity. The open search must survive that for
        // back to close it rather than finish the activity.
        controller.recreate()
        seller.idle()
        val home = controller.get()
        home.onBackPressedDispatcher.onBackPressed()
        seller.idle()
        // Back must be taken by the search: the activity stays open and the flag is cleared.
        assertFalse(home.isFinishing)
        assertFalse(MainActivity.isGlobalSearchEnabled())
    }

    @Test
    fun typedOrderIdListsTheMatchingOrder() {
        seller.addOrder("SHOP-7781", "Ravi Kumar", "9876501234", "ravi@mail.test")
        val home = openSearch()
        // "7781" is only part of the order's reference, so the match is on a substring.
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "7781")
        assertTrue(seller.idle(10_000) { results(home).contains("Order ID: SHOP-7781") })
        // Besides the order row, the results hold a heading naming the kind of match.
        assertTrue(results(home).contains("Matching Order ID"))
    }

    @Test
    fun customerResultOpensTheCustomerList() {
        seller.addOrder("SHOP-7781", "Ravi Kumar", "9876501234", "ravi@mail.test")
        seller.addCustomer("Ravi", "Kumar", "9876501234")
        seller.addCustomer("Meera", "Iyer", "9000000001")
        val home = openSearch()
        // Five leading digits match the first customer's phone but not the second's. The final
        // assertion on the customer list relies on that difference.
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "98765")
        assertTrue(seller.idle(10_000) { results(home).contains("Phone Number: 9876501234") })
        val list = home.findViewById<RecyclerView>(R.id.recyclerGlobal)
        // The row is found among the list's current children, so it must already be bound, which
        // the poll above ensures.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { seller.texts(it).contains("Phone Number: 9876501234") }
        seller.tap(row.findViewById(R.id.global_result_row))
        // the search closes and the customer list opens, searched for the same text
        assertFalse(MainActivity.isGlobalSearchEnabled())
        assertEquals(R.id.customerList, seller.navController(home).currentDestination?.id)
        // The customer list opens with its search field holding the same query that was sent to
        // the global search.
        assertEquals("98765", home.findViewById<EditText>(R.id.customer_list_search).text.toString())
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).contains("Ravi Kumar") })
        assertFalse(seller.texts(home.window.decorView).contains("Meera Iyer"))
    }

    @Test
    fun typedQueryIsSentToThisAppOnly() {
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "ravi@mail.test")
        // last{} takes the newest recorded broadcast carrying this QUERY extra, ignoring any
        // earlier ones.
        val sent = shadowOf(home.application).broadcastIntents.last { it.getStringExtra("QUERY") == "ravi@mail.test" }
        // The intent's package is the app's own, which limits delivery to this app.
        assertEquals(home.packageName, sent.`package`)
    }

    @Test
    fun removedWithoutAnAnimationItLeavesQuietly() {
        val home = openSearch()
        val search = home.supportFragmentManager.findFragmentById(R.id.global_search_container)!!
        // commitNow removes the fragment synchronously with no animation, so the container can be
        // checked right after.
        home.supportFragmentManager.beginTransaction().remove(search).commitNow()
        assertEquals(null, home.supportFragmentManager.findFragmentById(R.id.global_search_container))
    }

    @Test
    fun queryWithNoMatchSaysNoResult() {
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "nothing-like-this")
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).contains("No Result Found, Please Try Again!") })
    }

    @Test
    fun searchThatCannotReachTheServerShowsTheErrorAndTryAgain() {
        val home = openSearch()
        // With the backend stopped, the search request cannot succeed, and the screen must report
        // a connection problem.
        seller.backend.stop()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "7781")
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).contains("Please check your internet connection") })
        // The clearCta view being shown is how the test checks for the try-again control.
        assertTrue(home.findViewById<View>(R.id.clearCta).isShown)
    }

    @Test
    fun twoLettersDoNotSearch() {
        // An order whose reference is exactly "AB" exists, so the empty result below means the two
        // letters were never searched, not that nothing matched.
        seller.addOrder("AB-1", "Ravi Kumar", "9876501234", "ravi@mail.test")
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "AB")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); seller.idle() // past the search's pause for typing
        assertTrue(results(home).isEmpty())
    }
}
