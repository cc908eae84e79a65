/*
 * Same node shape as TextWithButtonAndIconHyperlink, but its attributes hold a typed value object
 * instead of a raw JsonArray.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class TextWithButtonHyperlink(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: TextWithButtonHyperlinkAttributes
)
