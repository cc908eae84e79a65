package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** A saved package (box) type of the seller, with its inner dimensions in cm. */
class PackageType {
    @SerializedName("id")
    var packageId: Long = 0

    @SerializedName("name")
    var packageName: String? = null

    @SerializedName("dimensions")
    var dimensions: Dimensions = Dimensions()

    class Dimensions {
        @SerializedName("length")
        var length: Double = Double.NaN

        @SerializedName("breadth")
        var breadth: Double = Double.NaN

        @SerializedName("height")
        var height: Double = Double.NaN
    }

    override fun toString(): String = packageName ?: ""
}
