/*
 * Pairs a name with an EdittextWithHeadingProceedValue as a mutable data holder.
 */
package com.cylezo.cylezo.revamp.models.support

data class EdittextWithHeadingProceedAttributes(
    var name: String,
    var value: EdittextWithHeadingProceedValue
)
