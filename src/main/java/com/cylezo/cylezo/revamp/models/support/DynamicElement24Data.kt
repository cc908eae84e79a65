/*
 * Mirrors DatePickerData's id, ordering and status fields, but its attributes carry an unparsed
 * JSON array instead of date settings.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DynamicElement24Data(
    var id : Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: DynamicElement24Attributes,
    var data: Any?
)
