/*
 * Gson model of one element node; the snake_case JSON fields element_id and parent_node_id map to
 * camelCase properties.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class TextWithButtonAndIconHyperlink(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: TextWithButtonAndIconHyperlinkAttributes
)
