/*
 * Describes one selectable option inside a radio group, decoded by Gson.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * isExtraTextField is a String rather than a Boolean, and hideSubnodes and extraTextFieldName are
 * nullable, so callers must handle absent values.
 */
data class RadioItemValue(
    var text: String,
    var value: String,
    @SerializedName("hide_subnodes")
    var hideSubnodes: List<Int>?,
    @SerializedName("is_extra_text_field")
    var isExtraTextField: String,
    @SerializedName("extra_text_field_name")
    var extraTextFieldName: String?
)
