/*
 * Pairs an attribute name with the SubmitValue it carries.
 */
package com.cylezo.cylezo.revamp.models.support

data class SubmitAttributes(
    var name: String,
    var value: SubmitValue
)
