/*
 * Holds one heading element's ids, ordering, status and attributes, with Gson mapping element_id
 * and parent_node_id onto the camelCase fields.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: HeadingAttributes,
    var data: Any? = null
)
