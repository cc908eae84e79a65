/*
 * Pairs an entry's text with the nested strings read from the JSON key sub_list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class NestedParaSubList(
    var text: String,
    @SerializedName("sub_list")
    var subList: ArrayList<String> = ArrayList()
)
