/*
 * Gson-mapped support dropdown node, linked to a parent through parentNodeId, with ordering,
 * status, display attributes and an optional string map.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class SupportDropdown(
    var id:Int,
    @SerializedName("element_id")
    var elementId:Int,
    @SerializedName("parent_node_id")
    var parentNodeId:Int,
    var ordering:Int,
    var status:Int,
    @SerializedName("attributes")
    var attributes:SupportDropdownAttr,
    @SerializedName("data") val data:Map<String,String>?
)
