/*
 * Holds a heading, an optional subheading read from sub_heading, and an ArrayList of bullet items.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingWithBulletPointAttrValue(
    var list: ArrayList<HeadingWithBulletPointAttrValueList>,
    var heading: String,
    @SerializedName("sub_heading")
    var subHeading: String?
)
