/*
 * Gson request body with an integer user input, an integer is_web flag, and a source string that
 * defaults to ANDROID.
 */
package com.cylezo.cylezo.api.request.rateus

import com.google.gson.annotations.SerializedName

class SaveRatingRequestStepOne {
    @SerializedName("is_web")
    var web: Int = 0
    @SerializedName("user_input")
    var userInput: Int = 0
    @SerializedName("source")
    var source: String = "ANDROID"
}
