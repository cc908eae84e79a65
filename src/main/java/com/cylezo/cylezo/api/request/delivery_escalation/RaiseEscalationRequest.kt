/*
 * Holds the fields for raising an escalation on a shipment, each mapped to a snake_case JSON key
 * by Gson; attemptNumber and type stay null unless the caller passes them.
 */
package com.cylezo.cylezo.api.request.delivery_escalation

import com.google.gson.annotations.SerializedName

class RaiseEscalationRequest(
        @SerializedName("shipment_id") var shipmentId: Long,
        @SerializedName("awb_code") var awbCode: String,
        @SerializedName("estimate_date") var estimateDate: String?,
        @SerializedName("remark") var remark: String,
        @SerializedName("reescalate") var reEscalate: Int?,
        @SerializedName("attempt_number") var attemptNumber: Int? = null,
        @SerializedName("type") var type: Int? = null
)
