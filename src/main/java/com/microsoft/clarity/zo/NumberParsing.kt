package com.microsoft.clarity.zo

/** text (commas allowed) as a Double; 0.0 when missing or not a number. */
fun b(text: String?): Double = NumberParseHelper.b(text)

/** This text (commas allowed) as a Double; 0.0 when not a number. */
@JvmName("toDoubleOrZero")
fun String?.b(): Double = NumberParseHelper.b(this)
