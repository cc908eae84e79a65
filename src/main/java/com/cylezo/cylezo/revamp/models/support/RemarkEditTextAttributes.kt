/*
 * Pairs an element name with the settings of its remark text field.
 */
package com.cylezo.cylezo.revamp.models.support

data class RemarkEditTextAttributes(
    var name: String,
    var value: RemarkEditTextAttributesValue
)
