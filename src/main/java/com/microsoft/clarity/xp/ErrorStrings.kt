package com.microsoft.clarity.xp

/** The app's default error texts. */
object ErrorStrings {
    const val DEFAULT_ERROR = "Something went wrong"

    /** The generic error text shown when a failure carries no message. */
    @JvmStatic
    fun defaultErrorText(): String = DEFAULT_ERROR

    /** The generic error message used when a request fails without one. */
    @JvmStatic
    fun defaultErrorMessage(): String = DEFAULT_ERROR
}
