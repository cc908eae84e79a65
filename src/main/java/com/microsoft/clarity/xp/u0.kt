package com.microsoft.clarity.xp

/** The app's default error text, reached as u0.a() and u0.a.a(). */
class u0 {
    companion object a {
        /** The generic error text shown when a failure carries no message. */
        @JvmStatic
        fun a(): String = ErrorStrings.DEFAULT_ERROR
    }
}
