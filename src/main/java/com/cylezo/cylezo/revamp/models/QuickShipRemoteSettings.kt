/*
 * Settings that Gson maps from JSON keys; the private setters keep other code from changing them
 * after parsing, and any absent key leaves its number at 0 or its string null.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

class QuickShipRemoteSettings {

    @SerializedName("quickship_days")
    var quickShipDays = 0
        private set

    @SerializedName("quickship_rating")
    var quickShipRating = 0
        private set

    @SerializedName("quickship_popup_heading")
    var quickShipPopupHeading: String? = null
        private set

    @SerializedName("quickship_description")
    var quickShipDescription: String? = null
        private set

    @SerializedName("quickship_how_it_works")
    var quickShipHowItWorks: String? = null
        private set
}
