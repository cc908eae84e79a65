/*
 * Gson model of a node whose data maps string keys to integer lists, with a hide_sub_nodes setting
 * in its attributes.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HideSubNodes(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering:Int,
    var status:Int,
    @SerializedName("attributes")
    var attributes: HideSubNodesDataAttr,
    @SerializedName("data")
    val data:Map<String,ArrayList<Int>>?
) {
}
