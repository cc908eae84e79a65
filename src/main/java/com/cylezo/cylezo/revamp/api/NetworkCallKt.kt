@file:JvmName("NetworkCallKt")

package com.cylezo.cylezo.revamp.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cylezo.cylezo.api.response.base.ApiError
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Every throwable except cancellation is caught and turned into ERROR; a null result still
 * counts as SUCCESS with null data.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> T?): Resource<T> {
    return try {
        Resource.success(call.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        if (t is IOException) {
            Resource.error(ApiError().apply { errorMessage = "Please check your internet connection" })
        } else {
            FirebaseCrashlytics.getInstance().recordException(Exception(t.message ?: "Something went wrong"))
            Resource.error(ApiError().apply { errorMessage = t.message ?: "Something went wrong" })
        }
    }
}

/** Runs the suspending request call and wraps its answer as safeApiCall does. */
suspend fun <T : Any> networkCall(call: suspend () -> T?): Resource<T> = safeApiCall(call)
