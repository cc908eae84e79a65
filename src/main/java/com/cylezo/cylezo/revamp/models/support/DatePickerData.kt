/*
 * Holds one date-picker element read by Gson: its ids, ordering and status, with the from/to
 * settings nested inside attributes.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DatePickerData(
    var id : Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: DatePickerDataAttributes,
    var data: Any?
)
