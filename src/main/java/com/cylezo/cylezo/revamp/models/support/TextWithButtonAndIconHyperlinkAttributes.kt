/*
 * Pairs an attribute name with its value left as a raw Gson JsonArray.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.JsonArray

data class TextWithButtonAndIconHyperlinkAttributes(
    var name: String,
    var value: JsonArray
)
