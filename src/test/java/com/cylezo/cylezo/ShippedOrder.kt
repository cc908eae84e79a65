package com.cylezo.cylezo

import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The escalation tests' shipment: the seller creates an order, recharges and has a courier assign it
 * an AWB (the stand-in's own order and shipping calls); [pickupDaysAgo] books its pickup that many
 * days back, so the courier's transit days tell whether it is delivered. Returns the order detail's "data".
 */
fun SignedInSeller.shipAnOrder(cod: Boolean = false, pickupDaysAgo: Long? = null): JSONObject {
    val order = post("/v1/app/orders/create/adhoc", """{"order_id":"ORD${System.nanoTime() % 100000}",
        "billing_customer_name":"Ravi","billing_phone":"9876543210","billing_address":"12 MG Road",
        "billing_address_2":"Near Park","billing_city":"Pune","billing_state":"Maharashtra","billing_pincode":"411001",
        "payment_method":"${if (cod) "COD" else "Prepaid"}","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10",
        "order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")
    backend.setPaymentsSucceed(true)
    post("/v1/app/billing/recharge", """{"amount":1000}""")
    val courier = backend.addCourier("Swift", 40.0, 20.0, 30.0, 3)
    post("/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[${order.get("shipment_id")}]}""")
    if (pickupDaysAgo != null) post("/v1/app/courier/generate/pickup",
        """{"shipment_id":[${order.get("shipment_id")}],"pickup_date":"${java.time.LocalDate.now().minusDays(pickupDaysAgo)}"}""")
    return call("GET", "/v1/app/orders/show/${order.get("order_id")}").getJSONObject("data")
}

/** The order detail as the app's order screens read it (its OrderDetailResponse parser). */
fun SignedInSeller.orderDetail(orderId: Any): OrderDetailResponse {
    val request = Request.Builder().url(backend.baseUrl() + "/v1/app/orders/show/$orderId")
        .header("Authorization", "Bearer $token").build()
    OkHttpClient().newCall(request).execute().use { return OrderDetailResponse().parser(it.body, null) as OrderDetailResponse }
}
