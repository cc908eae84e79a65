/*
 * Heading text and flags mapped by Gson, including a hyphenated key.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class EdittextWithHeadingDataValue(
    @SerializedName("heading")
    var heading: String,
    @SerializedName("sub-heading")
    var subHeading: String,
    @SerializedName("comma_separated")
    var commaSeparated: Boolean,
    @Transient
    var isOptional: Boolean

)
