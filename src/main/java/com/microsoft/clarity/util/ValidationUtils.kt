package com.microsoft.clarity.util

/** Rules of the quick-ship customer form. */
object ValidationUtils {
    /**
     * Whether an optional form field may be left out of validation: it may unless the form marks
     * it mandatory.
     */
    fun shouldSkip(isMandatory: Boolean): Boolean = !isMandatory
}
