package com.microsoft.clarity.yp

import java.util.Locale

/** Checks for the channel screens: channel limit, store URL and uploaded file. */
object ChannelValidationHelper {
    /** A channel can be added while the seller's remaining channel limit is above zero. */
    fun a(channelLimit: Int): Boolean = channelLimit > 0

    /** File type allowed: [extension] is one of [allowedTypes], given as extensions or MIME types ("image/png"; case-insensitive). */
    fun c(allowedTypes: Iterable<String>, extension: String?): Boolean {
        val ext = extension?.lowercase(Locale.ENGLISH) ?: return false
        return allowedTypes.any { it.lowercase(Locale.ENGLISH).substringAfter('/') == ext }
    }

    fun c(allowedTypes: Array<String>, extension: String?): Boolean = c(allowedTypes.asIterable(), extension)

    /** File size allowed: [sizeKb] kilobytes within [maxBytes] bytes. */
    fun d(maxBytes: Int, sizeKb: Float): Boolean = sizeKb <= maxBytes / 1024f

    /** A Shopify store URL: https://<store>.myshopify.com, with an optional trailing slash. */
    fun e(url: String): Boolean =
        Regex("^https://[a-z0-9][a-z0-9-]*\\.myshopify\\.com/?$").matches(url.trim().lowercase(Locale.ENGLISH))
}
