/*
 * Groups an element's attributes: a name, a JSON array of values, display settings and two flags.
 */
package com.cylezo.cylezo.revamp.models.support

import org.json.JSONArray

data class DynamicElement27Attributes(
    var name: String,

    var value: JSONArray?,

    var radioGroupApi: Any?,

    var displayType: String,

    var noDataMessage: String,

    var iterateable: Boolean,

    var isSubmit: Boolean
)
