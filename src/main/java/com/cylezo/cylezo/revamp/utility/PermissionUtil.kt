package com.cylezo.cylezo.revamp.utility

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The storage permissions a download or upload needs on this Android version: media read
 * permissions from Android 13 (T), read and write external storage before.
 */
fun storagePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

/** The permissions to ask for before saving a file: none from Android 13 (T) on, else storage. */
fun hasStoragePermissionForAndroidTAndAbove(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf()
    } else {
        storagePermissions()
    }

/** True when every permission of storagePermissions() is granted. */
fun hasStoragePermission(context: Context): Boolean =
    storagePermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

/** The same check as hasStoragePermission(context), called on the context. */
@JvmName("contextHasStoragePermission")
fun Context.hasStoragePermission(): Boolean = hasStoragePermission(this)

/**
 * Explains a refused permission: title and message with a "Retry" button that asks again for
 * permissions (with requestCode) and a "Cancel" button.
 */
fun showPermissionRationale(
    activity: Activity?,
    title: String,
    permissions: Array<String>,
    message: String,
    requestCode: Int,
    cancelable: Boolean = false
) {
    if (activity == null || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Retry") { dialog, _ ->
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            dialog.dismiss()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setCancelable(cancelable)
        .show()
}

/** The permissions to ask for before taking or picking an image: the camera and storage. */
fun imagePickPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA) + storagePermissions()

/** Whether the app may post notifications (always granted before Android 13). */
fun isNotificationPermissionGranted(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
