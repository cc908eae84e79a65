package com.microsoft.clarity.utilities

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.preference.PreferenceManager

/** Device and signed-in user details used by the sign-in flow. */
object ScreenUtils {

    /** The device's Android id, sent with logins. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(application: Application): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Keeps the signed-in user's name and contacts for the app's profile screens and analytics. */
    @JvmStatic
    fun setUserDetails(application: Application, firstName: String?, lastName: String?, email: String?, mobile: String?) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(KEY_NAME, listOfNotNull(firstName, lastName).joinToString(" ").trim())
            .putString(KEY_EMAIL, email.orEmpty())
            .putString(KEY_MOBILE, mobile.orEmpty())
            .apply()
    }

    /** Records who is signed in on this device (name, id, e-mail, mobile). */
    @JvmStatic
    fun identifyUser(application: Application, name: String?, userId: String?, email: String, mobile: String?) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(KEY_NAME, name.orEmpty().trim())
            .putString(KEY_ID, userId.orEmpty())
            .putString(KEY_EMAIL, email)
            .putString(KEY_MOBILE, mobile.orEmpty())
            .apply()
    }

    private const val KEY_NAME = "identified_user_name"
    private const val KEY_ID = "identified_user_id"
    private const val KEY_EMAIL = "identified_user_email"
    private const val KEY_MOBILE = "identified_user_mobile"
}
