/*
 * Wraps one request outcome as a status plus the data, ApiError, originating Call, an extra value
 * and the raw Response. Because the constructor is private, every instance comes from a companion
 * factory, and each factory fixes the status and fills only some fields.
 */
package com.cylezo.cylezo.revamp.api

import com.cylezo.cylezo.api.response.base.ApiError
import retrofit2.Call
import retrofit2.Response

open class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val error: ApiError?,
    val call: Call<T>?,
    val extra: Any?,
    val response: Response<T>? = null
) {
    /**
     * In the shown code, NetworkCall uses FAILURE for thrown errors and ERROR for non-2xx replies,
     * while safeApiCall uses ERROR for thrown errors. PROGRESS_UPDATE carries its value in extra.
     */
    enum class Status {
        SUCCESS, ERROR, FAILURE, LOADING, PROGRESS_UPDATE
    }

    companion object {
        fun <T> error(error: ApiError?): Resource<T> {
            // Built without a Call, as used by safeApiCall, so observers cannot retry from it.
            val resource = Resource<T>(Status.ERROR, null, error, null,null,)
            return resource
        }

        fun <T> httpError(error: ApiError?, call: Call<T>, extra: Any?,response: Response<T>?): Resource<T> {
            val resource = Resource<T>(Status.ERROR, null, error, call,null,)
            return resource
        }

        fun <T> failure(error: ApiError?, call: Call<T>, extra: Any?): Resource<T> {
            val resource = Resource<T>(Status.FAILURE, null, error, call,null,)
            return resource
        }

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data,null,null,null,)
        }

        /**
         * In NetworkCall, extra holds the parsed body from a BaseResponseParser payload, or null
         * when no parser was given or parsing threw.
         */
        fun <T> successWithResponse(data: T?,call: Call<T>,obj:Any?,response: Response<T>?): Resource<T> {
            return Resource(Status.SUCCESS, data,null,call,obj,response)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null, null, null)
        }

        /**
         * data stays null; the progress value travels only in extra.
         */
        fun <T> progressUpdate(extra: Any?): Resource<T> {
            return Resource(Status.PROGRESS_UPDATE, null, null, null, extra)
        }

        fun <T> loadingWithData(
            data: T?,
            call: Call<T>,
            extra: Any?
        ): Resource<T> {
            // NetworkCall posts this with null data before the request is enqueued, keeping the
            // Call so observers can link the state to its request.
            return Resource(Status.LOADING, data,null, call, null)
        }
    }
}
