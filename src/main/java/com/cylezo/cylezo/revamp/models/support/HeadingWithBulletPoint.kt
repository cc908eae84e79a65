/*
 * Holds one bullet-point heading element's ids, ordering and status; Gson maps element_id and
 * parent_node_id to camelCase fields.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingWithBulletPoint(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    @SerializedName("attributes")
    var attributes: HeadingWithBulletPointAttr,
    var data: Any
)
