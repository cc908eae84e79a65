/*
 * Holds a status flag, a message to show and a rating id that Gson reads from its own JSON key.
 */
package com.cylezo.cylezo.api.response.rateus

import com.google.gson.annotations.SerializedName

class SaveStepOneResponse {

    var status: Boolean = false

    var msgToShow: String = ""

    @SerializedName("platform_ratig_id")
    var platformRatingId: Int = 0
}
