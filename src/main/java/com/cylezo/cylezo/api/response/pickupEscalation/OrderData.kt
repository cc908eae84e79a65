/*
 * Gson target for one order object. OrderDetailResponse builds one for each element of the
 * response's "data" array. Each @SerializedName gives the JSON key. Keys absent from the JSON
 * leave the Kotlin defaults of 0 or "" in place.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ViewShipmentsResponse
import com.cylezo.cylezo.revamp.apiModels.response.Shipment

class OrderData {

    /**
     * Id fields are Long, so a missing key reads as 0 rather than null.
     */
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("channel_id")
    var channelId: Long = 0

    @SerializedName("status_code")
    var statusCode: Int = 0

    @SerializedName("channel_order_id")
    var channelOrderId: String = ""

    /**
     * Each element is parsed as ViewShipmentsResponse.Product, and the list is never null unless
     * the JSON holds an explicit null.
     */
    @SerializedName("products")
    var productsList = ArrayList<ViewShipmentsResponse.Product>()

    @SerializedName("status")
    var status = ""

    @SerializedName("payment_method")
    var payment_method: String = ""

    @SerializedName("total")
    var total: String = ""

    @SerializedName("created_at")
    var createdAt: String = ""

    @SerializedName("updated_at")
    var updatedAt: String = ""

    /**
     * The key maps to a single Shipment object, which starts as an empty Shipment.
     */
    @SerializedName("shipments")
    var shipments: Shipment = Shipment()

    /**
     * This is the only nullable String here, so callers must handle null, for example when the
     * JSON value is null.
     */
    @SerializedName("pickup_scheduled_date")
    var pickupSchedulesDate: String? = ""

    @SerializedName("etd")
    var etd: String = ""

    @SerializedName("rto_initiated_date")
    var rtoInitiatedAt: String = ""

    @SerializedName("rto_delivered_date")
    var rtoDeliveredDate: String = ""
}
