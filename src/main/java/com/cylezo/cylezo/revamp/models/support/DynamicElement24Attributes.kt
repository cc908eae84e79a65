/*
 * Pairs a name with a raw Gson JsonArray left for callers to parse.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.JsonArray

data class DynamicElement24Attributes(
    var name: String,
    var value: JsonArray
)
