/*
 * Runs the Facebook SDK setup during App Startup, logs any exception instead of rethrowing it, and
 * returns the FacebookSdk object whether or not setup succeeded.
 */
package com.cylezo.cylezo.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookInitializer : Initializer<FacebookSdk> {
    override fun create(context: Context): FacebookSdk {
        // Initialize the Facebook SDK; a failure is only logged
        try {
            FacebookSdk.sdkInitialize(context)
        } catch (ex: Exception) {
            Log.i("FacebookInitProvider", "Failed to auto initialize the Facebook SDK", ex)
        }

        return FacebookSdk
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
