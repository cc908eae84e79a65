/*
 * Gson maps one note node here; unlike NestedParaListResponse, its attributes field is non-null
 * and typed NoteAttributes.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class NoteData(
    var id: Int,
    @SerializedName("element_id")
    var elementId: Int,
    @SerializedName("parent_node_id")
    var parentNodeId: Int,
    var ordering: Int,
    var status: Int,
    var attributes: NoteAttributes,
)
