/*
 * Carries a required heading string together with optional text.
 */
package com.cylezo.cylezo.revamp.models.support

data class HeadingValue(
    var text: String?,
    var heading: String
)
