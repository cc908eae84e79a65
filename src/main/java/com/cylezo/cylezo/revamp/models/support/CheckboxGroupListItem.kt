/*
 * One checkbox option, pairing its text label with a value string.
 */
package com.cylezo.cylezo.revamp.models.support

data class CheckboxGroupListItem (
    var text  : String,
    var value : String,
)
