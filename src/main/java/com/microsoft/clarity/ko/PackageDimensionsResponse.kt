package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Saved package dimensions of an order, as the server stores them after an edit. */
class PackageDimensionsResponse {
    /** "L x B x H" in cm. */
    @SerializedName("dimensions")
    var dimensions: String = ""

    @SerializedName("weight")
    var weight: Double = 0.0

    @SerializedName("volumetric_weight")
    var volumetricWeight: Double = 0.0
}
