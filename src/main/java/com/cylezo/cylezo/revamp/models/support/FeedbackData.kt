/*
 * Gson model of one feedback element, tied to its parent through parentNodeId and placed by
 * ordering.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * attributes and data are untyped Any?, and data defaults to null.
 */
data class FeedbackData(
    var id: Int,

    @SerializedName("element_id")
    var elementId: Int,

    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: Any?,
    var data: Any? = null
)
