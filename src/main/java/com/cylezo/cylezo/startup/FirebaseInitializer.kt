/*
 * Sets up the default FirebaseApp during App Startup, logs whether that worked, and returns the
 * default instance from getInstance as the initializer's result.
 */
package com.cylezo.cylezo.startup

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<FirebaseApp> {
    override fun create(context: Context): FirebaseApp {
        // Set up the default FirebaseApp; a null result means initialization failed
        if (FirebaseApp.initializeApp(context) == null) {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization unsuccessful")
        } else {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization successful")
        }

        return FirebaseApp.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
