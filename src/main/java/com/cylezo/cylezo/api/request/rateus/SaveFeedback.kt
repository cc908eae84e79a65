/*
 * Gson request body carrying free-text feedback, an integer is_web flag and a rating id under the
 * key platform_ratig_id.
 */
package com.cylezo.cylezo.api.request.rateus

import com.google.gson.annotations.SerializedName

class SaveFeedback {
    @SerializedName("is_web")
    var web: Int = 0
    @SerializedName("feedback")
    var userInput: String = ""
    @SerializedName("platform_ratig_id")
    var platformRatingId: Int = 0
}
