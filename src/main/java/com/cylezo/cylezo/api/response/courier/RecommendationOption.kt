/*
 * Gson model of one recommendation option, an id and its title, zero and empty by default.
 */
package com.cylezo.cylezo.api.response.courier

import com.google.gson.annotations.SerializedName

class RecommendationOption(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = ""
)
