/*
 * Carries the shipment part of a delivery escalation response. Gson binds each property to the
 * JSON key in its annotation, and defaults apply when a key is absent.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

/**
 * Delivered, RTO and pod values are typed Any, so Gson stores whatever JSON value comes and
 * readers must check its type. Weight and charges are strings. Volumetric weight defaults to 0.0
 * rather than an empty string, and etdEscalationBtn defaults to false.
 */
class Shipment(
    @SerializedName("awb") var awb: String? = "",
    @SerializedName("courier") var courier: String? = "",
    @SerializedName("courier_id") var courierId: Int? = 0,
    @SerializedName("delivered_date") var deliveredDate: Any? = Any(),
    @SerializedName("dimensions") var dimensions: String? = "",
    @SerializedName("etd") var etd: String? = "",
    @SerializedName("etd_escalation_btn") var etdEscalationBtn: Boolean? = false,
    @SerializedName("id") var id: Long? = 0L,
    @SerializedName("isd_code") var isdCode: String? = "",
    @SerializedName("pickup_scheduled_date") var pickupScheduledDate: String? = "",
    @SerializedName("pickup_token_number") var pickupTokenNumber: String? = "",
    @SerializedName("pod") var pod: Any? = Any(),
    @SerializedName("return_awb") var returnAwb: String? = "",
    @SerializedName("rto_delivered_date") var rtoDeliveredDate: Any? = Any(),
    @SerializedName("rto_initiated_date") var rtoInitiatedDate: Any? = Any(),
    @SerializedName("shipped_date") var shippedDate: String? = "",
    @SerializedName("shipping_charges") var shippingCharges: String? = "",
    @SerializedName("volumetric_weight") var volumetricWeight: String? = "0.0",
    @SerializedName("weight") var weight: String? = ""
)
