/*
 * Mirrors RadioData's fields and JSON keys for a remark text field, with attributes typed as
 * RemarkEditTextAttributes instead.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class RemarkEditText(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: RemarkEditTextAttributes,
    var data: Any?
)
