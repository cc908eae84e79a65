package com.microsoft.clarity.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.microsoft.clarity.dq.AppUtilities

/** Device id and connectivity, under readable names. */
object ScreenUtils {
    /** The device id (Settings.Secure.ANDROID_ID). */
    @JvmStatic
    fun getDeviceId(context: Context?): String = AppUtilities.i(context)

    /** Connectivity checks. */
    object networkHelper {
        /** True when the device has a network that reaches the internet. */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
