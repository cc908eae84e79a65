package com.microsoft.clarity.util

/** Fallback error texts shown when a response carries no message of its own. */
object ErrorStrings {
    fun defaultMessage(): String = "Something went wrong. Please try again."

    fun commonError(): String = "Unable to fetch details. Please try again."
}
