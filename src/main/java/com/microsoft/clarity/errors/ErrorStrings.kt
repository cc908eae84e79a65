package com.microsoft.clarity.errors

/** Default error messages shown when the server gives none. */
object ErrorStrings {
    enum class Message(private val text: String) {
        GENERIC("Something went wrong. Please try again.");

        fun message(): String = text
    }

    val genericError: Message = Message.GENERIC
}
