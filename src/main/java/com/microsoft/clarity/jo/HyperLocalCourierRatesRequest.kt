package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/**
 * Body of the hyperlocal courier-rates call (HyperLocalHomePageViewModel.assignCourier): the
 * couriers asked about, the location and pincode, the pickup location id, the payment type
 * (1 cash on delivery, 0 prepaid), whether the shipping fee is collected, the package note and
 * the order amount.
 */
data class HyperLocalCourierRatesRequest(
    @SerializedName("courier_ids") val courierIds: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    @SerializedName("delivery_pincode") val deliveryPincode: Long,
    @SerializedName("dloc") val deliveryLocation: String,
    @SerializedName("plocid") val pickupLocationId: Long,
    @SerializedName("type") val type: Byte,
    @SerializedName("shipment_fee") val collectShippingFee: Boolean,
    @SerializedName("shipment_note") val shipmentNote: String,
    @SerializedName("total_amount") val totalAmount: Double
) {
    /** The home screen's form: cash on delivery as a flag and the declared price as a number. */
    constructor(
        courierIds: String,
        latitude: Double,
        longitude: Double,
        deliveryPincode: Long,
        deliveryLocation: String,
        pickupLocationId: Long,
        isCod: Boolean,
        collectShippingFee: Boolean,
        shipmentNote: String,
        declaredPrice: Double
    ) : this(
        courierIds, latitude, longitude, deliveryPincode, deliveryLocation, pickupLocationId,
        (if (isCod) 1 else 0).toByte(), collectShippingFee, shipmentNote, declaredPrice
    )
}
