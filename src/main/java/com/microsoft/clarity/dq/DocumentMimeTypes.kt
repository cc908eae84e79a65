/*
 * Eleven stateless accessors, each returning one constant MIME string.
 */
package com.microsoft.clarity.dq

/** The document MIME types (PDF, images, office files, text) the app's pickers accept. */
object DocumentMimeTypes {
    /**
     * a and b are the legacy and OOXML Word types; c and d are the same pair for Excel.
     */
    @JvmStatic fun a(): String = "application/msword"
    @JvmStatic fun b(): String = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    @JvmStatic fun c(): String = "application/vnd.ms-excel"
    @JvmStatic fun d(): String = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    /**
     * Both image/jpg here and image/jpeg in i are listed, as ImageMimeTypes also does.
     */
    @JvmStatic fun e(): String = "image/jpg"
    @JvmStatic fun f(): String = "image/png"
    @JvmStatic fun g(): String = "text/csv"
    @JvmStatic fun h(): String = "application/pdf"
    @JvmStatic fun i(): String = "image/jpeg"
    @JvmStatic fun j(): String = "text/plain"
    @JvmStatic fun k(): String = "image/webp"
}
