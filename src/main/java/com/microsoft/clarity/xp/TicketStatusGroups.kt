package com.microsoft.clarity.xp

/** Support ticket status codes, grouped as the ticket tabs and filters show them. */
class TicketStatusGroups {
    companion object a {
        /** Waiting on the seller or the courier (pending). */
        fun a(): List<Int> = listOf(3)

        /** Finished: resolved and closed. */
        fun b(): List<Int> = listOf(4, 5)

        /** Newly opened. */
        fun c(): List<Int> = listOf(2)
    }
}
