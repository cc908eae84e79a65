/*
 * Pairs an optional order id with an optional tab name; both default to null.
 */
package com.cylezo.cylezo.revamp.models

data class HighlightOrder(
    val orderId: String? = null,
    val tabName: String? = null
)
