/*
 * Holds one radio element decoded by Gson, mapping snake_case JSON keys onto camelCase fields;
 * data stays untyped.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class RadioData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: RadioAttributes,
    var data: Any?
)
