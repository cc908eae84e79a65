/*
 * Gson model for one element node: its id, element id, parent node id, ordering and status, its
 * checkbox attributes and an untyped data payload, with snake_case JSON keys mapped by
 * SerializedName.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class CheckboxElementData (
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    @SerializedName("attributes")
    var attributes: CheckboxElementAttr,
    @SerializedName("data")
    val data: Any?
)
