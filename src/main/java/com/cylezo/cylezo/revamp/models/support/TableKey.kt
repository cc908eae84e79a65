/*
 * Holds a mutable pair of strings; equality and hashing use both fields.
 */
package com.cylezo.cylezo.revamp.models.support

data class TableKey(
    var key: String,
    var index: String
)
