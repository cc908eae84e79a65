package com.microsoft.clarity.device

import android.app.Application

/** Device id for the signed-out screens' analytics. */
class ScreenUtils {
    companion object {
        @JvmStatic
        fun getDeviceId(application: Application): String =
            com.microsoft.clarity.utilities.ScreenUtils.getDeviceId(application)
    }
}
