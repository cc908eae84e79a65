/*
 * Keeps a note's value as a raw JsonArray for callers to parse.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.JsonArray

data class NoteAttributes(
    var name: String,
    var value: JsonArray
)
