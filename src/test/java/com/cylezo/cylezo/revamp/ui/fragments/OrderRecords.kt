package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.SignedInSeller
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/*
 * What the orders tests put on the stand-in through the root rule before a screen lists it, as the
 * app's own create-order and pickup screens send it (or a seller's other device would).
 */

/** A pickup address of the seller (its pincode is then one the postcode lookup knows). */
fun SignedInSeller.addPickupAddress(location: String, pincode: String = "411001", city: String = "Pune", state: String = "Maharashtra"): JSONObject =
    call("POST", "/v1/app/settings/company/addpickup",
        """{"pickup_location":"$location","name":"Asha","email":"seller@shop.example","phone":"9876543210",
           "address":"12 Mill Road","city":"$city","state":"$state","country":"India","pin_code":"$pincode"}""")
        .getJSONObject("address")

/** An order as the create-order screens send it; returns its id. */
fun SignedInSeller.createOrder(customer: String, phone: String, payment: String = "Prepaid"): Long = call("POST", "/v1/app/orders/create/adhoc",
    """{"billing_customer_name":"$customer","billing_phone":"$phone","billing_address":"4 Lake View",
       "billing_city":"Pune","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"411002",
       "payment_method":"$payment","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10",
       "order_items":[{"name":"Clay pot","sku":"POT1","units":1,"selling_price":"500"}]}""")
    .getLong("order_id")

fun SignedInSeller.order(id: Long): JSONObject = call("GET", "/v1/app/orders/show/$id").getJSONObject("data")

/** An order created through the stand-in with the buyer's details, as the create-order screen sends it. */
fun SignedInSeller.addOrder(orderId: String, name: String, phone: String, email: String): JSONObject = call("POST", "/v1/app/orders/create/adhoc",
    """{"order_id":"$orderId","billing_customer_name":"$name","billing_phone":"$phone","billing_email":"$email",
       "billing_address":"4 Old Lane","billing_city":"Bengaluru","billing_state":"Karnataka","billing_country":"India",
       "billing_pincode":"560001","payment_method":"Prepaid",
       "order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"250"}]}""")

/** A customer added through the stand-in, as the add-customer screen sends it. */
fun SignedInSeller.addCustomer(first: String, last: String, phone: String): JSONObject = call("POST", "/v1/app/customers/add",
    """{"fname":"$first","lname":"$last","phone":"$phone","email":"${first.lowercase()}@mail.test","address1":"12 MG Road",
       "city":"Bengaluru","state":"Karnataka","country":"India","pincode":"560001"}""")

/** An e-way bill saved for the shipment, as the upload dialog sends it (multipart). */
fun SignedInSeller.saveEwayBill(shipmentId: Long, number: String): JSONObject {
    val pdf = "%PDF-1.4".toRequestBody("application/pdf".toMediaType())
    return call("POST", "/v1/app/shipments/$shipmentId/save-eway-details", MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("eway_bill_number", number).addFormDataPart("use_cylezo_invoice", "0")
        .addFormDataPart("eway_bill", "bill-$number.pdf", pdf)
        .addFormDataPart("eway_bill_invoice", "invoice-$number.pdf", pdf).build())
}
