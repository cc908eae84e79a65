package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /v1/orders/requestPod: asks for a shipment's proof of delivery, or (type
 * "pod-dispute") disputes the delivery with a reason and, for missing items, the quantity and value.
 */
class DeliveryProofRequest {
    @SerializedName("awb") var awb: String? = null
    @SerializedName("shipment_id") var shipment_id: Long? = null
    @SerializedName("status_code") var status_code: Int? = null
    @SerializedName("order_id") var order_id: Long? = null
    @SerializedName("courier") var courier: String? = null
    @SerializedName("pod") var pod: String? = null
    @SerializedName("delivered_date") var delivered_date: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("seller_dispute_reason") var sellerDisputeReason: String? = null
    @SerializedName("missing_quantity") var missing_quantity: Int = 0
    @SerializedName("order_value") var order_value: Int = 0
    /** The images picked as proof; kept with the request, not written into its JSON. */
    @Transient var files: Array<java.io.File?> = arrayOfNulls(5)
}
