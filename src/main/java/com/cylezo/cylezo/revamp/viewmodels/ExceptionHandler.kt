/*
 * Coroutine context element that handles uncaught exceptions of coroutines launched with it by
 * printing them to standard output.
 */
package com.cylezo.cylezo.revamp.viewmodels

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    kotlin.coroutines.AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        System.out.println("Caught $exception")
    }
}
