package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.tap
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.texts
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Select one of a customer's addresses for an order; a choice below the first three moves up to second place. */
@RunWith(RobolectricTestRunner::class)
class SelectCustomerFragmentTest {
    private val seller = SignedInSeller()

    @After
    fun close() = seller.close()

    @Test
    fun chosenAddressGoesBackToTheOrder() {
        val streets = listOf("1 First St", "2 Second St", "3 Third St", "4 Fourth St")
        streets.forEach { street ->
            seller.post("/v1/app/customers/add", com.google.gson.JsonObject().apply {
                addProperty("fname", "Meera"); addProperty("lname", "Iyer"); addProperty("phone", "9000000001")
                addProperty("address1", street); addProperty("city", "Chennai"); addProperty("state", "Tamil Nadu")
                addProperty("pincode", "600001"); addProperty("country", "India")
            })
        }
        val customer = seller.get("/v1/app/customers/getallcustomers").getAsJsonArray("data")[0].asJsonObject
        val addresses = seller.getArray("/v1/app/customers/addresses/${customer.get("id").asString}")
            .map { Gson().fromJson(it, IndividualAddress::class.java) }
        val home = seller.home()
        val orderModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        // as the create-order screen hands over the customer and their addresses before opening the list
        orderModel.setAddressSelection(Gson().fromJson(customer, CustomerListData::class.java), ArrayList(addresses))
        seller.navController(home).navigate(NavGraphDirections.actionGlobalSelectCustomerAddress())
        SignedInSeller.idle()
        val list = home.findViewById<RecyclerView>(R.id.select_customer_list)
        assertTrue(texts(list).any { it.startsWith("4 Fourth St") })
        tap(list.getChildAt(3))
        tap(home.findViewById<View>(R.id.select_customer_done))
        val chosen = orderModel.addressList.value!!
        assertTrue(chosen[1].address1 == "4 Fourth St" && chosen[1].selected)
        assertEquals("2 Second St", chosen[3].address1)
        assertNotEquals(R.id.selectCustomerFragment, seller.navController(home).currentDestination?.id)
    }
}
