package com.microsoft.clarity.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.microsoft.clarity.dq.AppUtilities
import java.util.Locale

/**
 * Keyboard and status-chip helpers. A status reads green when it is done (delivered, picked up,
 * generated, closed…), red when it failed or was cancelled, and amber otherwise.
 */
object ScreenUtils {

    /** Hides the soft keyboard of the activity. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) = AppUtilities.r(activity)

    private enum class Tone(val text: String, val background: String) {
        DONE("#2E7D32", "#E8F5E9"),
        FAILED("#C62828", "#FFEBEE"),
        PENDING("#EF6C00", "#FFF3E0")
    }

    private fun toneOf(status: String?): Tone {
        val s = status.orEmpty().lowercase(Locale.ENGLISH)
        return when {
            listOf("cancel", "fail", "error", "lost", "reject", "rto", "undelivered").any { s.contains(it) } -> Tone.FAILED
            listOf("delivered", "picked", "generated", "closed", "complete", "resolved", "success").any { s.contains(it) } -> Tone.DONE
            else -> Tone.PENDING
        }
    }

    /** The text colour of a status chip. */
    @JvmStatic
    fun getTextColorFor(status: String?, context: Context): Int = Color.parseColor(toneOf(status).text)

    /** The background of a status chip: a rounded fill of the status tone. */
    @JvmStatic
    fun getBackgroundFor(status: String?, context: Context): Drawable =
        GradientDrawable().apply {
            setColor(Color.parseColor(toneOf(status).background))
            cornerRadius = 4 * context.resources.displayMetrics.density
        }
}
