package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.pickupAddress
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quick ship's step two (the couriers for step one's parcel) and step three (the buyer, then the order). */
@RunWith(RobolectricTestRunner::class)
class QuickShipStepsTest {
    @get:Rule val seller = SignedInSeller()
    private lateinit var home: MainActivity
    private lateinit var nav: NavController
    private lateinit var viewModel: CreateOrderViewModel

    /** Step one proceeds: its order in the shared view model, and the courier choice opened for its route. */
    private fun stepTwo() {
        val pickup = Gson().fromJson(seller.pickupAddress().toString(), ActivePickupAddressResponse::class.java)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        home().let { home = it.first; nav = it.second }
        val buyer = IndividualAddress().apply { pincode = "400001"; city = "Mumbai"; state = "Maharashtra" }
        val pricing = PackagePricingModel().apply { totalPrice = 500.0 }
        viewModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        viewModel.updateOrderRequest(com.microsoft.clarity.jo.b().apply {
            customerAddress = buyer; shippingPincode = "400001"; pickupAddress = pickup; pickupLocationId = pickup.id
            length = 10.0; breadth = 10.0; height = 10.0; deadWeight = 0.5; paymentMethod = "prepaid"; subTotal = 500.0; packagingPriceModel = pricing
        })
        nav.navigate(NavGraphDirections.actionGlobalSelectCourierFragment(pickup, buyer, pricing, "0", "prepaid", "0", "0", "0", "",
            "10", "10", "10", "0.5", "0.2", false, null, false, true, false, null).setQuickShipFlow(true).setScreenName("quickShip"))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
    }

    private fun home() = seller.home().let { it to seller.navController(it) }

    @Test
    fun theChosenCourierGoesWithTheOrderToStepThree() {
        stepTwo()
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals("Road Cargo", viewModel.orderRequest.value?.courier?.courierName)
        // step three starts from step one's delivery pincode
        assertEquals("400001", home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_three_t_y).z())

        // creating the order before giving the buyer's details is refused: nothing reaches the stand-in
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals(0, seller.call("GET", "/v1/app/orders").getJSONArray("data").length())
    }
}
