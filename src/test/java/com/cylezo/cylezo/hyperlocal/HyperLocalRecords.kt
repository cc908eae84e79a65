package com.cylezo.cylezo.hyperlocal

import com.cylezo.cylezo.SignedInSeller
import org.json.JSONArray
import org.json.JSONObject

/*
 * What the hyperlocal tests put on the stand-in through the root rule before a screen shows it, as the
 * app's own pickup, order and address forms send it.
 */

/** A pickup address of the signed-in company, saved as the app's pickup form saves it. */
fun SignedInSeller.addPickup(location: String, pincode: String = "560001") = post("/v1/app/settings/company/addpickup",
    JSONObject().put("pickup_location", location).put("name", "Asha").put("phone", "9876543210")
        .put("address", "12 MG Road").put("city", "Bengaluru").put("state", "Karnataka")
        .put("country", "India").put("pin_code", pincode).put("lat", "12.9716").put("long", "77.5946").toString())

/** A hyperlocal order of the signed-in company from its pickup, created as the courier choice sends it (order_id, shipment_id). */
fun SignedInSeller.addOrder(customer: String, pickupId: String = addPickup("Asha Warehouse").getJSONObject("address").getString("id")): JSONObject =
    post("/v1/app/orders/create/adhoc",
    JSONObject().put("billing_customer_name", customer).put("billing_last_name", "Kumar")
        .put("billing_phone", "9123456780").put("billing_address", "4 Church Street")
        .put("billing_city", "Bengaluru").put("billing_state", "Karnataka").put("billing_country", "India")
        .put("billing_pincode", "560034").put("payment_method", "prepaid").put("sub_total", "450")
        .put("pickup_location_id", pickupId).put("shipping_method", "HL").put("latitude", "12.9352").put("longitude", "77.6245")
        .put("weight", "1").put("length", "10").put("breadth", "10").put("height", "10")
        .put("order_items", JSONArray().put(JSONObject().put("name", "Groceries")
            .put("sku", "GRC").put("units", 1).put("selling_price", "450"))).toString())

/** A hyperlocal order booked with a courier, as the courier choice's Ship With books it (order_id, shipment_id). */
fun SignedInSeller.bookOrder(customer: String): JSONObject = addOrder(customer).also { order ->
    post("/v1/app/courier/hyperlocal/soft-assign/awb", JSONObject().put("shipment_id", order.getLong("shipment_id"))
        .put("courier_id", backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)).put("is_broadcast_selected", 0).toString())
}

/** A delivery address of the signed-in company, as the app's address form sends it. */
fun SignedInSeller.addDeliveryAddress(first: String, pincode: String = "560034", tag: String? = null) = post("/v1/app/deliveryaddress/add",
    JSONObject().put("tag", tag).put("fname", first).put("lname", "Kumar").put("mobile", "9123456780")
        .put("address1", "4 Church Street").put("address2", "Koramangala").put("city", "Bengaluru")
        .put("state", "Karnataka").put("country", "India").put("pincode", pincode)
        .put("latitude", "12.9352").put("longitude", "77.6245").toString())
