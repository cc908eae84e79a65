package com.microsoft.clarity.dp

/** Context handed to every support form element; [readOnly] is true when the form only shows values. */
class n(private val readOnly: Boolean = false) {
    fun a(): Boolean = readOnly
}
