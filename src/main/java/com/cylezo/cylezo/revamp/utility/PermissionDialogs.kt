package com.cylezo.cylezo.revamp.utility

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat

/** The permissions for picking images: media images from Android 13 (T), else external storage read. */
fun getImagePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

/** The storage permissions of this Android version (see storagePermissions). */
fun getStoragePermissions(): Array<String> = storagePermissions()

/**
 * Tells that permissions were refused: title and message, a "Retry" button and a "Cancel" button.
 * Retry runs onRetry when given; otherwise it asks again for the permissions (with requestCode),
 * or, when the screen is a fragment (whose results the activity would not hand back), opens the
 * app's settings page. The dialog can be dismissed by a tap outside when isCancelable or
 * cancelable is set; customDismiss leaves "Cancel" to close it without anything else.
 */
fun showPermissionDeniedDialog(
    activity: Activity?,
    title: String,
    permissions: Array<out String>,
    message: String,
    requestCode: Int,
    onRetry: (() -> Unit)? = null,
    fromFragment: Boolean = false,
    isCancelable: Boolean = false,
    cancelable: Boolean = false,
    customDismiss: Boolean = false,
    isDenied: Boolean = false,
    isDeniedForever: Boolean = false
) {
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Retry") { dialog, _ ->
            when {
                onRetry != null -> onRetry()
                fromFragment -> activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
                else -> ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode)
            }
            dialog.dismiss()
        }
        .setNegativeButton("Cancel") { dialog, _ -> if (!customDismiss) dialog.dismiss() else dialog.cancel() }
        .setCancelable(isCancelable || cancelable)
        .show()
}

/** True when the storage permissions of this Android version are granted, so files can be read. */
fun canReadFiles(context: Context): Boolean = hasStoragePermission(context)

/** True when the storage permissions of this Android version are granted. */
fun isStoragePermissionGranted(context: Context): Boolean = hasStoragePermission(context)

/**
 * Asks for permissions again: with showRationale, through the explaining dialog (Retry / Cancel),
 * else directly.
 */
fun requestPermissionsWithRationale(
    activity: Activity?,
    title: String,
    permissions: Array<out String>,
    message: String,
    requestCode: Int,
    showRationale: Boolean = false
) {
    if (activity == null) return
    val asked = arrayOf(*permissions)
    if (showRationale) showPermissionRationale(activity, title, asked, message, requestCode)
    else ActivityCompat.requestPermissions(activity, asked, requestCode)
}

/**
 * Explains a refused storage permission: title and message with a "Retry" button that runs onRetry
 * (the screen asks again through its own button) and a "Cancel" button.
 */
fun showStoragePermissionDialog(
    activity: Activity?,
    title: String,
    permissions: Array<out String>,
    message: String,
    requestCode: Int,
    onRetry: () -> Unit
) {
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Retry") { dialog, _ ->
            dialog.dismiss()
            onRetry()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .setCancelable(false)
        .show()
}

/** Logs how an order with product images was added: where it started, whether images came along, any error. */
fun logMessage(context: Context, isImagePresent: Boolean, order: String, start: String, error: String? = "") {
    Log.i("AddOrder", "${context.packageName}: order=$order start=$start images=$isImagePresent error=${error ?: ""}")
}
