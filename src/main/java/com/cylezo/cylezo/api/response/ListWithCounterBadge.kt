/*
 * Pairs a display name with a count; equality compares both.
 */
package com.cylezo.cylezo.api.response

data class ListWithCounterBadge(
    var name: String,
    var count: Int,
)
