package com.microsoft.clarity.files

import android.content.Context
import android.net.Uri

/** Local file paths for picked content (copied into the cache when it is not a plain file). */
object FileUtils {
    /** A file path for uri: its own path for file:// content, else a cache copy; null when unreadable. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? =
        if (uri.scheme == "file") uri.path else com.microsoft.clarity.mr.FileUriUtils.i(context, uri)

    /** The same as getPath. */
    @JvmStatic
    fun getRealPathFromURI(context: Context, uri: Uri): String? = getPath(context, uri)
}
