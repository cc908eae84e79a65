package com.microsoft.clarity.numbers

/** Parses amounts typed into order forms; null, blank or malformed text counts as 0.0. */
object DoubleParser {
    fun parse(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
