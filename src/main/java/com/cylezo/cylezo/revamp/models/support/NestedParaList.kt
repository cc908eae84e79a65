/*
 * Models one paragraph of text plus its nested entries from JSON key sub_list, which default to an
 * empty list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class NestedParaList(
    @SerializedName("text")
    var text: String,
    @SerializedName("sub_list")
    var subList:ArrayList<NestedParaSubList> = ArrayList()
) {
}
