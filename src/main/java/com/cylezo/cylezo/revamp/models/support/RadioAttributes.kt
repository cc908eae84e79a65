/*
 * Same shape as NoteAttributes: a name plus a raw, unparsed JsonArray value.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.JsonArray

data class RadioAttributes(
    var name: String,
    var value: JsonArray
)
