/*
 * One bullet item: its text plus an untyped, nullable sub_list from JSON.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingWithBulletPointAttrValueList(
    var text: String,
    @SerializedName("sub_list")
    var subList: Any?
)
