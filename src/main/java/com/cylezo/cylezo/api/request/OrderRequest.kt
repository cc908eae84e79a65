/*
 * Request body describing one order: items, payment, pickup location, charges, package dimensions
 * and weight, and billing and shipping contact and address details. Every property maps to a
 * snake_case JSON key through @SerializedName, and Gson by default omits the ones left null. The
 * alternate billing phone is exposed through a public property that reads and writes a private
 * serialized field, so the JSON key stays attached to that field.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

class OrderRequest {
    @SerializedName("shipping_state") var shippingState: String? = null
    @SerializedName("shipping_email") var shippingEmail: String? = null
    @SerializedName("shipping_phone") var shippingPhone: String? = null
    @SerializedName("order_items") var orderItems: List<OrderItem>? = null
    @SerializedName("payment_method") var paymentMethod: String? = null
    @SerializedName("pickup_location_id") var pickupLocationId: String? = null
    /**
     * Charges and discount are non-null with 0.0 defaults, so they are always sent, as 0.0 when
     * never set, whereas the nullable totals and dimensions below are left out while null.
     */
    @SerializedName("shipping_charges") var shippingCharges : Double = 0.0
    @SerializedName("giftwrap_charges") var giftwrapCharges : Double = 0.0
    @SerializedName("transaction_charges") var transactionCharges : Double = 0.0
    @SerializedName("total_discount") var totalDiscount : Double = 0.0
    @SerializedName("sub_total") var subTotal: Double? = null
    @SerializedName("length") var length: Double? = null
    @SerializedName("breadth") var breadth: Double? = null
    @SerializedName("height") var height: Double? = null
    @SerializedName("reseller_name") var resellerName: String? = null
    @SerializedName("ewaybill_no") var ewaybillNumber: String? = null
    @SerializedName("customer_gstin") var customerGstin: String? = null
    @SerializedName("weight") var weight: Double? = null
    @SerializedName("order_id") var orderId: String? = null
    @SerializedName("order_date") var orderDate: String? = null
    /**
     * Defaults to 0L rather than null, so a channel id is always present in the output.
     */
    @SerializedName("channel_id") var channelId: Long = 0L
    @SerializedName("billing_customer_name") var billingCustomerName: String? = null
    @SerializedName("billing_last_name") var billingLastName: String? = null
    @SerializedName("billing_address") var billingAddress: String? = null
    @SerializedName("billing_address_2") var billingAddress2: String? = null
    @SerializedName("billing_city") var billingCity: String? = null
    @SerializedName("billing_state") var billingState: String? = null
    @SerializedName("billing_country") var billingCountry: String? = null
    @SerializedName("billing_pincode") var billingPincode: String? = null
    @SerializedName("billing_email") var billingEmail: String? = null
    @SerializedName("billing_phone") var billingPhone: String? = null

    /**
     * Public accessor pair over billingAlternatePhoneValue; code that sets this property and Gson
     * filling the private field end up in the same storage.
     */
    var billingAlternatePhone: String?
        get() = billingAlternatePhoneValue
        set(value) {
            billingAlternatePhoneValue = value
        }

    /**
     * Deserializing fills this field directly, because Gson bypasses the setter.
     */
    @SerializedName("billing_alternate_phone")
    private var billingAlternatePhoneValue: String? = null

    /**
     * Billing coordinates use the bare latitude and longitude keys, while the shipping ones carry
     * a shipping_ prefix.
     */
    @SerializedName("latitude") var billingLatitude: Double? = null
    @SerializedName("longitude") var billingLongitude: Double? = null
    @SerializedName("shipping_latutude") var shippingLatitude: Double? = null
    @SerializedName("shipping_longitude") var shippingLongitude: Double? = null
    /**
     * An integer flag rather than a Boolean, so it serializes as a number.
     */
    @SerializedName("shipping_is_billing") var shippingIsBilling: Int? = null
    @SerializedName("shipping_customer_name") var shippingCustomerName: String? = null
    @SerializedName("shipping_last_name") var shippingLastName: String? = null
    @SerializedName("shipping_address") var shippingAddress: String? = null
    @SerializedName("shipping_address_2") var shippingAddress2: String? = null
    @SerializedName("shipping_city") var shippingCity: String? = null
    @SerializedName("shipping_country") var shippingCountry: String? = null
    @SerializedName("shipping_pincode") var shippingPincode: String? = null
}
