/*
 * Holds one element's ids, ordering and status, with Gson mapping the snake_case id keys, and
 * takes its attributes as EdittextWithHeadingDataAttributes.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingWithChipsData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: EdittextWithHeadingDataAttributes,
    var data: Any?
)
