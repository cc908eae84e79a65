/*
 * Carries one element record with ids, ordering, status, nullable attributes and untyped data; the
 * element_id and parent_node_id keys map to camelCase fields.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DynamicElement27Data(
    var id: Int,

    @SerializedName("element_id")
    var elementId: Int,

    @SerializedName("parent_node_id")
    var parentNodeId: Int,

    var ordering: Int,

    var status: Int,

    var attributes: DynamicElement27Attributes?,

    var data: Any?
)
