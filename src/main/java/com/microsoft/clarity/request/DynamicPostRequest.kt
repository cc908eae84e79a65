package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/**
 * A server-driven support form submission: the values filled in, the ticket category and
 * sub-category, the node submitted and the node it came from, and the ticket it belongs to.
 */
data class DynamicPostRequest(
    @SerializedName("data") val data: Map<String, Any?>? = null,
    @SerializedName("category_id") val categoryId: Number? = null,
    @SerializedName("sub_category_id") val subCategoryId: Number? = null,
    @SerializedName("node_id") val nodeId: Number? = null,
    @SerializedName("parent_node_id") val parentNodeId: Number? = null,
    @SerializedName("ticket_id") val ticketId: Number? = null
)
