package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.requests.OnboardingFormRequest

/**
 * The welcome questionnaire's answers, sent as the seller onboarding form: whether the seller has
 * a website (and which), monthly shipments, product type and the sales channels ticked.
 */
class Questionnaire : OnboardingFormRequest() {
    @SerializedName("has_website")
    var has_website: String = "no"

    @SerializedName("website")
    var website: String = ""

    @SerializedName("shipment_count")
    var shipment_count: String = ""

    @SerializedName("product_type")
    var product_type: String = ""

    @SerializedName("sales_channel")
    val sales_channel: MutableList<String> = ArrayList()
}
