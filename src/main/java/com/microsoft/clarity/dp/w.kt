package com.microsoft.clarity.dp

/** Receives the URL of a file once its upload has finished. */
interface w {
    fun a(url: String)
}
