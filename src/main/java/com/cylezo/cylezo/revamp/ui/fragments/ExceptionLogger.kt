/*
 * Coroutine exception handler element that prints any exception it receives to standard output as
 * "Caught" followed by the exception's string form, and does not rethrow it.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * It is built with CoroutineExceptionHandler.Key, which lets a coroutine context find this element
 * as its exception handler.
 */
class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
    }
}
