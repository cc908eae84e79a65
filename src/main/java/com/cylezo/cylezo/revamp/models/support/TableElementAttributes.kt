/*
 * Holds a table element's name together with its TableElementValue.
 */
package com.cylezo.cylezo.revamp.models.support

/**
 * A data class, so equality and copy compare both mutable fields.
 */
data class TableElementAttributes(
    var name: String,
    var value: TableElementValue
)
