/*
 * Checks the customer search that opens during order creation, using customers added to the
 * backend with addCustomer. Typed text is expected to reach the results list after typing pauses.
 * Tests therefore wait on the row texts that rows reads after laying the list out. A tapped row is
 * read back from the activity's CreateOrderViewModel.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search a customer while creating an order: typed text finds the seller's customers, a tap picks one. */
@RunWith(RobolectricTestRunner::class)
class SearchCustomerFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /** The texts of the result rows (the list laid out as on a phone). */
    private fun rows(list: RecyclerView): List<String> {
        // The list is laid out first, so its bound rows exist as children before their texts are
        // read.
        seller.layOut(list)
        return seller.texts(list)
    }

    @Test
    fun typedNameFindsTheCustomerAndATapPicksIt() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        seller.addCustomer("Arjun", "Das", "9000000002")
        val home = seller.home()
        val nav = seller.navController(home)
        nav.navigate(R.id.action_global_searchCustomer) // as the create-order screen opens it
        seller.idle()
        home.findViewById<EditText>(R.id.search_customer_input).setText("meera")
        val results = { home.findViewById<RecyclerView>(R.id.search_customer_results) }
        // Lower-case "meera" still finds the customer. A row's texts are the name, the phone and
        // the email addCustomer builds from the lower-cased first name.
        assertTrue(seller.idle(10_000) { rows(results()) == listOf("Meera Iyer", "9000000001", "meera@mail.test") })
        seller.tap(results().getChildAt(0))
        // ViewModelProvider on the activity returns the activity-scoped model, which is where the
        // test expects the pick to land.
        val picked = ViewModelProvider(home)[CreateOrderViewModel::class.java].selectedCustomer.value
        assertEquals("9000000001", picked?.mobile)
    }

    @Test
    fun twoLettersDoNotChangeTheResults() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        seller.addCustomer("Arjun", "Das", "9000000002")
        val home = seller.home()
        seller.navController(home).navigate(R.id.action_global_searchCustomer)
        seller.idle()
        val input = home.findViewById<EditText>(R.id.search_customer_input)
        val results = { home.findViewById<RecyclerView>(R.id.search_customer_results) }
        val arjun = listOf("Arjun Das", "9000000002", "arjun@mail.test")
        input.setText("arjun")
        // Establishes a known result first, so the later check can tell that the list did not
        // change.
        assertTrue(seller.idle(10_000) { rows(results()) == arjun })
        input.setText("me")
        // Two letters are expected not to start a search. After the pause, the results still show
        // the earlier match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); seller.idle() // the search waits for typing to pause
        assertEquals(arjun, rows(results()))
    }
}
