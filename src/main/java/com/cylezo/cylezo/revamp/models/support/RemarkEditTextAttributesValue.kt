/*
 * Holds a remark field's heading, text and disabled flag as read by Gson.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class RemarkEditTextAttributesValue(
    var heading: String,
    var textarea: String? = "",
    @SerializedName("textarea_disabled")
    var textareaDisabled: Boolean? = false,
    @Transient
    var isOptional:Boolean
)
