package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Asks for a node of the support decision tree. */
data class NodeRequest(
    @SerializedName("node_id") val nodeId: String? = null,
    @SerializedName("reference_id") val referenceId: String? = null
)
