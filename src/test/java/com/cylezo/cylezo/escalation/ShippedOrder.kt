package com.cylezo.cylezo.escalation

import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/*
 * What the escalation tests set up through the root rule: a shipment to escalate, shipped the way the
 * app's own order and shipping screens do it (create order, recharge, assign an AWB).
 */

/** Ships a new prepaid order (or COD) to the buyer with the named courier ([pickupDaysAgo]: see below; from the pickup address [pickupId]): returns its order detail "data" (with shipments.awb). */
fun SignedInSeller.shipOrder(cod: Boolean = false, courierName: String = "Swift", pickupDaysAgo: Long? = null, pickupId: Long? = null): JSONObject {
    val order = call("POST", "/v1/app/orders/create/adhoc", """{"order_id":"ORD${System.nanoTime() % 100000}",${pickupId?.let { "\"pickup_location_id\":\"$it\"," } ?: ""}
        "billing_customer_name":"Ravi","billing_phone":"9876543210","billing_address":"12 MG Road",
        "billing_address_2":"Near Park","billing_city":"Pune","billing_state":"Maharashtra","billing_pincode":"411001",
        "payment_method":"${if (cod) "COD" else "Prepaid"}","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10",
        "order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")
    backend.setPaymentsSucceed(true)
    call("POST", "/v1/app/billing/recharge", """{"amount":1000}""")
    val courier = backend.addCourier(courierName, 40.0, 20.0, 30.0, 3)
    call("POST", "/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[${order.get("shipment_id")}]}""")
    // a pickup booked that many days back: the courier's transit days then tell whether it is delivered
    if (pickupDaysAgo != null) call("POST", "/v1/app/courier/generate/pickup",
        """{"shipment_id":[${order.get("shipment_id")}],"pickup_date":"${java.time.LocalDate.now().minusDays(pickupDaysAgo)}"}""")
    return call("GET", "/v1/app/orders/show/${order.getString("order_id")}").getJSONObject("data")
}

/** The order detail as the app's order detail screen reads it (its OrderDetailResponse parser). */
fun SignedInSeller.orderDetail(orderId: Any): OrderDetailResponse =
    OrderDetailResponse().parser(call("GET", "/v1/app/orders/show/$orderId").toString().toResponseBody("application/json".toMediaType()), null) as OrderDetailResponse
