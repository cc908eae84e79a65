/*
 * Carries an order's customer address and phone, pickup and seller phones, and whether a message
 * was already sent. SmsSentStatus fills it key by key through org.json, not through these
 * annotations, so its key strings must match these by hand.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName

class OrderSmsData {
    @SerializedName("customer_name")
    var customerName: String = ""

    @SerializedName("customer_phone")
    var customerPHone: String = ""

    @SerializedName("customer_address")
    var customerAddress: String =""


    @SerializedName("customer_address_2")
    var customerAddress2: String =""

    @SerializedName("customer_city")
    var customerCity: String = ""

    @SerializedName("customer_state")
    var customerState: String = ""

    @SerializedName("customer_pincode")
    var customerPincode: String = ""

    @SerializedName("customer_country")
    var customerCountry: String = ""

    @SerializedName("message_already_sent")
    var msgAlreadySent: Boolean = false

    @SerializedName("pickup_phone")
    var pickupPhone: String = ""

    @SerializedName("seller_registerd_phone")
    var sellerRegisteredPhone: String =""

}
