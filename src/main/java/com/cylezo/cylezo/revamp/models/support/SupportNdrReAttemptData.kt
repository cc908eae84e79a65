/*
 * Holds the fields of an NDR re-attempt support request, mapped to snake_case JSON keys through
 * Gson's SerializedName. The nested ShippingAddress and SupportCustomerData objects carry address
 * and customer details alongside the flat address, landmark and phone fields.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ShippingAddress

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 * shippingAddress and data start as empty objects rather than null, and every other field starts
 * as null.
 */
data class SupportNdrReAttemptData(
    @SerializedName("call_recording")
    var callRecording: String? = null,
    @SerializedName("chat_photo")
    var chatPhoto: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("customer_phone")
    var customerPhone: String? = null,
    @SerializedName("address_1")
    var address1: String? = null,
    @SerializedName("address_2")
    var address2: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("re_attempt_date")
    var reAttemptDate: String? = null,
    @SerializedName("shipping_address")
    var shippingAddress: ShippingAddress? = ShippingAddress(),
    @SerializedName("ndr_map_code")
    var ndrMapCode: String? = null,
    @SerializedName("last_ndr_date")
    var lastNdrDate: String? = null,
    @SerializedName("landmark")
    var landmark: String? = null,
    @SerializedName("alt_number")
    var altNumber: String? = null,
    @SerializedName("shipment_id")
    var shipmentId: Long? = null,
    @SerializedName("data")
    var data: SupportCustomerData? = SupportCustomerData()
)
