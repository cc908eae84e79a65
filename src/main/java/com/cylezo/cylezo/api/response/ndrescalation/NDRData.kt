/*
 * Holds one NDR record read by Gson, with each property filled from the JSON key named in its
 * SerializedName annotation. Keys absent from the reply keep the defaults set here.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName

class NDRData {
    @SerializedName("id")
    var id: Long = 0L

    /**
     * escalation_btn and reescalation_btn are separate flags, and both default to false when
     * absent.
     */
    @SerializedName("escalation_btn")
    var escalationBtnShow: Boolean = false

    @SerializedName("escalation_status")
    var escalationStatus:String? = null

    @SerializedName("reescalation_btn")
    var reEscalationBtn: Boolean = false

    @SerializedName("current_escalation_count")
    var currentEscalationCount:Int = 0

    @SerializedName("is_escalation_proof_given")
    var escalationProofGiven:Boolean = false

    @SerializedName("channel_id")
    var channelId: String = ""

    @SerializedName("shipment_id")
    var shipmentId: String = ""

    @SerializedName("channel_order_id")
    var channelOrderId: String = ""

    @SerializedName("channel_name")
    var channelName: String = ""

    @SerializedName("customer_name")
    var customerName: String = ""

    @SerializedName("customer_email")
    var customerEmail: String = ""

    @SerializedName("reason")
    var reason: String = ""

    @SerializedName("customer_address")
    var customerAddress: String = ""

    @SerializedName("customer_address_2")
    var customerAddress2: String = ""

    @SerializedName("customer_city")
    var customerCity: String = ""

    @SerializedName("customer_state")
    var customerState: String = ""

    @SerializedName("customer_pincode")
    var customerPincode: String = ""

    @SerializedName("customer_phone")
    var customerPhone: String = ""

    @SerializedName("total")
    var orderTotal: String = ""

    /**
     * Filled from the shipping_address key despite the property name, with the nested object read
     * into a ShippingMethod.
     */
    @SerializedName("shipping_address")
    var shippingMethod: ShippingMethod = ShippingMethod()

    @SerializedName("status")
    var status: String = ""

    @SerializedName("courier")
    var courier: String = ""

    /**
     * With element type Any, Gson reads each history entry as generic maps, lists, strings,
     * doubles or booleans rather than a typed class.
     */
    @SerializedName("history")
    var history = ArrayList<Any>()

    @SerializedName("ndr_map_code")
    var ndrMapCode: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("reattempt_date")
    var reattemptDate: String = ""
}
