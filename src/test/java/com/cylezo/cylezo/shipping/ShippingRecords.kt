package com.cylezo.cylezo.shipping

import com.cylezo.cylezo.SignedInSeller
import org.json.JSONObject

/*
 * What the shipping tests put on the stand-in through the root rule before a screen shows it, as the
 * app's own pickup-address, create-order and recharge screens send it.
 */

fun SignedInSeller.addPickupAddress(pincode: String = "110001", city: String = "New Delhi"): JSONObject = call("POST", "/v1/app/settings/company/addpickup",
    """{"pickup_location":"$city $pincode","name":"Asha","email":"asha@example.com","phone":"9876543210","address":"12 Main Road","city":"$city","state":"Delhi","country":"India","pin_code":"$pincode"}""").getJSONObject("address")

/** An order (through the orders endpoints) to the given pincode: its id and shipment id. */
fun SignedInSeller.createOrder(pickupId: String, pincode: String = "400001", weight: String = "0.5", buyer: String = "Ravi Kumar", payment: String = "prepaid"): JSONObject = call("POST", "/v1/app/orders/create/adhoc",
    """{"order_id":"A-${System.nanoTime() % 100000}","billing_customer_name":"${buyer.substringBefore(' ')}","billing_last_name":"${buyer.substringAfter(' ')}","billing_phone":"9123456780","billing_address":"4 Marine Drive","billing_city":"Mumbai","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"$pincode","pickup_location_id":"$pickupId","payment_method":"$payment","sub_total":"500","weight":"$weight","length":"10","breadth":"10","height":"10","order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")

fun SignedInSeller.rechargeWallet(amount: Int) {
    backend.setPaymentsSucceed(true)
    call("POST", "/v1/app/billing/recharge", """{"amount":$amount}""")
}

/** The courier's AWB assigned to the order's shipment. */
fun SignedInSeller.ship(order: JSONObject, courierId: Long): JSONObject =
    call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.get("shipment_id")}],"courier_id":$courierId}""")
