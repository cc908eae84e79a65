package com.microsoft.clarity.requests

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answers of the seller onboarding form. */
open class OnboardingFormRequest(
    @SerializedName("answers") val answers: JsonElement? = null
)
