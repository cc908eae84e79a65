/*
 * Holds a table element's name together with its TableElementValue43.
 */
package com.cylezo.cylezo.revamp.models.support

/**
 * Same shape as TableElementAttributes, but the value is the 43 variant.
 */
data class TableElementAttributes43(
    var name: String,
    var value: TableElementValue43
)
