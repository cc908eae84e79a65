package com.cylezo.cylezo.revamp.utility

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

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

/**
 * Explains refused permissions: "Retry" runs onRetry when given, else asks again for permissions
 * with requestCode; "Cancel" closes. fromFragment is accepted for the callers that pass it.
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
    cancelable: Boolean = isCancelable,
    isDenied: Boolean = false,
    isDeniedForever: Boolean = false
) {
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Retry") { dialog, _ ->
            dialog.dismiss()
            if (onRetry != null) onRetry() else ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .setCancelable(cancelable)
        .show()
}

/** The permissions the image pickers ask for: the camera and the storage permissions. */
fun getImagePermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA) + storagePermissions()

/** Logs how an order with product images was added: where it started, whether images came along, any error. */
fun logMessage(context: Context, isImagePresent: Boolean, order: String, start: String, error: String? = "") {
    Log.i("AddOrder", "${context.packageName}: order=$order start=$start images=$isImagePresent error=${error ?: ""}")
}
