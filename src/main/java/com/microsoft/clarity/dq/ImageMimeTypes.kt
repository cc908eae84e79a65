package com.microsoft.clarity.dq

/** The image MIME types the app's pickers accept. */
object ImageMimeTypes {
    @JvmStatic fun a(): String = "image/webp"
    @JvmStatic fun b(): String = "image/jpeg"
    @JvmStatic fun c(): String = "image/jpg"
    @JvmStatic fun d(): String = "image/png"
}
