package com.cylezo.cylezo.revamp.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.texts
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Global search: the home's search bar opens the results below it, and typed text searches the seller's orders. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {
    private val seller = SignedInSeller()

    @After
    fun close() = seller.close()

    private fun openSearch(): MainActivity {
        val home = seller.home()
        home.onHomeAction(MainActivity.HomeAction.OpenGlobalSearch(0))
        SignedInSeller.idle()
        assertTrue(MainActivity.isGlobalSearchEnabled())
        return home
    }

    private fun results(home: MainActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.recyclerGlobal) ?: return emptyList()
        return texts(list)
    }

    @Test
    fun typedOrderIdListsTheMatchingOrder() {
        seller.addOrder("SHOP-7781", "Ravi Kumar", "9876501234", "ravi@mail.test")
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "7781")
        assertTrue(waitUntil { results(home).contains("Order ID: SHOP-7781") })
        assertTrue(results(home).contains("Matching Order ID"))
    }

    @Test
    fun queryWithNoMatchSaysNoResult() {
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "nothing-like-this")
        assertTrue(waitUntil { texts(home.window.decorView).contains("No Result Found, Please Try Again!") })
    }

    @Test
    fun twoLettersDoNotSearch() {
        seller.addOrder("AB-1", "Ravi Kumar", "9876501234", "ravi@mail.test")
        val home = openSearch()
        GlobalSearchFragment.sendSearchQueryBroadcast(home, "AB")
        SignedInSeller.settle(2000) // past the search's pause for typing
        assertTrue(results(home).isEmpty())
    }
}
