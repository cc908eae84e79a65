/*
 * Pairs an attribute name with a value made of a heading and list.
 */
package com.cylezo.cylezo.revamp.models.support

data class DynamicElement2Attr(
    var name: String,

    var value: DynamicElement2AttrValue
)
