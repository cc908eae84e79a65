package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Ship the selected orders: their ids and the first shipment id of each. */
class ShipmentAssignRequest : MultipleShipRequest() {
    @SerializedName("shipment_id")
    var shipmentId: ArrayList<Long> = ArrayList()

    @SerializedName("order_id")
    var orderId: ArrayList<Long> = ArrayList()

    @SerializedName("insurance_opt")
    var insuranceOpt: Boolean = false
}
