package com.microsoft.clarity.xp

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/** Hides the view (GONE). */
fun View.B() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.T() {
    visibility = View.VISIBLE
}

/** Makes the view invisible, keeping its space (INVISIBLE). */
fun View.D() {
    visibility = View.INVISIBLE
}

/** Enables the view at full opacity. */
fun View.w() {
    isEnabled = true
    alpha = 1f
}

/** Disables the view and dims it (the counterpart of w()). */
fun View.u() {
    isEnabled = false
    alpha = 0.5f
}

/** Takes the view out of the layout (GONE). */
fun View.v() {
    visibility = View.GONE
}

/** Selects page or tab index of a pager or tab layout. */
fun View.G(index: Int, smooth: Boolean) {
    when (this) {
        is ViewPager2 -> setCurrentItem(index, smooth)
        is ViewPager -> setCurrentItem(index, smooth)
        is TabLayout -> getTabAt(index)?.select()
    }
}

/** The field's text, trimmed. */
@JvmName("trimmedText")
fun TextView.z(): String = text?.toString()?.trim() ?: ""

/** The field's text, trimmed; "" for a missing field. */
fun z(field: TextView?): String = field?.text?.toString()?.trim() ?: ""

/** The trimmed text of a bordered form field. */
@JvmName("trimmedFieldText")
fun z(field: com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader?): String = field?.z() ?: ""

/** A status text with each word capitalised ("in transit" gives "In Transit"). */
@JvmName("capitalizeWords")
fun String.c(): String =
    lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

/** A status text with each word capitalised. */
fun c(text: String): String = text.c()

/** Shows the tooltip under anchor with message, shifted xOffset dp to the left. */
fun c(toolTip: com.microsoft.clarity.wp.InfoTooltipPopup, anchor: View, context: Context, message: String, xOffset: Int) {
    toolTip.setMessage(message)
    if (toolTip.isShowing) toolTip.dismiss()
    val offsetPx = (xOffset * context.resources.displayMetrics.density).toInt()
    toolTip.showAsDropDown(anchor, -offsetPx, 0, Gravity.BOTTOM)
}

/** Downloads the file at url with the system download manager (into Downloads). */
fun b(context: Context?, url: String) {
    if (context == null || url.isBlank()) return
    val name = url.substringAfterLast('/').substringBefore('?').ifBlank { "download" }
    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? android.app.DownloadManager ?: return
    val request = android.app.DownloadManager.Request(android.net.Uri.parse(url))
        .setTitle(name)
        .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, name)
    manager.enqueue(request)
}

/** Shows message in a Snackbar on view. */
fun b(view: View?, message: String?) = SnackbarHelper.b(view, message)
