package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Asks for a node of the support decision tree. */
data class NodeRequest(
    @SerializedName("node_id") val nodeId: Int,
    @SerializedName("parent_node_id") val parentNodeId: Int,
    @SerializedName("merchant_id") val merchantId: Int,
    @SerializedName("awb") val awb: Int,
    @SerializedName("ticket_id") val ticketId: Long,
    @SerializedName("data") val data: Any
)
