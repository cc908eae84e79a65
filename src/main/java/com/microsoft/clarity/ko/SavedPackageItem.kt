/*
 * Gson model of one saved package type with its nested dimensions. toString gives the name, so an
 * adapter that displays toString shows the package name.
 */
package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** A saved package type of the seller (quick ship package dropdown). */
class SavedPackageItem {
    @SerializedName("id")
    var packageId: Long = 0L

    @SerializedName("name")
    var packageName: String = ""

    @SerializedName("dimensions")
    var dimensions: Dimensions? = null

    class Dimensions {
        /**
         * A dimension left out of the reply stays NaN, not 0, so check isNaN before using it.
         */
        @SerializedName("length")
        var length: Double = Double.NaN

        @SerializedName("breadth")
        var breadth: Double = Double.NaN

        @SerializedName("height")
        var height: Double = Double.NaN
    }

    override fun toString(): String = packageName
}
