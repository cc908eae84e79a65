package com.cylezo.cylezo.revamp.viewmodels

import com.microsoft.clarity.eu.g0
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(key: g0.a) :
    com.microsoft.clarity.mt.a(key), g0 {
    /**
     * Only prints the exception; the coroutine that failed is not retried.
     */
    override fun W(context: CoroutineContext, exception: Throwable) {
        System.out.println("Caught $exception")
    }
}
