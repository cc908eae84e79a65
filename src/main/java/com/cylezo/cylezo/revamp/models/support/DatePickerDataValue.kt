/*
 * Holds the from and to values, headings and display type of a date range, each read by Gson from
 * a snake_case JSON key.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class DatePickerDataValue(
    @SerializedName("to_name")
    var toName: String,
    @SerializedName("to_value")
    var toValue: String,
    @SerializedName("from_value")
    var fromValue: String,
    @SerializedName("to_heading")
    var toHeading: String,
    @SerializedName("display_type")
    var displayType: String,
    @SerializedName("from_heading")
    var fromHeading: String
)
