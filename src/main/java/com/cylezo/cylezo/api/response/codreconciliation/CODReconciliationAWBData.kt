/*
 * Holds one AWB row of a COD reconciliation detail reply, filled by Gson from snake_case keys.
 * order_id and channel_order_id are lateinit, so reading either one before Gson sets it throws
 * UninitializedPropertyAccessException.
 */
package com.cylezo.cylezo.api.response.codreconciliation

import com.google.gson.annotations.SerializedName

class CODReconciliationAWBData {

    @SerializedName("crf_id")
    var crf_id: String? = null

    @SerializedName("rcrf_id")
    var rcrf_id: String? = null

    @SerializedName("remarks")
    var remarks: String? = null

    @SerializedName("awb")
    var awb: String? = null

    @SerializedName("delivered_date")
    var delivered_date: String? = null

    @SerializedName("order_id")
    lateinit var order_id: String

    @SerializedName("channel_order_id")
    lateinit var channel_order_id: String

    @SerializedName("courier")
    var courier: String? = null

    @SerializedName("total")
    var total: String? = null
}
