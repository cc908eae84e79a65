package com.cylezo.cylezo.startup

import android.content.Context
import android.util.Log
import com.microsoft.clarity.b5.a
import com.microsoft.clarity.bf.d

class FirebaseInitializer : a<d> {
    override fun b(context: Context): d {
        // Set up the default FirebaseApp; a null result means initialization failed
        if (d.p(context) == null) {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization unsuccessful")
        } else {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization successful")
        }

        // d.k() is returned in both branches; a null from d.p only changes which line is logged.
        return d.k()
    }

    override fun a(): List<Class<out a<*>>> {
        return emptyList()
    }

}
