/*
 * Wraps the hide_sub_nodes JSON field, kept as a string rather than a boolean.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HideSubNodesDataAttrValue(
    @SerializedName("hide_sub_nodes")
    var hideSubNodes: String
) {
}
