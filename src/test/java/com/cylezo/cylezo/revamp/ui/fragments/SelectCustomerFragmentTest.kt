/*
 * Checks choosing one of a customer's addresses while creating an order. The test posts the same
 * customer four times, each with a different street. It reads back the customer and their
 * addresses and hands both to the activity's CreateOrderViewModel, as the create-order screen does
 * before opening the list. After a tap on the fourth address and on Done, it checks the reordered
 * address list in the model and that the screen has closed.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Select one of a customer's addresses for an order; a choice below the first three moves up to second place. */
@RunWith(RobolectricTestRunner::class)
class SelectCustomerFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun chosenAddressGoesBackToTheOrder() {
        val streets = listOf("1 First St", "2 Second St", "3 Third St", "4 Fourth St")
        // Each post uses the same name and phone, and the lookups below expect a single customer
        // holding four addresses.
        streets.forEach { street ->
            seller.post("/v1/app/customers/add", JSONObject()
                .put("fname", "Meera").put("lname", "Iyer").put("phone", "9000000001")
                .put("address1", street).put("city", "Chennai").put("state", "Tamil Nadu")
                .put("pincode", "600001").put("country", "India").toString())
        }
        // Item 0 is taken as the customer, since only one is expected to exist.
        val customer = seller.call("GET", "/v1/app/customers/getallcustomers").getJSONArray("data").getJSONObject(0)
        val addresses = seller.call("GET", "/v1/app/customers/addresses/${customer.getString("id")}").getJSONArray("data")
            .let { a -> (0 until a.length()).map { Gson().fromJson(a.getJSONObject(it).toString(), IndividualAddress::class.java) } }
        val home = seller.home()
        val orderModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        // as the create-order screen hands over the customer and their addresses before opening the list
        orderModel.setAddressSelection(Gson().fromJson(customer.toString(), CustomerListData::class.java), ArrayList(addresses))
        seller.navController(home).navigate(NavGraphDirections.actionGlobalSelectCustomerAddress())
        seller.idle()
        val list = home.findViewById<RecyclerView>(R.id.select_customer_list)
        assertTrue(seller.texts(list).any { it.startsWith("4 Fourth St") })
        // Child 3 is the fourth row, the address on 4 Fourth St.
        seller.tap(list.getChildAt(3))
        seller.tap(home.findViewById<View>(R.id.select_customer_done))
        val chosen = orderModel.addressList.value!!
        // Traced: the choice at index 3 moves to index 1 and is marked selected. The address that
        // was second moves to index 3, the place the choice left.
        assertTrue(chosen[1].address1 == "4 Fourth St" && chosen[1].selected)
        assertEquals("2 Second St", chosen[3].address1)
        // Done leaves the address screen.
        assertNotEquals(R.id.selectCustomerFragment, seller.navController(home).currentDestination?.id)
    }
}
