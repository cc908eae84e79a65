/*
 * Uses the same max_size and mime_type keys as the nested validation class, but has no max_files
 * limit and a read-only list.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class Validations(
    @SerializedName("max_size")
    var maxSize : Int,
    @SerializedName("mime_type")
    var mimeType : List<String>
)
