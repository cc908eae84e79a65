/*
 * Pairs a heading string with a mutable list of text entries.
 */
package com.cylezo.cylezo.revamp.models.support

data class DynamicElement2AttrValue(
    var list: ArrayList<DynamicElement2AttrValueList>,

    var heading: String
)
