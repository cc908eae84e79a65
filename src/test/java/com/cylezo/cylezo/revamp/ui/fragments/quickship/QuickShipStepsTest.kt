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
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quick ship's step two (the couriers for step one's parcel) and step three (the buyer, then the order), at home and abroad. */
@RunWith(RobolectricTestRunner::class)
class QuickShipStepsTest {
    @get:Rule val seller = SignedInSeller()
    private lateinit var home: MainActivity
    private lateinit var nav: NavController
    private lateinit var viewModel: CreateOrderViewModel

    /** Step one filled (a parcel of 2 kg dead weight, 30 x 25 x 25 cm) and proceeded: step two lists the couriers for it. */
    private fun stepTwo() {
        // the seller has shipped to Mumbai before, so the stand-in knows its pincode
        seller.createOrder(seller.addPickupAddress().getString("id"), "400001")
        seller.rechargeWallet(500)
        seller.kycOnFile()
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        home = seller.home(); nav = seller.navController(home)
        viewModel = ViewModelProvider(home)[CreateOrderViewModel::class.java]
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(false, null))
        seller.idle({ home.findViewById<TextView>(R.id.quick_ship_step_one_d_u)?.text?.isNotEmpty() == true })
        home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_one_r).setText("400001")
        fillParcel()
        seller.tap(home.findViewById(R.id.quick_ship_step_one_c_u)) // prepaid
        seller.idle(millis = 1500)
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
        // priced at the parcel's 3.75 kg volumetric weight (above its 2 kg): the base rate and seven more half kilos
        assertTrue(seller.texts(home).toString(), seller.texts(home).contains("\u20B9 100.0"))
    }

    /** Step one's product (Kurta, KRT1, 1 at 500) and parcel (30 x 25 x 25 cm, 2 kg). */
    private fun fillParcel() {
        home.findViewById<TextView>(R.id.productNameTv).text = "Kurta"
        home.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText("KRT1")
        home.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("1")
        home.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText("500")
        for ((id, value) in listOf(R.id.quick_ship_step_one_a_z to "30", R.id.quick_ship_step_one_a_g to "25", R.id.quick_ship_step_one_a_u to "25", R.id.quick_ship_step_one_a_j to "2"))
            home.findViewById<EditText>(id).setText(value)
    }

    private fun fill(id: Int, text: String) = home.findViewById<BorderedEditTextWithHeader>(id).setText(text)

    /** Taps the row showing [item] in the dropdown the last tap opened. */
    private fun pick(item: String) = (shadowOf(seller.app).latestPopupWindow.contentView as ListView).let { list ->
        list.performItemClick(list, (0 until list.count).first { list.getItemAtPosition(it) == item }, 0L)
    }

    /** Step one's country field opens the country search; the first country found by [name] is step one's country. */
    private fun searchCountry(name: String) {
        seller.tap(home.findViewById(R.id.quick_ship_step_one_h))
        home.findViewById<EditText>(R.id.search_country_query).setText(name)
        home.findViewById<RecyclerView>(R.id.search_country_list).let { seller.layOut(it); seller.tapRow(it, 0) }
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragment })
    }

    /** Step one's pickup field opens the pickup search; the address found by its text becomes step one's pickup. */
    @Test
    fun thePickupSearchChangesStepOnesPickupAddress() {
        seller.addPickupAddress(); seller.addPickupAddress("411001", "Pune")
        home = seller.home(); nav = seller.navController(home)
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(false, null))
        val pickup = { home.findViewById<TextView>(R.id.quick_ship_step_one_d_u).text.toString() }
        seller.idle({ pickup().isNotEmpty() })
        val other = if (pickup().startsWith("Pune")) "New Delhi 110001" else "Pune 411001"
        seller.tap(home.findViewById(R.id.quick_ship_step_one_d_u))
        assertEquals(R.id.searchPickupAddressFragment, nav.currentDestination?.id)
        home.findViewById<EditText>(R.id.search_pickup_address_query).setText(other)
        home.findViewById<RecyclerView>(R.id.search_pickup_address_list).let { seller.layOut(it); assertEquals(1, it.adapter!!.itemCount); seller.tapRow(it, 0) }
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragment })
        assertEquals(other, pickup())
    }

    @Test
    fun theChosenCourierGoesWithTheOrderToStepThree() {
        stepTwo()
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        assertEquals("Road Cargo", viewModel.orderRequest.value?.courier?.courierName)
        // step three starts from step one's delivery pincode, with its city and state in the buyer's form, and its toolbar goes up
        assertEquals(listOf("400001", "Mumbai", "Maharashtra"), listOf(R.id.quick_ship_step_three_layout_add_new_customer_pincode_et,
            R.id.quick_ship_step_three_layout_add_new_customer_city_customer_et, R.id.quick_ship_step_three_layout_add_new_customer_state_et_customer)
            .map { home.findViewById<BorderedEditTextWithHeader>(it).z() })
        assertTrue(home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.quick_ship_step_three_toolbar_layout_toolbar).navigationIcon != null)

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

    /** A seller who may ship abroad (a pickup address, a funded wallet, a courier, a KYC on file, which the stand-in answers as a verified international KYC, and the buyer [customer]) on international quick ship's step one, its parcel and HSN filled. */
    private fun internationalStepOne(customer: String) {
        seller.addPickupAddress()
        seller.call("POST", "/v1/app/customers/add", customer)
        seller.rechargeWallet(500)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        seller.kycOnFile()
        home = seller.home(); nav = seller.navController(home)
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(true))
        seller.idle({ home.findViewById<TextView>(R.id.quick_ship_step_one_d_u)?.text?.isNotEmpty() == true })
        fillParcel()
        home.findViewById<BorderedEditTextWithHeader>(R.id.internationalProductHsn).setText("61091000")
    }

    /** International quick ship to Canada: the postcode fills in Toronto and Ontario, and the state field stays shown to change. */
    @Test
    fun theStateAForeignPostcodeFillsInStaysShown() {
        internationalStepOne("""{"fname":"Liam","phone":"9000000006","address1":"1 King Street West","city":"Toronto","state":"Ontario","country":"Canada","pincode":"M5V3L9"}""")
        searchCountry("Canada")
        seller.tap(home.findViewById(R.id.quick_ship_step_one_n)); pick("CAD")
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        fill(R.id.quick_ship_step_three_layout_add_new_customer_pincode_et, "M5V3L9")
        val city = home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_three_layout_add_new_customer_international_city_customer_et)
        seller.idle({ city.z() == "Toronto" })
        val state = home.findViewById<TextView>(R.id.quick_ship_step_three_t_t)
        assertEquals("Toronto Ontario", city.z() + " " + state.text)
        assertTrue(state.isShown)
    }

    /**
     * International quick ship: Proceed without a country is refused; back from the country search step one keeps its
     * product and currency, and leaves a currency not chosen unchosen; step two rates the parcel for Germany as for a
     * pincode, and the buyer in Berlin (a postcode the seller's customers have, which fills in the city) becomes an
     * international order (with the IGST amount that paying IGST on export asks for) shipped with an AWB, charged as
     * quoted, whose invoice the success screen downloads.
     */
    @Test
    fun anInternationalOrderGoesFromTheCountrySearchToAnAwb() {
        internationalStepOne("""{"fname":"Jonas","phone":"9000000005","address1":"1 Hauptstrasse","city":"Berlin","state":"Berlin","country":"Germany","pincode":"10117"}""")
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        assertEquals("Please select the country", home.findViewById<TextView>(R.id.quick_ship_step_one_k).text.toString())
        searchCountry("Germany")
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        assertEquals("Please select currency", home.findViewById<TextView>(R.id.quick_ship_step_one_o).text.toString())
        seller.tap(home.findViewById(R.id.quick_ship_step_one_n)); pick("EUR")
        searchCountry("Germany")
        assertEquals(listOf("Germany", "Kurta", "EUR"), listOf(R.id.quick_ship_step_one_h, R.id.productNameTv, R.id.quick_ship_step_one_n)
            .map { home.findViewById<TextView>(it).text.toString() })
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        seller.idle({ seller.shown(home, "Road Cargo") != null })
        assertTrue(seller.texts(home).toString(), seller.texts(home).contains("\u20B9 100.0"))
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as View)
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        seller.idle({ nav.currentDestination?.id == R.id.quickShipFragmentThree })
        for ((id, text) in listOf("contact_name_et" to "Lena", "contact_last_name_et" to "Weber", "email_et" to "lena@example.com",
                "phone_number_et" to "4915112345", "address_lookup_et" to "Unter den Linden", "address_line_one_e_t" to "5 Unter den Linden",
                "address_line_two_e_t" to "Mitte", "address_line_three_e_t" to "Near the gate", "pincode_et" to "10117"))
            fill(home.resources.getIdentifier("quick_ship_step_three_layout_add_new_customer_$id", "id", home.packageName), text)
        seller.tap(home.findViewById(R.id.quick_ship_step_three_t_t)); pick("Berlin")
        seller.tap(home.findViewById(R.id.quick_ship_step_three_layout_internation_additional_detail_commodity_under3_c_no))
        seller.tap(home.findViewById(R.id.quick_ship_step_three_layout_internation_additional_detail_meis_no))
        // IGST paid on export ("C") asks for its amount, which a blank refuses and the order sends
        val igst = home.findViewById<BorderedEditTextWithHeader>(R.id.quick_ship_step_three_layout_international_details_igst_amount_et)
        assertTrue(!igst.isShown)
        seller.tap(home.findViewById(R.id.quick_ship_step_three_u_q)); pick("C- Export Against Payment of IGST")
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        assertEquals(home.getString(R.string.enter_igst_amount), igst.error?.toString())
        assertEquals(R.id.quickShipFragmentThree, nav.currentDestination?.id)
        igst.setText("90")
        seller.tap(home.findViewById(R.id.quick_ship_step_three_create_order_button))
        seller.idle(10_000) { nav.currentDestination?.id == R.id.quickShipOrderSuccessFragment }
        assertEquals("90", ViewModelProvider(home)[CreateOrderViewModel::class.java].orderRequest.value?.igstAmount)
        val order = seller.call("GET", "/v1/app/orders").getJSONArray("data").getJSONObject(0)
        assertEquals("Lena Weber Berlin Berlin Germany 1", listOf("customer_name", "customer_city", "customer_state", "customer_country", "is_international").joinToString(" ") { order.getString(it) })
        // the buyer is kept with the state picked for the address
        assertEquals("Berlin", seller.call("GET", "/v1/app/customers/getallcustomers").getJSONArray("data").getJSONObject(0).getJSONObject("primary_address").getString("state"))
        val shipment = order.getJSONArray("shipments").getJSONObject(0)
        // the wallet is charged the 100.0 the courier list quoted
        assertEquals("Road Cargo 100.0", shipment.getString("courier") + " " + shipment.getDouble("shipping_charges"))
        assertTrue(shipment.getString("awb").isNotEmpty())
        shadowOf(seller.app).grantPermissions(*storagePermissions())
        seller.tap(home.findViewById(R.id.quick_ship_success_download_invoice_button))
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        assertTrue(shadowOf(home).nextStartedActivity?.data.toString().endsWith(order.getString("id") + ".pdf"))
    }
}
