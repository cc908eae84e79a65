/*
 * Holds one element record, and Gson maps its snake_case JSON keys onto these properties.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class EdittextWithHeadingData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: EdittextWithHeadingAttributes,
    var data: Any?,
)
