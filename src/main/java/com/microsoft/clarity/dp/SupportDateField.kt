package com.microsoft.clarity.dp

/** Date and date-range fields of a support form. */
interface SupportDateField {
    /** Opens a date picker (single date or a from/to range) for a form field. */
    interface a {
        fun P(fromDate: String, toDate: String, onDateSetListener: b)
        fun d0(
            single: Boolean,
            fromDate: String,
            toDate: String,
            fromDateHeading: String,
            toDateHeading: String,
            onDateSetListener: b
        )
    }

    /** Receives the picked date in milliseconds, or isSelected = false when the pick is cleared. */
    interface b {
        fun a(isSelected: Boolean, timeInMillis: Long)
    }
}
