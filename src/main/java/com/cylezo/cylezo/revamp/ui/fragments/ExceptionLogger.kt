package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.eu.g0
import kotlin.coroutines.CoroutineContext

class ExceptionLogger(key: g0.a) : com.microsoft.clarity.mt.a(key), g0 {
    override fun W(context: CoroutineContext, exception: Throwable) {
        // Only prints the exception, so it does not propagate further.
        println("Caught $exception")
    }
}
