/*
 * Gson model for a submit element record, with nested SubmitAttributes; three snake_case keys map
 * through SerializedName.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class SubmitData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: SubmitAttributes
)
