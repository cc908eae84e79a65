/*
 * Pairs an optional name with the HeadingValue that holds the heading's content.
 */
package com.cylezo.cylezo.revamp.models.support

data class HeadingAttributes(
    var name: String?,
    var value: HeadingValue
)
