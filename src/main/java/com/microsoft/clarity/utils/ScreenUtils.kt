package com.microsoft.clarity.utils

import android.content.Context
import com.microsoft.clarity.dq.t

/**
 * Device and screen helpers under readable names (the static side of the utilities class dq.t,
 * which is what the DI component injects where a screen holds a ScreenUtils instance).
 */
class ScreenUtils {
    companion object {
        /** The device id (Settings.Secure.ANDROID_ID). */
        @JvmStatic
        fun getDeviceId(context: Context?): String = t.i(context)

        /** The device id, as getDeviceId. */
        @JvmStatic
        fun deviceId(context: Context?): String = t.i(context)

        /** dp in pixels. */
        @JvmStatic
        fun convertToDP(dp: Int): Int = t.b(dp)

        /** dp in pixels. */
        @JvmStatic
        fun dpToPx(dp: Int): Int = t.b(dp)

        /** The OTP (4 to 6 digits) in an SMS text, or "". */
        @JvmStatic
        fun parseOtp(message: String?): String = t.l(message)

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
