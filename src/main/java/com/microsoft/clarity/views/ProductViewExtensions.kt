package com.microsoft.clarity.views

/** Parses the text as a number; blank or malformed text counts as 0.0. */
fun String?.toDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
