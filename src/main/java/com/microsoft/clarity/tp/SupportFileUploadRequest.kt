package com.microsoft.clarity.tp

import com.microsoft.clarity.dp.SupportFormElement

/**
 * A file upload a support form asked for, kept while the file picker is open: where to upload,
 * the form-data names, the size limits, the accepted types, and the form element to notify.
 */
class SupportFileUploadRequest(
    private val url: String,
    private val uploadType: String,
    private val title: String,
    private val payloadKey: String,
    private val fileKey: String,
    private val minSize: Int,
    private val maxSize: Int,
    private val mimeTypes: List<String>,
    private val element: SupportFormElement<*>,
    private var s3BaseKey: String,
) {
    /** Form-data name of the file part. */
    fun a(): String = fileKey

    /** Upload endpoint. */
    fun b(): String = url

    /** Largest accepted size. */
    fun c(): Int = maxSize

    /** Accepted file types (extensions). */
    fun d(): List<String> = mimeTypes

    /** Smallest accepted size. */
    fun e(): Int = minSize

    /** Storage base key the upload goes under, once known. */
    fun f(): String = s3BaseKey

    /** Kind of upload sent along with the file. */
    fun g(): String = uploadType

    /** The form element that asked for the file. */
    fun h(): SupportFormElement<*> = element

    fun i(baseKey: String) {
        s3BaseKey = baseKey
    }

}
