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
import com.cylezo.cylezo.shipping.addPickupAddress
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
        val pickup = Gson().fromJson(seller.addPickupAddress().toString(), ActivePickupAddressResponse::class.java)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        home = seller.home(); nav = seller.navController(home)
        val buyer = IndividualAddress().apply { pincode = "400001"; city = "Mumbai"; state = "Maharashtra" }
        val pricing = PackagePricingModel().apply { totalPrice = 500.0 }
        viewModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        viewModel.updateOrderRequest(com.microsoft.clarity.jo.b().apply {
            customerAddress = buyer; shippingPincode = "400001"; pickupAddress = pickup; pickupLocationId = pickup.id
            length = 10.0; breadth = 10.0; height = 10.0; deadWeight = 0.5; paymentMethod = "prepaid"; subTotal = 500.0; packagingPriceModel = pricing
            orderItems = arrayOf(com.cylezo.cylezo.revamp.models.Product().apply { name = "Kurta"; units = "1"; sellingPrice = "500" })
        })
        nav.navigate(NavGraphDirections.actionGlobalSelectCourierFragment(pickup, buyer, pricing, "0", "prepaid", "0", "0", "0", "",
            "10", "10", "10", "0.5", "0.2", false, null, false, true, false, null).setQuickShipFlow(true).setScreenName("quickShip"))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
    }

    @Test
    fun theChosenCourierGoesWithTheOrderToStepThree() {
        stepTwo()
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals("Road Cargo", viewModel.orderRequest.value?.courier?.courierName)
        // step three starts from step one's delivery pincode
        assertEquals("400001", home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_three_layout_add_new_customer_pincode_et).z())

        // creating the order before giving the buyer's details is refused: nothing reaches the stand-in
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        assertEquals("Please select/add customer address", home.findViewById<android.widget.TextView>(R.id.quick_ship_step_three_customer_address_error).text.toString())
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals(0, seller.call("GET", "/v1/app/orders").getJSONArray("data").length())
    }

    /** A new buyer typed into step three's form (billing apart from shipping) becomes the buyer and the order, and the success screen opens. */
    @Test
    fun aNewBuyerFilledInStepThreeBecomesTheOrder() {
        stepTwo()
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        fun fill(id: Int, text: String) = home.findViewById<BorderedEditTextWithHeader>(id).setText(text)
        fill(R.id.quick_ship_step_three_layout_add_new_customer_contact_name_et, "Asha")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_contact_last_name_et, "Rao")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_email_et, "asha@example.com")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_phone_number_et, "9876543210")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_address_lookup_et, "Marine Drive")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_address_line_one_e_t, "12 Sea View")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_address_line_two_e_t, "Churchgate")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_address_line_three_e_t, "Near Oval")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_city_customer_et, "Mumbai")
        fill(R.id.quick_ship_step_three_layout_add_new_customer_state_et_customer, "Maharashtra")
        // billing apart from shipping
        seller.tap(home.findViewById(R.id.quick_ship_step_three_billing_same_as_shipping))
        fill(R.id.quick_ship_step_three_name_billing_e_t, "Asha")
        fill(R.id.quick_ship_step_three_phone_billing_e_t, "9876543210")
        fill(R.id.quick_ship_step_three_address_billing_e_t, "12 Sea View")
        fill(R.id.quick_ship_step_three_pincode_billing_e_t, "400001")
        fill(R.id.quick_ship_step_three_city_billing_e_t, "Mumbai")
        fill(R.id.quick_ship_step_three_state_billing_e_t, "Maharashtra")

        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        seller.idle(10_000) { nav.currentDestination?.id == R.id.quickShipOrderSuccessFragment }
        assertEquals(seller.texts(home).toString(), R.id.quickShipOrderSuccessFragment, nav.currentDestination?.id)
        val buyer = seller.call("GET", "/v1/app/customers/getallcustomers").getJSONArray("data").getJSONObject(0)
        assertEquals("Asha 9876543210", buyer.getString("fname") + " " + buyer.getString("mobile"))
        val order = seller.call("GET", "/v1/app/orders").getJSONArray("data").getJSONObject(0)
        assertEquals("Asha Mumbai 400001", order.getString("customer_name") + " " + order.getString("customer_city") + " " + order.getString("customer_pincode"))
    }
}
