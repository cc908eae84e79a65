package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.SignedInSeller
import org.json.JSONObject

// What the shipping job tests set up through the stand-in as the signed-in seller (see SignedInSeller).

/** A pickup address of the seller (the "address" of the answer). */
fun SignedInSeller.pickupAddress(pincode: String = "110001", city: String = "New Delhi"): JSONObject =
    post("/v1/app/settings/company/addpickup",
        """{"pickup_location":"$city $pincode","name":"Asha","email":"asha@example.com","phone":"9876543210","address":"12 Main Road","city":"$city","state":"Delhi","country":"India","pin_code":"$pincode"}""")
        .getJSONObject("address")

/** An order from that pickup to the buyer: its order_id and shipment_id. */
fun SignedInSeller.order(pickupId: String, buyer: String = "Ravi Kumar", payment: String = "prepaid"): JSONObject = post("/v1/app/orders/create/adhoc",
    """{"order_id":"A-${System.nanoTime() % 100000}","billing_customer_name":"${buyer.substringBefore(' ')}","billing_last_name":"${buyer.substringAfter(' ')}","billing_phone":"9123456780","billing_address":"4 Marine Drive","billing_city":"Mumbai","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"400001","pickup_location_id":"$pickupId","payment_method":"$payment","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10","order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")

/** The wallet recharged (the stand-in's payments told to succeed). */
fun SignedInSeller.recharge(amount: Int) {
    backend.setPaymentsSucceed(true)
    post("/v1/app/billing/recharge", """{"amount":$amount}""")
}

/** The courier's AWB assigned to the order's shipment. */
fun SignedInSeller.ship(order: JSONObject, courierId: Long): JSONObject =
    post("/v1/app/courier/assign/awb", """{"shipment_id":[${order.get("shipment_id")}],"courier_id":$courierId}""")

