/*
 * Gson model of the courier priority setting: an enabled flag kept as a string, the recommend_by
 * option, the list of recommendation_options and two further flags. Each field has a default for
 * keys missing from the JSON.
 */
package com.cylezo.cylezo.api.response.courier

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.BaseResponse

class CourierPrioritySettingResponse(
    @SerializedName("is_enabled")
    var isEnabled: String = "false",
    @SerializedName("recommend_by")
    var recommendBy: RecommendationOption = RecommendationOption(),
    @SerializedName("recommendation_options")
    var recommendationOptionList: ArrayList<RecommendationOption> = arrayListOf(),
    @SerializedName("onboarding_completed_now")
    var onBoardingCompletedNow: String? = "",
    @SerializedName("custom_rule")
    var customRule: Boolean = false,
) : BaseResponse() {
    // The server sends the flag as a string, either "true" or "1"
    fun getIsEnabled(): Boolean {
        // The comparison is exact, so "TRUE", "0", "false" or any other text yields false.
        return isEnabled == "true" || isEnabled == "1"
    }


}
