/*
 * Pairs a name with the heading and options shown for a support node.
 */
package com.cylezo.cylezo.revamp.models.support

data class SupportDropdownAttr(
    var name:String,
    var value:SupportDropdownAttrValue
)
