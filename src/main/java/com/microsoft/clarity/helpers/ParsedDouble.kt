package com.microsoft.clarity.helpers

/** Parses a weight or amount; null, blank or malformed text counts as 0.0. */
fun parsedDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
