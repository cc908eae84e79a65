/*
 * Holds one order's delivery contact and address as a flat Gson body, written under the
 * @SerializedName keys. With Gson's default settings, null fields are left out of the JSON, so
 * only the strings the caller sets are sent. orderId and editData are always written, as 0 and
 * false when left unset.
 */
package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Edit of an order's delivery (shipping) details, all fields at once. */
class OrderDeliveryDetailsRequest {
    @SerializedName("order_id")
    var orderId: Long = 0

    /**
     * Latitude and longitude are strings, not numbers, so they are sent exactly as the caller
     * formats them.
     */
    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("billing_alternate_phone")
    var billingAltPhone: String? = null

    @SerializedName("shipping_customer_name")
    var shippingCustomerName: String? = null

    @SerializedName("shipping_address")
    var shippingAddress: String? = null

    @SerializedName("shipping_address_2")
    var shippingAddress2: String? = null

    @SerializedName("shipping_city")
    var shippingCity: String? = null

    @SerializedName("shipping_email")
    var shippingEmail: String? = null

    @SerializedName("shipping_phone")
    var shippingPhone: String? = null

    @SerializedName("shipping_pincode")
    var shippingPincode: String? = null

    @SerializedName("shipping_state")
    var shippingState: String? = null

    @SerializedName("shipping_country")
    var shippingCountry: String? = null

    @SerializedName("isd_code")
    var isdCode: String? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("edit_data")
    var editData: Boolean = false
}
