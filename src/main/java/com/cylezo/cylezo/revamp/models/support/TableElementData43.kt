/*
 * Gson model of one table element, like TableElementData but with TableElementAttributes43.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys, and data is Any?, so its shape is unchecked.
 */
data class TableElementData43(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: TableElementAttributes43,
    var data: Any?
)
