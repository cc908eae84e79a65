/*
 * Link target, text and name read by Gson; the three snake_case id fields are nullable, so they
 * may be null or missing.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class TextWithButtonHyperlinkAttributesValue(
    var href: String,
    var text: String,
    var name  : String,
    @SerializedName("node_id")
    var nodeId: Int?,
    @SerializedName("category_id")
    var categoryId: Int?,
    @SerializedName("previous_node_id")
    var previousNodeId: Int?,
)
