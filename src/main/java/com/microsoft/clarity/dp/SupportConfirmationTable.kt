package com.microsoft.clarity.dp

/** Confirmation table of a support form. */
interface SupportConfirmationTable {
    /** Told when the user confirms the table. */
    interface a {
        fun a()
    }
}
