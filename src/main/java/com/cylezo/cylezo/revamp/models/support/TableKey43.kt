/*
 * Holds the same mutable key and index strings as TableKey, compared by both fields.
 */
package com.cylezo.cylezo.revamp.models.support

data class TableKey43(
        var key: String,
        var index: String
)
