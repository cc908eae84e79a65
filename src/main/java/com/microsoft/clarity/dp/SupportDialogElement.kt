package com.microsoft.clarity.dp

/** Dialog-style element of a support form. */
interface SupportDialogElement {
    /** Callbacks of the element; it needs none beyond being present. */
    interface a
}
