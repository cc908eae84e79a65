package com.microsoft.clarity.mr

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

/**
 * Turns picked content (a content:// or file:// Uri) into a file in the app's cache that can be
 * uploaded, and reads the size and type of picked content.
 */
class FileUriUtils {
    companion object a {

        /** The display name of the content, if the provider gives one. */
        private fun displayName(context: Context, uri: Uri): String? {
            if (uri.scheme == "file") return uri.lastPathSegment
            return try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            } catch (e: Exception) {
                null
            }
        }

        /** The extension of the content: from its name, else from its MIME type. */
        private fun extensionOf(context: Context, uri: Uri): String? {
            displayName(context, uri)?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }?.let { return it }
            val mime = context.contentResolver.getType(uri) ?: return null
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
        }

        /**
         * Copies the content to a new file in the cache (named with extension) and returns its
         * path; keepName keeps the content's own file name. null when it cannot be read.
         */
        private fun copyToCache(context: Context, uri: Uri, keepName: Boolean, extension: String?): String? {
            return try {
                val input = context.contentResolver.openInputStream(uri) ?: return null
                val suffix = extension?.trimStart('.')?.takeIf { it.isNotEmpty() }?.let { ".$it" } ?: ""
                val name = displayName(context, uri)?.let { File(it).name }?.takeIf { it != "." && it != ".." }
                val file = if (keepName && !name.isNullOrBlank()) {
                    File(context.cacheDir, name)
                } else {
                    File.createTempFile("upload_", suffix, context.cacheDir)
                }
                input.use { source -> FileOutputStream(file).use { target -> source.copyTo(target) } }
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }

        /** The content copied to a cache file (its extension kept); its path, or null. */
        @JvmStatic
        @JvmOverloads
        fun i(context: Context, uri: Uri, keepName: Boolean = false): String? =
            copyToCache(context, uri, keepName, extensionOf(context, uri))

        /** The content copied to a cache file ending in extension; its path ("" when unreadable). */
        @JvmStatic
        fun h(context: Context, uri: Uri, keepName: Boolean, extension: String): String =
            copyToCache(context, uri, keepName, extension) ?: ""

        /** The content copied to a cache file; its path, or null when it cannot be read. */
        @JvmStatic
        fun e(context: Context, uri: Uri): String? = i(context, uri, false)

        /** The MIME type of the content, or null. */
        @JvmStatic
        fun f(uri: Uri, context: Context): String? = context.contentResolver.getType(uri)

        /** The size of the content in bytes (0 when unknown). */
        @JvmStatic
        fun g(uri: Uri, context: Context): Long {
            if (uri.scheme == "file") return uri.path?.let { File(it).length() } ?: 0L
            return try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L } ?: 0L
            } catch (e: Exception) {
                0L
            }
        }
    }
}
