package com.microsoft.clarity.ndr

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import javax.inject.Inject
import okhttp3.ResponseBody

/** NDR (non-delivery report) lookups of the orders screens. */
class NdrRepository @Inject constructor(private val service: CyleZoService) {

    /** The pending NDR entry of one AWB (first page of the pending list searched by AWB). */
    fun getNdrByAwb(awb: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(
            service.getNDRData(null, null, null, null, null, 1, 10, awb, null, null)
        )

    /** Customer address/SMS details of one NDR. */
    fun getNdrDetails(ndrId: Long): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(service.getNdrSmsStatus(ndrId))
}
