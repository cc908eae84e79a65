/*
 * Gson model of billing contact and address details together with order extras: company and
 * reseller names, GSTIN, e-way bill number, dimensions, package count, quantity, weight and
 * shipping charges. Every field is nullable and has a default, so keys missing from the JSON keep
 * those defaults.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

/**
 * buyer_psid and currency_code are typed Any?, so Gson stores whatever JSON type arrives, such as
 * a String, a Double for a number, or a map. weight is kept as text and defaults to "0.0".
 */
class Others(
	@SerializedName("billing_address") var billingAddress: String? = "",
	@SerializedName("billing_address_2") var billingAddress2: String? = "",
	@SerializedName("billing_alternate_phone") var billingAlternatePhone: String? = "",
	@SerializedName("billing_city") var billingCity: String? = "",
	@SerializedName("billing_country") var billingCountry: String? = "",
	@SerializedName("billing_email") var billingEmail: String? = "",
	@SerializedName("billing_isd_code") var billingIsdCode: String? = "",
	@SerializedName("billing_name") var billingName: String? = "",
	@SerializedName("billing_phone") var billingPhone: String? = "",
	@SerializedName("billing_pincode") var billingPincode: String? = "",
	@SerializedName("billing_state") var billingState: String? = "",
	@SerializedName("buyer_psid") var buyerPsid: Any? = Any(),
	@SerializedName("company_name") var companyName: String? = "",
	@SerializedName("currency_code") var currencyCode: Any?  = Any(),
	@SerializedName("customer_gstin") var customerGstin: String? = "",
	@SerializedName("dimensions") var dimensions: String? = "",
	@SerializedName("eway_bill_number") var ewayBillNumber: String? = "",
	@SerializedName("package_count") var packageCount: Int? = 0,
	@SerializedName("quantity") var quantity: Int? = 0,
	@SerializedName("reseller_name") var resellerName: String? = "",
	@SerializedName("shipping_charges") var shippingCharges: String? = "",
	@SerializedName("weight") var weight: String? = "0.0"
)
