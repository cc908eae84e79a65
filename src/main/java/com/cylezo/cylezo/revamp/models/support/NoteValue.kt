/*
 * Wraps a single text string, with data-class equality and copy.
 */
package com.cylezo.cylezo.revamp.models.support

data class NoteValue(
    var text: String
)
