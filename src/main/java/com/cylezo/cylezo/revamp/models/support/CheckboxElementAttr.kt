/*
 * Pairs an attribute name with its value, kept as a raw Gson JsonArray.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.JsonArray

data class CheckboxElementAttr (
    var name : String,
    var value: JsonArray
)
