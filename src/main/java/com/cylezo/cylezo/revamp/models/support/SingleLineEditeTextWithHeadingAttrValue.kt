/*
 * One entry of that list, with a value, heading and sub-heading text, and two flags.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * The sub-heading key contains a hyphen, so only SerializedName can map it.
 */
data class SingleLineEditeTextWithHeadingAttrValue(
    var value: String,
    var heading: String,
    @SerializedName("is_submit")
    var isSubmit: Boolean,
    var iterateable: Boolean,
    @SerializedName("sub-heading")
    var subHeading: String,
)
