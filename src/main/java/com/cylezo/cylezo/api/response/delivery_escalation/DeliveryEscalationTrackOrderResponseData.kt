/*
 * Holds one order-tracking response as Gson maps it from JSON, each property bound to its
 * snake_case key by its SerializedName annotation. Every property has a default value, and all but
 * the escalation history list are nullable. The one method hands callers a separate ArrayList
 * built from the escalation history, so changes to that list stay apart from this object's own
 * list.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM, so a key missing from the JSON leaves its property at the default given here, for
 * example an empty list or zero.
 */
data class DeliveryEscalationTrackOrderResponseData(
    @SerializedName("activities")
    var activities: List<String>? = listOf(),
    @SerializedName("allow_multiship")
    var allowMultiship: Boolean? = false,
    @SerializedName("allow_return")
    var allowReturn: Int? = 0,
    @SerializedName("base_channel_code")
    var baseChannelCode: String? = "",
    @SerializedName("channel_created_at")
    var channelCreatedAt: String? = "",
    @SerializedName("channel_id")
    var channelId: Long? = 0,
    @SerializedName("channel_name")
    var channelName: String? = "",
    @SerializedName("channel_order_id")
    var channelOrderId: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("customer_address")
    var customerAddress: String? = "",
    @SerializedName("customer_address_2")
    var customerAddress2: String? = "",
    @SerializedName("customer_city")
    var customerCity: String? = "",
    @SerializedName("customer_email")
    var customerEmail: String? = "",
    @SerializedName("customer_latitude")
    var customerLatitude: Any? = Any(),
    @SerializedName("customer_longitude")
    var customerLongitude: Any? = Any(),
    @SerializedName("customer_name")
    var customerName: String? = "",
    @SerializedName("customer_phone")
    var customerPhone: String? = "",
    @SerializedName("customer_pincode")
    var customerPincode: String? = "",
    @SerializedName("customer_state")
    var customerState: String? = "",
    @SerializedName("errors")
    var errors: List<Any>? = listOf(),
    @SerializedName("escalation_history")
    var escalationHistoryList: MutableList<EscalationHistory> = mutableListOf(),
    @SerializedName("escalation_status")
    var escalationStatus: String? = "",
    @SerializedName("expedited")
    var expedited: Int? = 0,
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("is_incomplete")
    var isIncomplete: Int? = 0,
    @SerializedName("is_international")
    var isInternational: Int? = 0,
    @SerializedName("master_status")
    var masterStatus: String? = "",
    @SerializedName("order_type")
    var orderType: Any? = Any(),
    @SerializedName("others")
    var others: Others? = Others(),
    @SerializedName("package_instructions")
    var packageInstructions: Any? = Any(),
    @SerializedName("payment_method")
    var paymentMethod: String? = "",
    @SerializedName("payment_status")
    var paymentStatus: String? = "",
    @SerializedName("pickup_address_detail")
    var pickupAddressDetail: PickupAddressDetail? = PickupAddressDetail(),
    @SerializedName("pickup_exception_reason")
    var pickupExceptionReason: String? = "",
    @SerializedName("pickup_location")
    var pickupLocation: String? = "",
    @SerializedName("pii_removed")
    var piiRemoved: Int? = 0,
    @SerializedName("products")
    var products: List<Product>? = listOf(),
    @SerializedName("purpose_of_shipment")
    var purposeOfShipment: Int? = 0,
    @SerializedName("re_escalate")
    var reEscalate: Int? = 0,
    @SerializedName("shipments")
    var shipments: List<Shipment>? = listOf(),
    @SerializedName("shipping_method")
    var shippingMethod: String? = "",
    @SerializedName("show_escalation_btn")
    var showEscalationBtn: Int? = 0,
    @SerializedName("sla")
    var sla: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("status_code")
    var statusCode: Int? = 0,
    @SerializedName("tax")
    var tax: String? = "",
    @SerializedName("total")
    var total: String? = "",
    @SerializedName("updated_at")
    var updatedAt: String? = ""
){
    // Builds a new list on each call rather than exposing escalationHistoryList itself. If the
    // stored list holds 3 entries, the caller gets a 3-entry ArrayList, and adding or removing
    // entries in it leaves the stored list at 3.
    fun getEscalationHistory(): ArrayList<EscalationHistory> {
        val list  = ArrayList<EscalationHistory>()
        // Copies references only: the EscalationHistory objects are shared, so changing a field on
        // an entry is seen through both lists.
        list.addAll(escalationHistoryList)
        return list
    }
}
