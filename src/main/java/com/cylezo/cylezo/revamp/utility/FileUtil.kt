/*
 * Downloads PDF documents over HTTP into local files and opens them in an external viewer. Callers
 * build the target path with buildFile from a DownloadType and a name from fileName or
 * pdfFileName, then ask shouldDownload whether a fresh fetch is needed, and either call
 * downloadFile or openPdf directly. downloadFile does its network and disk work on ioScope, then
 * switches to uiScope to clear the loading flag, open the file and show a Snackbar. Errors from
 * either stage go through showExceptionMessage. The functions after the region are aliases that
 * forward to these helpers.
 */
package com.cylezo.cylezo.revamp.utility

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xp.SnackbarHelper
import com.cylezo.cylezo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

object FileUtil {
    /**
     * Parent job of ioScope, so every download launched there runs as its child.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(backgroundContext())
    private val uiScope = CoroutineScope(Dispatchers.Main)

    //region DOWNLOAD
    fun downloadFile(file: File?, url: String, snackBarMessage: String, view: View?, liveData: MutableLiveData<Boolean>?) {
        // A null file means buildFile had no context, so nothing starts and the loading flag stays
        // untouched.
        file ?: return
        // The caller's loading flag is set before the work starts and cleared when the download
        // succeeds or fails.
        liveData?.postValue(true)
        ioScope.launch {
            try {
                // Missing parent folders such as Cylezo/Invoice are created before the empty file;
                // an existing file is overwritten further down.
                if (!file.exists()){
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }

                val url = URL(url)
                // This connection, wrapped for Firebase Performance monitoring, supplies only the
                // length; the body is read through the separate stream opened from the same URL
                // below.
                val connection: URLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                // A negative contentLength means the size is unknown before connecting; connecting
                // first makes the server headers available, but it can still be -1, and the body
                // is then read to its end.
                val length = if (connection.contentLength < 0) {
                    connection.connect()
                    connection.contentLength
                } else {
                    connection.contentLength
                }


                val input = DataInputStream(FirebasePerfUrlConnection.openStream(url))
                // The whole body is buffered in memory at the reported length, if known; readFully throws
                // EOFException if the stream ends early, which the outer catch turns into "File
                // could not be downloaded".
                val data = try {
                    if (length < 0) input.readBytes() else ByteArray(length).also { input.readFully(it) }
                } finally {
                    input.close()
                }

                //Write bytes to file
                val output = DataOutputStream(FileOutputStream(file))
                try {
                    output.write(data)
                    output.flush()
                } finally {
                    output.close()
                }

                // The flag is cleared on the main thread even when the view is no longer visible;
                // in that case the file stays saved but is neither opened nor announced.
                uiScope.launch {
                    try {
                        liveData?.postValue(false)
                        if (view?.visibility == View.VISIBLE) {
                            // The PDF opens right away, and the Snackbar's View action can open it
                            // again while the view is still visible.
                            openPdf(file, view)
                            Snackbar.make(view, snackBarMessage, Snackbar.LENGTH_LONG)
                                .setActionTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))
                                .setAction("View") { actionView: View? ->
                                    if (view.visibility == View.VISIBLE) {
                                        openPdf(file, view)
                                    }
                                }
                                .also {
                                    it.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorAccentRevamp))
                                    it.show()
                                }
                        }
                    } catch (Ex: Exception) {
                        // Failures here, such as getUriForFile rejecting the path, are shown as a
                        // failed download even though the file was already written.
                        showExceptionMessage(Ex, view)
                    }
                }
            } catch (exception: Exception) {
                // The flag is cleared here because the success branch that would clear it never
                // runs.
                liveData?.postValue(false)
                showExceptionMessage(exception, view)
            }
        }

    }

    fun buildFile(fileType: DownloadType, fileName: String, context: Context?): File?{
        context ?: return null
        // Public Downloads is used when any one of the four permissions is granted. Only when all
        // four are denied does the file go to the app's external cache directory, which can be
        // null.
        val externalPath = if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
            context.externalCacheDir
        }else{
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
        // For example, INVOICE with 1234.pdf gives Cylezo/Invoice/1234.pdf under the chosen base
        // directory.
        return when (fileType) {
            DownloadType.INVOICE -> File(externalPath, "/Cylezo/Invoice/${fileName}")
            DownloadType.LABEL -> File(externalPath, "/Cylezo/Label/${fileName}")
            DownloadType.MANIFEST -> File(externalPath, "/Cylezo/Manifest/${fileName}")
            DownloadType.INSURANCE -> File(externalPath, "/Cylezo/Insurance/${fileName}")
            DownloadType.REFER_AND_EARN -> File(externalPath, "/Cylezo/ReferAndEarn/${fileName}")
        }
    }

    fun pdfFileName(orderId: String): String{
        return "${orderId}.pdf"
    }

    fun fileName(url: String?): String{
        // Takes the text after the last slash and appends .pdf unless the name already ends with
        // it. For example, .../docs/label_9 becomes label_9.pdf, and .../a.pdf stays a.pdf. Any
        // query string stays part of the name.
        return "${url?:""}".split("/").let {
            val fileName = if(it.isEmpty()) "file_${System.currentTimeMillis()}" else it[it.size - 1]
            val pdfSuffix = if(fileName.endsWith(".pdf")) "" else ".pdf"
            "$fileName$pdfSuffix"
        }
    }

    fun isOldDownload(file: File?, fileType: DownloadType): Boolean {
        file ?: return false
        // Any exception while reading the file makes it count as old, so the caller downloads it
        // again.
        return try {
            val lastModified = when(fileType){
                DownloadType.INVOICE, DownloadType.LABEL, DownloadType.MANIFEST -> Calendar.getInstance().apply { timeInMillis = file.lastModified() }
                else -> Calendar.getInstance().apply { timeInMillis = file.lastModified() }
            }
            // Calendar field 12 is MINUTE, so this moves the time back one minute: a missing or
            // empty file, or one older than one minute, counts as old.
            val currentDate = Calendar.getInstance().apply { add(12, -1) }
            // A 5 KB file saved 30 seconds ago returns false and is reused; the same file at 90
            // seconds returns true.
            file.length() == 0L || lastModified.before(currentDate)
        } catch (e: Exception) {
            ignoreException(e)
            true
        }
    }

    fun openPdf(file: File?, view: View) {
        file ?: return
        // The authority is the package name plus .provider. FileProvider throws
        // IllegalArgumentException if the file lies outside the paths that provider exposes.
        val pdfUri = FileProvider.getUriForFile(view.context, "${view.context.applicationContext?.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pdfUri, "application/pdf")
            // Assigning flags replaces any flags set before. The grant lets the viewer read the
            // content URI, and NEW_TASK is needed because the view's context may not be an
            // Activity.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            view.context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // A missing PDF viewer is logged to Crashlytics as a new exception, not the caught
            // one.
            FirebaseCrashlytics.getInstance().recordException(Exception("Activity not attached"))
            SnackbarHelper.b(view, "No suitable app found to show downloaded pdf")
        }
    }

    fun showExceptionMessage(exception: Exception, view: View?){
        // Without a view, the error is neither logged nor shown.
        view?:return
        ignoreException(exception)
        val message = when(exception){
            is FileNotFoundException -> "File not found"
            else -> "File could not be downloaded"
        }
        // The message is posted to the main thread because this method is also called from the IO
        // coroutine in downloadFile.
        uiScope.launch {
            SnackbarHelper.b(view, message)
        }
    }

    /**
     * This is called while ioScope is initialised, so job must stay declared above ioScope;
     * otherwise it would still be null here.
     */
    private fun backgroundContext(): CoroutineContext = job + Dispatchers.IO

