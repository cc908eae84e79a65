/*
 * Represents one list entry: its text and an untyped value mapped from sub_list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DynamicElement2AttrValueList(
    var text: String,

    @SerializedName("sub_list")
    var subList: Any?
)
