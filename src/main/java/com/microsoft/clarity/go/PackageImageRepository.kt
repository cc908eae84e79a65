/*
 * Each of a to e sends the same three parts to a different image endpoint of the service, so the
 * image kind is chosen only by which method is called, not by params. They return what
 * NetworkCall.execute gives for that call, while f suspends and returns the raw result of a
 * blocking call.
 */
package com.microsoft.clarity.go

import com.cylezo.cylezo.api.request.orderdetail.RemovePackageRequest
import com.cylezo.cylezo.api.response.ImageAddResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/** Package image calls of OrderDetailVM: one upload per image kind, and removal. */
class PackageImageRepository(private val api: CyleZoService) {

    /**
     * The five upload methods differ only in the service method they call; keep them in step when
     * the parameters change.
     */
    fun a(shipmentId: RequestBody, params: HashMap<String, RequestBody>, image: RequestBody) =
        NetworkCall<ImageAddResponse>().execute(api.addPackageImageHeight(shipmentId, params, image))

    fun b(shipmentId: RequestBody, params: HashMap<String, RequestBody>, image: RequestBody) =
        NetworkCall<ImageAddResponse>().execute(api.addPackageImageLength(shipmentId, params, image))

    fun c(shipmentId: RequestBody, params: HashMap<String, RequestBody>, image: RequestBody) =
        NetworkCall<ImageAddResponse>().execute(api.addPackageImageShipping(shipmentId, params, image))

    fun d(shipmentId: RequestBody, params: HashMap<String, RequestBody>, image: RequestBody) =
        NetworkCall<ImageAddResponse>().execute(api.addPackageImageWeight(shipmentId, params, image))

    fun e(shipmentId: RequestBody, params: HashMap<String, RequestBody>, image: RequestBody) =
        NetworkCall<ImageAddResponse>().execute(api.addPackageImageWidth(shipmentId, params, image))

    /** Removes a package image; runs the call on the IO dispatcher. */
    suspend fun f(request: RemovePackageRequest) = withContext(Dispatchers.IO) {
        // execute() waits for the answer, so withContext keeps that wait off the caller's thread;
        // nothing here catches exceptions, so any exception it throws reaches the caller of f.
        api.removePackageImage(request).execute()
    }
}
