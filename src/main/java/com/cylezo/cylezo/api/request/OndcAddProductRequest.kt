/*
 * Wraps an arbitrary string-keyed map, sent as a JSON object named data.
 */
package com.cylezo.cylezo.api.request

data class OndcAddProductRequest(
    val data: Map<String, Any>
)
