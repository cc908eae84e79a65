/*
 * Pairs a name with the heading, sub-heading and comma-separated settings.
 */
package com.cylezo.cylezo.revamp.models.support

data class EdittextWithHeadingDataAttributes(
    var name: String,
    var value: EdittextWithHeadingDataValue
)
