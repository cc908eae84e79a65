/*
 * Gson fills one JSON content node here, mapping snake_case keys through SerializedName; because
 * data is typed Any?, callers must check its runtime type before use.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class NestedParaListResponse(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    @SerializedName("attributes")
    var attributes: NestedParaListAttr?,
    @SerializedName("data")
    val data: Any?
)
