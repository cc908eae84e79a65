package com.microsoft.clarity.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/** Downloads a URL into the public Downloads folder through the system DownloadManager. */
object FileDownloader {

    /** Enqueues url for download as fileName; returns the download id, or -1 without an activity. */
    fun download(activity: Activity?, url: String, fileName: String): Long {
        if (activity == null) return -1L
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return -1L
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return manager.enqueue(request)
    }
}
