package com.microsoft.clarity.util

/** Weight text typed by the user, in kg. */
object WeightUtils {
    /** Parses the weight; empty or unparsable text gives 0. */
    fun parseWeight(weight: String?): Double = weight?.trim()?.toDoubleOrNull() ?: 0.0
}
