package com.cylezo.cylezo.revamp.ui.fragments

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns

/**
 * What the system's document picker hands back in a test: content://picked.files/<name>, a PDF (a PNG
 * image when the name ends in .png) with that display name (its bytes are registered with the ShadowContentResolver). Registered with
 * Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY).
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, 8)) }

    override fun getType(uri: Uri) = if (uri.lastPathSegment.orEmpty().endsWith(".png")) "image/png" else "application/pdf"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "picked.files"
        fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
    }
}
