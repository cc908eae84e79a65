/*
 * Pairs an attribute name with the optional heading-and-text object read from JSON key value.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class HeadingWithTextAndLinkAttr(
    var name: String,
    @SerializedName("value")
    var valueWithHeading: HeadingWithTextAndLinkAttrValue? = null
) {
}
