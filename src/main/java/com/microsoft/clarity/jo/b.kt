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
class b {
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

    @SerializedName("weight")
    var deadWeight: Double = 0.0

    @SerializedName("volumetric_weight")
    var volWeight: String = ""

    @SerializedName("transaction_charges")
    var transactionCHarges: Double = 0.0

    @SerializedName("giftwrap_charges")
    var giftwrapCHarges: Double = 0.0

    @SerializedName("total_discount")
    var totalDiscount: Double = 0.0

    @SerializedName("shipping_charges")
    var shippingCHarges: Double = 0.0

    @SerializedName("pickup_location_id")
    var pickupLocationId: Int = 0

    @SerializedName("pickup_location")
    var pickupLocation: String? = null

    @SerializedName("order_revamp")
    var orderRevamp: Int = 0

    @SerializedName("package_type")
    var packageTYpe: Long = 0L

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

    @SerializedName("insurance_applicable")
    var insuranceApplicable: Boolean = false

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
}
