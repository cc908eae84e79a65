package com.microsoft.clarity.extensions

import android.content.SharedPreferences

/** Parses the text as a number; blank or malformed text counts as 0.0. */
fun String.toDoubleValue(): Double = trim().toDoubleOrNull() ?: 0.0

/** True once at least one pickup address has been saved (Helper counts saves under this key). */
val SharedPreferences.isAtLeastOneDynamic: Boolean
    get() = getInt("pickup_address_save_count", 0) > 0
