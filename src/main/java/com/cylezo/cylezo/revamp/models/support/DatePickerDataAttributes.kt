/*
 * Pairs the element's name with its nested from/to date settings.
 */
package com.cylezo.cylezo.revamp.models.support

data class DatePickerDataAttributes(
    var name: String,
    var value: DatePickerDataValue
)
