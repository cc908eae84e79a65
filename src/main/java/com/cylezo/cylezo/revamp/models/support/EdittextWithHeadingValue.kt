/*
 * Describes a text area with a heading beside an upload control, read by Gson from snake_case
 * keys. The nested validations object maps from its plain property name.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * Only sampleExcel is declared nullable; every other field is a non-null String or Validations.
 */
data class EdittextWithHeadingValue(
    @SerializedName("upload_name")
    var uploadName: String,

    @SerializedName("upload_type")
    var uploadType:String,
    var validations: Validations,

    @SerializedName("sample_excel")
    var sampleExcel: String?,

    @SerializedName("text_area_value")
    var textAreaValue: String,

    @SerializedName("textarea_heading")
    var textAreaHeading: String,

    @SerializedName("textarea_subheading")
    var textAreaSubHeading: String,

    @SerializedName("upload_button_heading")
    var uploadButtonHeading: String
)
