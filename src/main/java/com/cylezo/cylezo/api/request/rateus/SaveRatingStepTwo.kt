/*
 * Gson request body sending an integer user input, the is_web flag and the rating id under the key
 * platform_ratig_id.
 */
package com.cylezo.cylezo.api.request.rateus

import com.google.gson.annotations.SerializedName

class SaveRatingStepTwo {
    @SerializedName("is_web")
    var web: Int = 0
    @SerializedName("platform_ratig_id")
    var platformRatingId: Int = 0
    @SerializedName("user_input")
    var userInput: Int = 0
}
