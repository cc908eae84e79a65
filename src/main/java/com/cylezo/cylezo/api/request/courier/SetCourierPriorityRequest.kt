/*
 * Courier priority request body; isEnabled and isWeb are private, so only serialization reads
 * them, as a JSON boolean and number.
 */
package com.cylezo.cylezo.api.request.courier

import com.google.gson.annotations.SerializedName

class SetCourierPriorityRequest(
    @SerializedName("recommend_by")
    val recommendBy: String = "",

    @SerializedName("is_enabled")
    private val isEnabled : Boolean = false,

    @SerializedName("is_web")
    private val isWeb : Int = 0

)
