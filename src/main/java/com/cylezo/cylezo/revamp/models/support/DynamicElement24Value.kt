/*
 * Holds one item's text, type, value and link strings, each nullable.
 */
package com.cylezo.cylezo.revamp.models.support

data class DynamicElement24Value(
    var text: String?,

    var type: String?,

    var value: String?,

    var link: String?
)
