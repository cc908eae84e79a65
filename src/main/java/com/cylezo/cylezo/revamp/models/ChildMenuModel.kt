/*
 * Name, editable description and a Double id for one child menu entry.
 */
package com.cylezo.cylezo.revamp.models

data class ChildMenuModel(
    val childName: String,
    var childDescription: String,
    var id :Double
)
