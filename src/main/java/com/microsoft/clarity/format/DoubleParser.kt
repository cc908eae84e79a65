package com.microsoft.clarity.format

/** Parses numbers from server or form text; null, blank or malformed text counts as 0.0. */
object DoubleParser {
    fun parse(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
