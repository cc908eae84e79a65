/*
 * Carries one element record like DynamicElement27Data, except that its attributes are non-null
 * and hold a heading and list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DynamicElement2Data(
    var id: Int,

    @SerializedName("element_id")
    var elementId: Int,

    @SerializedName("parent_node_id")
    var parentNodeId: Int,

    var ordering: Int,

    var status: Int,

    @SerializedName("attributes")
    var attributes: DynamicElement2Attr,

    var `data`: Any
)
