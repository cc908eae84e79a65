package com.microsoft.clarity.dp

/** Receives the URL of a file once its upload has finished. */
interface FileUploadCompleteListener {
    fun a(url: String)
}
