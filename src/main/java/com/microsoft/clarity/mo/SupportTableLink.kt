package com.microsoft.clarity.mo

/** A link shown in a support table cell: where it goes and its text. */
data class SupportTableLink(val url: String, val text: String)
