package com.microsoft.clarity.zo

/** text (commas allowed) as a Double; 0.0 when missing or not a number. */
fun b(text: String?): Double = h.b(text)

/** This text (commas allowed) as a Double; 0.0 when not a number. */
@JvmName("toDoubleOrZero")
fun String?.b(): Double = h.b(this)
