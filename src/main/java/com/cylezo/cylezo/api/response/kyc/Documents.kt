/*
 * Data class pairing a nullable name and type, both null by default, with generated equality.
 */
package com.cylezo.cylezo.api.response.kyc

data class Documents(
    var name: String? = null,
    var type: String? = null
)
