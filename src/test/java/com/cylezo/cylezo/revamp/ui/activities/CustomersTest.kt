package com.cylezo.cylezo.revamp.ui.activities

import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.fragments.addCustomer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More options → Customers: the seller's customers, and a customer's detail with their addresses, whose name and e-mail the seller edits. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    @get:Rule val seller = SignedInSeller()

    /** More options → Customers, once the list shows [name]. */
    private fun customerList(name: String): MainActivity {
        val home = seller.homeAt(R.navigation.nav_graph, R.id.moreOptions)
        seller.tap(home.findViewById(R.id.customers))
        assertEquals(R.id.customerList, seller.navController(home).currentDestination?.id)
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).contains(name) })
        return home
    }

    @Test
    fun moreOptionsCustomersListsTheSellersCustomers() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        seller.addCustomer("Arjun", "Das", "9000000002")
        val home = customerList("Arjun Das") // the newest first
        assertTrue(seller.texts(home.window.decorView).contains("9000000002"))
        assertEquals(2, home.findViewById<RecyclerView>(R.id.customer_list_recycler).adapter?.itemCount)
    }

    @Test
    fun customerRowOpensItsDetailAndAddresses() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        val (home, _) = customerDetail()
        assertEquals(R.id.customerDetail, seller.navController(home).currentDestination?.id)
        assertTrue(seller.texts(home.window.decorView).containsAll(listOf("Meera Iyer", "9000000001", "meera@mail.test")))
    }

    @Test
    fun editingACustomerSavesTheNewNameAndEmail() {
        val id = seller.addCustomer("Meera", "Iyer", "9000000001").getJSONObject("customer").getString("id")
        val (home, _) = customerDetail()
        seller.tap(home.findViewById(R.id.editCustomerImageView))
        val edit = (seller.current().childFragmentManager.findFragmentByTag("EditCustomerDetailsDialog") as androidx.fragment.app.DialogFragment).requireView()
        edit.findViewById<android.widget.TextView>(R.id.lastNameET).text = "Nair"
        edit.findViewById<android.widget.TextView>(R.id.emailET).text = "meera.nair@mail.test"
        seller.tap(edit.findViewById(R.id.saveTV))
        assertTrue(seller.texts(home.window.decorView).containsAll(listOf("Meera Nair", "meera.nair@mail.test")))
        val saved = seller.call("GET", "/v1/app/customers/customer/$id").getJSONObject("customer")
        assertEquals("Nair meera.nair@mail.test", saved.getString("lname") + " " + saved.getString("email"))
    }

    /** Customers → the customer's detail, once its address rows show. */
    private fun customerDetail(): Pair<MainActivity, RecyclerView> {
        val home = customerList("Meera Iyer")
        seller.tap(home.findViewById<RecyclerView>(R.id.customer_list_recycler).getChildAt(0))
        val rows = { home.findViewById<RecyclerView>(R.id.recyclerAddresses) }
        assertTrue(seller.idle(10_000) { seller.texts(rows()).any { it.startsWith("12 MG Road") } })
        return home to rows()
    }
}