    /**
     * Selects the Cylezo subfolder in buildFile; isOldDownload treats every value alike.
     */
    enum class DownloadType{
        INVOICE,
        LABEL,
        MANIFEST,
        INSURANCE,
        REFER_AND_EARN
    }
    //endregion

    // The same helpers under the names the download screens call them by.

    fun getDownloadFile(fileType: DownloadType, fileName: String, context: Context?): File? =
        buildFile(fileType, fileName, context)

    fun fileNameFromUrl(url: String?): String = fileName(url)

    fun getFileNameFromUrl(url: String?): String = fileName(url)

    fun fileNameFor(orderId: String): String = pdfFileName(orderId)

    fun createFileName(orderId: String): String = pdfFileName(orderId)

    fun openFile(file: File?, view: View) = openPdf(file, view)

    fun showDownloadedFile(file: File?, view: View) = openPdf(file, view)

    fun createFile(fileType: DownloadType, fileName: String, context: Context?): File? = buildFile(fileType, fileName, context)

    /** Fetch again unless a non-empty copy was saved within the last minute (then it is opened instead). */
    fun shouldDownload(file: File?, fileType: DownloadType): Boolean =
        file == null || !file.exists() || file.length() == 0L || isOldDownload(file, fileType)

    /**
     * Returns true when a fetch is needed, exactly as shouldDownload does.
     */
    fun isFileReady(file: File?, fileType: DownloadType): Boolean = shouldDownload(file, fileType)

    /**
     * Opens the file directly through openPdf; no dialog is shown.
     */
    fun offerDeleteAndRetryDialog(file: File?, view: View) = openPdf(file, view)
}
