package com.cylezo.cylezo.startup

import android.content.Context
import com.microsoft.clarity.b5.a
import com.microsoft.clarity.lh.h

class MlKitInitializer : a<h> {
    override fun b(context: Context): h {
        // Initialize ML Kit with the given context
        return h.d(context)
    }

    override fun a(): List<Class<out a<*>>> {
        return emptyList()
    }

}
