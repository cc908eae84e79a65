package com.microsoft.clarity.utils

import android.content.Context
import com.microsoft.clarity.dq.AppUtilities

/**
 * The screens' name for the app's utilities: dq.t (which the DI component hands their view models)
 * is one. The static helpers answer through dq.t's companion.
 */
abstract class ScreenUtils {

    /** True when the device has a network connection that reaches the internet. */
    abstract fun e(): Boolean

    val isNetworkAvailable: Boolean
        get() = e()

    companion object {
        /** The device id (Settings.Secure.ANDROID_ID); empty without a context. */
        @JvmStatic
        fun getDeviceId(context: Context?): String = AppUtilities.g.i(context)

        @JvmStatic
        fun deviceId(context: Context?): String = AppUtilities.g.i(context)

        /** dp to pixels with the system display density. */
        @JvmStatic
        fun dpToPx(dp: Int): Int = AppUtilities.g.b(dp)

        @JvmStatic
        fun convertToDP(dp: Int): Int = AppUtilities.g.b(dp)

        /** The OTP in a message: the first run of 4 to 6 digits, or "" when none. */
        @JvmStatic
        fun parseOtp(message: String?): String = AppUtilities.g.l(message)

        /** Explains the courier priority options in a dialog. */
        @JvmStatic
        fun showHelp(activity: android.app.Activity) {
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(com.cylezo.cylezo.R.string.couerier_priority_top_info)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
