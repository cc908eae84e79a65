package com.microsoft.clarity.xp

import android.app.Activity
import android.content.Context

/** Downloads of files shown in the app (POD, invoices, labels) through the system download manager. */
object FileDownloadHelper {
    /** Downloads url into Downloads under its own file name. */
    @JvmStatic
    fun b(context: Context?, url: String) = com.microsoft.clarity.xp.b(context, url)

    /** Downloads url into Downloads as fileName. */
    @JvmStatic
    fun a(activity: Activity?, url: String, fileName: String) {
        com.microsoft.clarity.helpers.FileDownloader.download(activity, url, fileName)
    }
}
