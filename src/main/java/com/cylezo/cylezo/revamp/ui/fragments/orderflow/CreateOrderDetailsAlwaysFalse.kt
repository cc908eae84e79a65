package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Default navigate-up fallback for the app bar configuration: never handles the event.
internal object CreateOrderDetailsAlwaysFalse : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Returning false means the navigate-up event is left unhandled by this fallback.
     */
    override fun invoke(): Boolean = false
}
