package com.cylezo.cylezo.revamp.utility

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import android.content.Context
import android.net.Uri
import android.os.Build
import okhttp3.RequestBody
import java.io.File

/* Helpers of the support forms' uploads (file parts, type checks, storage keys). */

/** The file as a multipart body of [mediaType]. */
fun File.toFileRequestBody(mediaType: String?): RequestBody = fileToRequestBody(mediaType)

/** The text (null as "") as a multipart body of [mediaType]. */
fun String?.toTextRequestBody(mediaType: String?): RequestBody = stringToRequestBody(this, mediaType)

/** True when one of the accepted types equals [item] (case ignored). */
fun Array<String>.containsItem(item: String): Boolean = any { it.equals(item, ignoreCase = true) }

/** True when one of the accepted types mentions [text] ("image/png" accepts "png"). */
fun Array<String>.containsString(text: String): Boolean = any { it.contains(text, ignoreCase = true) }

/** Size of the picked file in bytes (0 when unknown). */
fun Uri.getFileSizeInBytes(context: Context): Long = getFileSize(context)

/** A storage key for the upload: the time of the pick and the file's name. */
fun Uri.getS3BaseKey(context: Context): String =
    "${System.currentTimeMillis()}_${getFileName(context).replace(Regex("[^A-Za-z0-9._-]"), "_")}"

/** The permissions the in-app camera needs: the camera, and storage before Android 13. */
fun cameraPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
    else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * Tells that [permissions] were refused: "Retry" asks again (with [requestCode]), or, when they
 * were denied for good ([isDenied]), opens the app's settings page; "Not now" closes the dialog
 * unless [disableNotNow].
 */
fun showPermissionDialog(
    activity: Activity?,
    title: String,
    permissions: Array<String>,
    message: String,
    requestCode: Int,
    isDenied: Boolean = false,
    disableNotNow: Boolean = false
) {
    if (activity == null || activity.isFinishing) return
    val builder = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("Retry") { dialog, _ ->
            if (isDenied) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
            dialog.dismiss()
        }
    if (!disableNotNow) builder.setNegativeButton("Not now") { dialog, _ -> dialog.dismiss() }
    builder.show()
}
