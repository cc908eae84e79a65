/*
 * Pairs a name with an EdittextWithHeadingValue as a mutable data holder.
 */
package com.cylezo.cylezo.revamp.models.support

data class EdittextWithHeadingAttributes(
    var name: String,
    var value: EdittextWithHeadingValue
)
