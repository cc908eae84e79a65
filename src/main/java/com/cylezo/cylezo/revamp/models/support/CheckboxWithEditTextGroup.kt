/*
 * Holds one checkbox option read by Gson, with snake_case keys mapped to properties, plus settings
 * for an optional extra text field.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class CheckboxWithEditTextGroup(
    var text : String,
    var value: String,
    @SerializedName("is_extra_text_field")
    var isExtraTextField: String,
    @SerializedName("extra_text_field_name")
    var extraTextFieldName: String,
    @SerializedName("extra_text_field_label")
    var extraTextFieldLabel: String,
)
