package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** Step one filled (a parcel of 2 kg dead weight, 10 x 10 x 10 cm) and proceeded: step two lists the couriers for it. */
    private fun stepTwo() {
        // the seller has shipped to Mumbai before, so the stand-in knows its pincode
        seller.createOrder(seller.addPickupAddress().getString("id"), "400001")
        seller.rechargeWallet(500)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        home = seller.home(); nav = seller.navController(home)
        viewModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(false, null))
        seller.idle({ home.findViewById<TextView>(R.id.quick_ship_step_one_d_u)?.text?.isNotEmpty() == true })
        home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_one_r).setText("400001")
        home.findViewById<TextView>(R.id.productNameTv).text = "Kurta"
        home.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText("KRT1")
        home.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("1")
        home.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText("500")
        for ((id, value) in listOf(R.id.quick_ship_step_one_a_z to "10", R.id.quick_ship_step_one_a_g to "10", R.id.quick_ship_step_one_a_u to "10", R.id.quick_ship_step_one_a_j to "2"))
            home.findViewById<EditText>(id).setText(value)
        seller.tap(home.findViewById(R.id.quick_ship_step_one_c_u)) // prepaid
        seller.idle(millis = 1500)
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
        // priced at the parcel's 2 kg: the base rate and three more half kilos
        assertTrue(seller.texts(home).toString(), seller.texts(home).contains("\u20B9 60.0"))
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

        // creating the order before giving the buyer's details is refused: nothing reaches the stand-in (the earlier order only)
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        assertEquals("Please select/add customer address", home.findViewById<android.widget.TextView>(R.id.quick_ship_step_three_customer_address_error).text.toString())
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals(1, seller.call("GET", "/v1/app/orders").getJSONArray("data").length())
    }

    /** Back from step two: each of step one's fields keeps its own text, and Proceed goes on to step two again. */
    @Test
    fun backToStepOneKeepsEachFieldsText() {
        stepTwo()
        home.onBackPressedDispatcher.onBackPressed()
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragment })
        seller.idle(millis = 1500)
        assertEquals(listOf("400001", "KRT1", "1", "500"), listOf(R.id.quick_ship_step_one_r, R.id.productSku, R.id.productQuantity, R.id.unitPrice)
            .map { home.findViewById<BorderedEditTextWithHeader>(it).z() })
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        assertTrue(seller.idle(10_000) { seller.shown(home, "Road Cargo") != null })
    }

    /** A new buyer typed into step three's form (billing the same as shipping) becomes the buyer and the shipped order, and the success screen opens. */
    @Test
    fun aNewBuyerFilledInStepThreeIsShippedWithAnAwb() {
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
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        seller.idle(10_000) { nav.currentDestination?.id == R.id.quickShipOrderSuccessFragment }
        assertEquals(seller.texts(home).toString(), R.id.quickShipOrderSuccessFragment, nav.currentDestination?.id)
        val buyer = seller.call("GET", "/v1/app/customers/getallcustomers").getJSONArray("data").getJSONObject(0)
        assertEquals("Asha 9876543210", buyer.getString("fname") + " " + buyer.getString("mobile"))
        val order = seller.call("GET", "/v1/app/orders").getJSONArray("data").getJSONObject(0)
        assertEquals("9876543210 12 Sea View Mumbai 400001", listOf("customer_phone", "customer_address", "customer_city", "customer_pincode").joinToString(" ") { order.getString(it) })
        // shipped with the chosen courier: an AWB, and the success screen offers the pickup
        val shipment = order.getJSONArray("shipments").getJSONObject(0)
        assertEquals("Road Cargo", shipment.getString("courier"))
        assertTrue(shipment.getString("awb").isNotEmpty())
        assertTrue(seller.texts(home).toString(), seller.shown(home, "Schedule Pickup") != null)
    }
}
