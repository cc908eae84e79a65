package com.microsoft.clarity.xp

import android.content.Context
import android.net.Uri
import java.io.File

/** Upload files made from picked content, kept in the cache folder "uploads". */
object UploadFilesHelper {
    private fun folder(context: Context): File = File(context.cacheDir, "uploads").apply { mkdirs() }

    /** The picked content copied into the uploads folder; its path, or null when unreadable. */
    @JvmStatic
    fun i(context: Context, uri: Uri): String? {
        val path = com.microsoft.clarity.mr.FileUriUtils.i(context, uri) ?: return null
        val source = File(path)
        val target = File(folder(context), source.name)
        return if (source.renameTo(target)) target.absolutePath else path
    }

    /** The picked content as a File in the uploads folder, or null when unreadable. */
    @JvmStatic
    fun j(context: Context, uri: Uri): File? = i(context, uri)?.let { File(it) }

    /** Deletes the upload files once they have been sent. */
    @JvmStatic
    fun a(context: Context) {
        folder(context).listFiles()?.forEach { it.delete() }
    }
}
