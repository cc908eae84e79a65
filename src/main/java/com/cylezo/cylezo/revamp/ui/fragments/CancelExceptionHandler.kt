/*
 * Coroutine context element that handles uncaught coroutine exceptions by printing them to
 * standard output. Its key parameter can only be CoroutineExceptionHandler.Key, because that key
 * is an object.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// CoroutineExceptionHandler implementation
class CancelExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
    }
}
