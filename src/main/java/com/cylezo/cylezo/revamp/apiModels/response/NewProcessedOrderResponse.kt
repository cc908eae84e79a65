/*
 * Holds processing and picked-up counts read as strings, plus an is_document integer that defaults
 * to 0. The class is Serializable.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewProcessedOrderResponse(
    @SerializedName("processing_count") val processing_count: String ?= null,
    @SerializedName("pickpickedup_count") var pickedUpCount : String ?= null,
    @SerializedName("is_document") var document: Int = 0
): Serializable
