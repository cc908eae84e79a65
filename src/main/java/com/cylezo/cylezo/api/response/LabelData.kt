/*
 * Holds a label result; labelUrl is @Transient, so Gson skips it and LabelResponse fills it by
 * hand.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

data class LabelData(
    @SerializedName("label_created")
    var labelCreated: Int?=null,
    // Non-serialized field
    @Transient
    var labelUrl: String? = null,
    @SerializedName("response")
    var response: String? = null
)
