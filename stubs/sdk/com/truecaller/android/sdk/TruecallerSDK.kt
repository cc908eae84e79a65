// Stand-in for the Truecaller Android SDK 2.x (not served by the registry). No Truecaller app is
// reachable here: the SDK reports itself unusable, and a profile request fails with the
// "not installed" error through the callback, as the real SDK does on such a device.
package com.truecaller.android.sdk

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class TruecallerSDK private constructor(private val scope: TruecallerSdkScope) {

    fun isUsable(): Boolean = false

    fun getUserProfile(activity: FragmentActivity) {
        scope.callback.onFailureProfileShared(TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED))
    }

    fun onActivityResultObtained(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        private var instance: TruecallerSDK? = null

        @JvmStatic
        fun init(scope: TruecallerSdkScope) {
            instance = TruecallerSDK(scope)
        }

        @JvmStatic
        fun getInstance(): TruecallerSDK =
            instance ?: throw RuntimeException("TruecallerSDK.init() has not been called")

        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
