/*
 * Runs a Retrofit Call and reports its result as a LiveData of Resource. execute posts LOADING,
 * enqueues a clone of the call, and hands back the LiveData owned by a fresh CallBackKt. The
 * callback turns an IOException into FAILURE with a connectivity message, any other throwable into
 * FAILURE that is also recorded in Crashlytics, a non-2xx reply into ERROR, and a 2xx reply into
 * SUCCESS. When the payload is a BaseResponseParser, the body is parsed in coroutines on this
 * instance's scope before SUCCESS is posted. ProgressRequestBody wraps an upload body and reports
 * the percentage written to a ProgressListener.
 */
package com.cylezo.cylezo.revamp.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.dq.ApiErrorParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.ho.BaseResponseParser
import androidx.lifecycle.MutableLiveData
import okio.Buffer
import okio.BufferedSink
import okio.buffer
import okio.ForwardingSink
import okhttp3.MediaType
import okhttp3.RequestBody
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.api.response.ndrescalation.NDREscalationHistory
import com.cylezo.cylezo.revamp.utility.ignoreThrowable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class NetworkCall<T>(val payload: Any? = null) {
    private val job = Job()
    private var callback: CallBackKt<T>? = null
    /**
     * Both parsing coroutines run in this scope on Dispatchers.Default, off the main thread. They
     * share the one Job.
     */
    private val scope = CoroutineScope(buildContext())
    private fun buildContext(): CoroutineContext {
        return job + Dispatchers.Default
    }

    /**
     * Set only by execute; reading it before execute has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var call: Call<T>

    /**
     * Every call builds a new CallBackKt with its own LiveData. If execute is called twice on one
     * instance, each request reports to a separate LiveData.
     */
    fun execute(call: Call<T>): MutableLiveData<Resource<T>> {
        this.call = call
        callback = CallBackKt()
        // postValue delivers on the main thread. If the response is posted before the main thread
        // runs, LiveData delivers only the later value, so an observer may never see LOADING.
        callback?.result?.postValue(Resource.loadingWithData(null, call,null))
        // A Retrofit Call can run only once. Enqueuing a clone keeps the stored call unused, so it
        // can be cloned and sent again.
        this.call.clone().enqueue(callback!!)
        return callback!!.result
    }

    /**
     * As an inner class it reads the outer payload and scope. Its own T shadows the outer one.
     */
    inner class CallBackKt<T> : Callback<T> {

        val result = MutableLiveData<Resource<T>>()

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.ignoreThrowable()
            // IOException covers transport problems such as no connection or a timeout. Other
            // throwables, for example errors while converting the body, also become FAILURE but
            // are recorded first.
            if (t is IOException) {
                result.postValue(Resource.failure(ApiError().apply { errorMessage = "Please check your internet connection" },call, null))
            } else {
                FirebaseCrashlytics.getInstance().recordException(Exception(t.message ?: "Something went wrong"))
                result.postValue(Resource.failure(ApiError().apply { errorMessage = t.message?:"Something went wrong" }, call,null))
            }

        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                if (payload != null && payload is BaseResponseParser) {
                    // The anonymous holder lets the parsing coroutine store a value that the
                    // posting coroutine reads after join.
                    val obj = object : Any() {
                        var data: Any? = null
                    }
                   // Parse the body with the payload's parser, then post once parsing has finished
                   val dDeferred = scope.launch {
                       try {
                           // NDREscalationHistory parsers also get the payload's call history,
                           // with null entries removed.
                           if (payload is NDREscalationHistory)
                               obj.data = payload.parser(response.body(), ArrayList<Any>(payload.callHistory.filterNotNull()))
                           else
                               obj.data = payload.parser(response.body())
                       } catch (e: Exception) {
                           obj.data = null
                       }
                    }
                    // The success value is posted from the scope once parsing finishes, so it
                    // always carries the parsed data, which is null if parsing threw.
                    scope.launch {
                        dDeferred.join()
                        result.postValue(
                            Resource.successWithResponse(
                                response.body(),
                                call,
                                obj.data,
                                response
                            )
                        )
                    }
                } else {
                    // With no parser payload, SUCCESS carries the raw body and a null extra.
                    result.postValue(Resource.successWithResponse(response.body(), call,null,response))
                }
            } else {
                // A non-2xx reply is recorded in Crashlytics and printed, then posted as ERROR
                // with an ApiError built from the error body.
                FirebaseCrashlytics.getInstance().recordException(Exception("${response.errorBody()}"))
                println(response)
                result.postValue(Resource.httpError(ApiErrorParser.a.a(response.errorBody()), call, null, response))
            }
        }
    }

    class ProgressRequestBody<T>(
        private val requestBody: RequestBody,
        val progressUpdate: ProgressListener
    ) : RequestBody() {

        override fun contentType(): MediaType? = requestBody.contentType()

        /**
         * Passing through the wrapped length keeps the request's Content-Length unchanged.
         */
        override fun contentLength(): Long = requestBody.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val contentLength = requestBody.contentLength()
            val forwardingSink = object : ForwardingSink(sink) {
                private var bytesWritten: Long = 0

                @Throws(IOException::class)
                override fun write(source: Buffer, byteCount: Long) {
                    bytesWritten += byteCount
                    // Progress is the percent of bytes written so far; for example, 512 of 2048
                    // bytes gives 25.0, reported as 25 because toInt truncates.
                    val progress =  (bytesWritten * 100.0 / contentLength)
                    progressUpdate.onProgress(progress.toInt())
                    super.write(source, byteCount)
                }
            }
            // The wrapped body writes into a buffer over the counting sink. The flush pushes the
            // last buffered bytes through write, so the final progress is reported before writeTo
            // returns.
            val bufferedSink = forwardingSink.buffer()
            requestBody.writeTo(bufferedSink)
            bufferedSink.flush()
        }
    }

    interface ProgressListener {
        fun onProgress(progress: Int)
    }

}
