package com.microsoft.clarity.dq

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cylezo.cylezo.service.CyleZoService

/**
 * The app's utilities singleton (provided by the DI component): device, keyboard, screen and
 * connectivity helpers. The static ones sit on the companion g.
 */
class AppUtilities(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val service: CyleZoService
) : com.microsoft.clarity.utils.ScreenUtils() {

    /** Whether the network error screen is showing, so that it opens only once. */
    @Volatile
    var isNetworkErrorShowing: Boolean = false
        private set

    /** Records whether the network error screen is showing. */
    fun d(showing: Boolean) {
        isNetworkErrorShowing = showing
    }

    /** The API service the component gave these utilities (the weight view model calls it). */
    val cyleZoService: CyleZoService get() = service

    /** True when the device has a network connection that reaches the internet. */
    override fun e(): Boolean {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Signs the user out through the app: session cleared, carousel opened. */
    fun logout() {
        (context.applicationContext as com.cylezo.cylezo.CyleZo).logout2()
    }

    /** Whether the app's own rate-us dialog may still be offered (not shown yet). */
    fun isRateUsEnabled(): Boolean = com.microsoft.clarity.xp.InAppRatingHelper.c(sharedPreferences)

    companion object g {

        /** Clears the signed-in session's preferences (sign-out, account deletion). */
        @JvmStatic
        fun d(context: Context) = com.microsoft.clarity.xp.PreferencesStore(context).a()

        /** Return status codes (see OrderHelper.getStatusCodeForName): Return Pending..Return Picked Up, Return OFP..Return Undelivered. */
        private val returnStatusCodes = (21..32).toSet() + (47..50).toSet()

        /** Today as "d MMM yyyy" (e.g. "5 Mar 2024"), in English. */
        @JvmStatic
        fun g(): String = dayFromToday(0)

        /** Yesterday as "d MMM yyyy". */
        @JvmStatic
        fun p(): String = dayFromToday(-1)

        /** Tomorrow as "d MMM yyyy". */
        @JvmStatic
        fun o(): String = dayFromToday(1)

        private fun dayFromToday(days: Int): String {
            val calendar = java.util.Calendar.getInstance()
            calendar.add(java.util.Calendar.DAY_OF_YEAR, days)
            return java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.ENGLISH).format(calendar.time)
        }

        /** dp to pixels with the system display density. */
        @JvmStatic
        fun b(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        /** The device id (Settings.Secure.ANDROID_ID); empty without a context. */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun i(context: Context?): String {
            if (context == null) return ""
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        /** Hides the soft keyboard of the activity's focused view. */
        @JvmStatic
        fun r(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Shows the soft keyboard for view. */
        @JvmStatic
        fun z(activity: Activity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /** The OTP in a message: the first run of 4 to 6 digits, or "" when none. */
        @JvmStatic
        fun l(message: String?): String {
            if (message == null) return ""
            return Regex("(?<!\\d)\\d{4,6}(?!\\d)").find(message)?.value ?: ""
        }

        /** Text colour of an escalation status: green once resolved or closed, orange while open, grey otherwise. */
        @JvmStatic
        fun f(status: String?, context: Context?): Int = android.graphics.Color.parseColor(
            when {
                status == null -> "#616161"
                status.contains("resolved", true) || status.contains("closed", true) -> "#2E7D32"
                status.contains("open", true) || status.contains("pending", true) || status.contains("progress", true) -> "#EF6C00"
                else -> "#616161"
            }
        )

        /** The pill behind a status text: its colour, faint, with rounded corners. */
        @JvmStatic
        fun e(status: String?, context: Context?): android.graphics.drawable.Drawable =
            android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = b(12).toFloat()
                setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(f(status, context), 0x22))
            }

        /** True for a return status code. */
        @JvmStatic
        fun u(statusCode: Int): Boolean = statusCode in returnStatusCodes

        /** True while the activity can still be used (not finishing, not destroyed). */
        @JvmStatic
        fun s(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

        /** The screen height in pixels. */
        /** A hyperlocal order's status badge colours, (background, text): delivered, failed or under way. */
        @JvmStatic
        fun n(statusCode: Int): Pair<Int, Int> = when (statusCode) {
            7 -> com.cylezo.cylezo.R.color.hyperlocal_status_delivered_bg to com.cylezo.cylezo.R.color.hyperlocal_status_delivered_text
            5, 9, 16, 33 -> com.cylezo.cylezo.R.color.hyperlocal_status_failed_bg to com.cylezo.cylezo.R.color.hyperlocal_status_failed_text
            else -> com.cylezo.cylezo.R.color.hyperlocal_status_active_bg to com.cylezo.cylezo.R.color.hyperlocal_status_active_text
        }

        @JvmStatic
        fun h(activity: Activity?): Int {
            if (activity == null) return 0
            val metrics: DisplayMetrics = activity.resources.displayMetrics
            return metrics.heightPixels
        }

        /** A round avatar drawable showing the given initial (an order's or customer's first letter). */
        @JvmStatic
        fun j(initial: String): android.graphics.drawable.Drawable = object : android.graphics.drawable.ShapeDrawable(android.graphics.drawable.shapes.OvalShape()) {
            private val textPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                color = android.graphics.Color.WHITE
                textAlign = android.graphics.Paint.Align.CENTER
            }
            init { paint.color = android.graphics.Color.rgb(0x5C, 0x6B, 0xC0) }
            override fun draw(canvas: android.graphics.Canvas) {
                super.draw(canvas)
                textPaint.textSize = bounds.height() / 2f
                canvas.drawText(initial.uppercase(), bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
            }
        }
    }
}
