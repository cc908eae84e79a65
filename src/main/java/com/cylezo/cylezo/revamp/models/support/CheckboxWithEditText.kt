/*
 * Has the same node fields as CheckboxElementData, but attributes is nullable and typed as
 * CheckboxWithEditTextAttr, so callers must null-check it before reading it.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class CheckboxWithEditText(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    @SerializedName("attributes")
    var attributes: CheckboxWithEditTextAttr?,
    @SerializedName("data")
    val data: Any?
)
