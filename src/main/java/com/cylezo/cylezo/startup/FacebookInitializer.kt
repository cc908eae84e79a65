package com.cylezo.cylezo.startup

import android.content.Context
import android.util.Log
import com.microsoft.clarity.b5.a
import com.microsoft.clarity.q9.u

class FacebookInitializer : a<u> {
    override fun b(context: Context): u {
        // Initialize the Facebook SDK; a failure is only logged
        try {
            u.M(context)
        } catch (ex: Exception) {
            Log.i("FacebookInitProvider", "Failed to auto initialize the Facebook SDK", ex)
        }

        // The same value is returned whether or not initialization threw, so callers get it even
        // after a logged failure.
        return u.a_4
    }

    override fun a(): List<Class<out a<*>>> {
        return emptyList()
    }

}
