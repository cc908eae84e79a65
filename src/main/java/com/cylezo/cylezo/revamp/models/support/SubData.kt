/*
 * Plain pair of awb and courier strings, with no Gson key mapping.
 */
package com.cylezo.cylezo.revamp.models.support

data class SubData(
    var awb: String,
    var courier: String
)
