/*
 * Pairs an attribute name with the optional hide_sub_nodes object read from JSON key value.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HideSubNodesDataAttr(
    var name: String,

    @SerializedName("value")
    var valueWithHeading: HideSubNodesDataAttrValue? = null
) {
}
