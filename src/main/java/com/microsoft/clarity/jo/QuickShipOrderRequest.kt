/*
 * Holds the whole quick-ship order as one mutable object that the steps fill in turn and that Gson
 * turns into the create-order JSON. @SerializedName fields are written under those keys. The
 * @Transient ones are transient on the JVM, so Gson's default settings skip them and they never
 * reach the server. Under those defaults, null values are also left out, while numbers, booleans,
 * empty strings and the empty item array are always written. orderRevamp has a renamed setter so
 * that the hand-written setOrderRevamp can exist beside it.
 */
package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product

/**
 * The order being built by quick ship (POST /v1/app/orders/create/adhoc): buyer address, pickup
 * address, package, charges and products from step one; courier, insurance and international
 * details from the later steps; orderId, shipmentId and awb once the order is created and shipped.
 * Fields without a serialized name are screen state only.
 */
class QuickShipOrderRequest {
    @SerializedName("customer_address")
    var customerAddress: IndividualAddress? = null

    @SerializedName("shipping_pincode")
    var shippingPincode: String = ""

    @SerializedName("length")
    var length: Double = 0.0

    @SerializedName("breadth")
    var breadth: Double = 0.0

    @SerializedName("height")
    var height: Double = 0.0

    /**
     * The dead weight goes out under the plain "weight" key.
     */
    @SerializedName("weight")
    var deadWeight: Double = 0.0

    /**
     * Defaults to an empty string rather than null, so the key is written as "" until the field is
     * set, or dropped once it is cleared to null.
     */
    @SerializedName("volumetric_weight")
    var volWeight: String? = ""

    @SerializedName("transaction_charges")
    var transactionCHarges: Double = 0.0

    @SerializedName("giftwrap_charges")
    var giftwrapCHarges: Double = 0.0

    @SerializedName("total_discount")
    var totalDiscount: Double = 0.0

    @SerializedName("shipping_charges")
    var shippingCHarges: Double = 0.0

    /**
     * pickupLocationId is a non-null Int and is sent as 0 when unset. The pickupLocation name next
     * to it is dropped while null.
     */
    @SerializedName("pickup_location_id")
    var pickupLocationId: Int = 0

    @SerializedName("pickup_location")
    var pickupLocation: String? = null

    /**
     * Renaming the property's setter to putOrderRevamp frees the JVM name setOrderRevamp. Without
     * it, the explicit setOrderRevamp below would clash with the property setter and the file
     * would not compile.
     */
    @SerializedName("order_revamp")
    @set:JvmName("putOrderRevamp")
    var orderRevamp: Int = 0

    @SerializedName("package_type")
    var packageTYpe: Long = 0L

    /**
     * Starts as an empty array, which Gson writes as [] rather than leaving the key out.
     */
    @SerializedName("order_items")
    var orderItems: Array<Product> = emptyArray()

    @SerializedName("payment_method")
    var paymentMethod: String = ""

    @SerializedName("sub_total")
    var subTotal: Double = 0.0

    @SerializedName("purpose_of_shipment")
    var purposeOfShipment: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("commodity")
    var commodity: String? = null

    @SerializedName("mies")
    var mies: String? = null

    @SerializedName("ioss")
    var ioss: String? = null

    @SerializedName("eori")
    var eori: String? = null

    @SerializedName("igst_payment_status")
    var igstPaymentStatus: String? = null

    @SerializedName("igst_amount")
    var igstAmount: String? = null

    @SerializedName("channel_invoice_no")
    var channelInvoiceNo: String? = null

    @SerializedName("terms_of_invoice")
    var termsOfInvoice: String? = null

    /**
     * insuranceApplicable, like collectShippingFee further down, is a plain boolean, so false is
     * written whenever no step sets it.
     */
    @SerializedName("insurance_applicable")
    var insuranceApplicable: Boolean = false

    /**
     * orderId is a nullable string and is omitted while null, whereas shipmentId below is a Long
     * and goes out as 0 until it is set.
     */
    @SerializedName("order_id")
    var orderId: String? = null

    @SerializedName("shipment_id")
    var shipmentId: Long = 0L

    @SerializedName("awb")
    var awb: String? = null

    @Transient
    var packagingPriceModel: PackagePricingModel? = null

    @Transient
    var pickupAddress: ActivePickupAddressResponse? = null

    @Transient
    var selectedCountry: Country? = null

    @Transient
    var courier: Courier? = null

    @Transient
    var awbAssigned: Boolean = false

    @Transient
    var deliveryPincodeEntered: Boolean = false

    @Transient
    var secureCheckBoxSelectedAtCourierSelection: Boolean = false

    @Transient
    var autoSecureFeatureOnCourierSelection: Boolean = false

    @SerializedName("billing_isd_code")
    var billingIsdCode: String? = null

    @SerializedName("order_date")
    var orderDate: String? = null

    @SerializedName("channel_id")
    var channelId: Long = 0L

    @SerializedName("billing_customer_name")
    var billingCustomerName: String? = null

    @SerializedName("billing_last_name")
    var billingLastName: String? = null

    @SerializedName("billing_address")
    var billingAddress: String? = null

    @SerializedName("billing_address_2")
    var billingAddress2: String? = null

    @SerializedName("billing_city")
    var billingCity: String? = null

    @SerializedName("billing_state")
    var billingState: String? = null

    @SerializedName("billing_country")
    var billingCountry: String? = null

    @SerializedName("billing_pincode")
    var billingPincode: String? = null

    @SerializedName("billing_email")
    var billingEmail: String? = null

    @SerializedName("billing_phone")
    var billingPHone: String? = null

    @SerializedName("billing_alternate_phone")
    var billingAlternatePhone: String? = null

    @SerializedName("landmark")
    var landmark: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    /**
     * This is the one Int flag that defaults to 1, so the body says shipping equals billing unless
     * a step changes it.
     */
    @SerializedName("shipping_is_billing")
    var shippingIsBilling: Int = 1

    @SerializedName("shipping_customer_name")
    var shippingCustomerName: String? = null

    @SerializedName("shipping_last_name")
    var shippingLastName: String? = null

    @SerializedName("shipping_address")
    var shippingAddress: String? = null

    @SerializedName("shipping_address_2")
    var shippingAddress2: String? = null

    @SerializedName("shipping_city")
    var shippingCity: String? = null

    @SerializedName("shipping_state")
    var shippingState: String? = null

    @SerializedName("shipping_country")
    var shippingCountry: String? = null

    @SerializedName("shipping_email")
    var shippingEmail: String? = null

    @SerializedName("shipping_phone")
    var shippingPhone: String? = null

    @SerializedName("product_category")
    var productCategory: String? = null

    @SerializedName("reseller_name")
    var resellerName: String? = null

    @SerializedName("customer_gstin")
    var customerGstin: String? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("ewaybill_no")
    var ewayBillNo: String? = null

    @SerializedName("order_type")
    var orderType: Int = 0

    @SerializedName("order_tag")
    var orderTag: String? = null

    @SerializedName("shipping_method")
    var shippingMethod: String? = null

    @SerializedName("collect_shipping_fees")
    var collectShippingFee: Boolean = false

    /**
     * Nullable and null by default, so the key is omitted until a value is assigned.
     */
    @SerializedName("is_quick_app")
    var is_quick_app: Int? = null

    /** Java-style accessors the create-order copy uses for orderRevamp. */
    fun c(): Int = orderRevamp

    /**
     * Writes the same backing field as the renamed putOrderRevamp setter. c() and the property
     * getter read that field back.
     */
    fun setOrderRevamp(value: Int) {
        orderRevamp = value
    }
}
