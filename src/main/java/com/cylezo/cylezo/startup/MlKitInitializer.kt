/*
 * Sets up ML Kit's shared context during App Startup, needs no other initializer to run first, and
 * returns that context as the result.
 */
package com.cylezo.cylezo.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.mlkit.common.sdkinternal.MlKitContext

class MlKitInitializer : Initializer<MlKitContext> {
    override fun create(context: Context): MlKitContext {
        // Initialize ML Kit with the given context
        return MlKitContext.initializeIfNeeded(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
