/*
 * Holds one Gson-parsed reason: an integer id defaulting to 0 and nullable text.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class ReasonModel {
    @SerializedName("id")
    val id = 0

    @SerializedName("reason")
    val reason: String? = null
}
