/*
 * Holds the parsed attributes of a nested paragraph list node, with its headings and flags.
 */
package com.cylezo.cylezo.revamp.models.support

data class NestedParaListAttr(
    var name: String,
    var value: ArrayList<NestedParaList> = ArrayList(),
    var heading: String,
    var subHeading: String,
    var iterateable: Boolean,
    var isSubmit: Boolean
)
