package com.microsoft.clarity.go

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.api.request.ndrEscalation.INitiateCallRequest
import com.cylezo.cylezo.api.request.ndrEscalation.RTORequest
import com.cylezo.cylezo.api.request.ndrEscalation.ReattemptRequest
import com.cylezo.cylezo.api.request.ndrEscalation.SEndSMSRequest
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.api.response.ndrescalation.CallHistoryResponse
import com.cylezo.cylezo.api.response.ndrescalation.NDREscalationHistory
import com.cylezo.cylezo.api.response.ndrescalation.SEndSmsResponse
import com.cylezo.cylezo.api.response.ndrescalation.SmsSentStatus
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * NDR repository of NDRViewModel: the escalation conversation of one shipment (its calls, its
 * history in the pending / closed / no-action lists), the buyer contact actions and the proof uploads.
 */
class NdrEscalationRepository(private val api: CyleZoService) {

    /** Buyer call history of a shipment; extra is the parsed call list (CallHistoryResponse). */
    fun a(shipmentId: Long): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(CallHistoryResponse()).execute(api.callHistoryOfNDR(shipmentId))

    /** The shipment's NDR among the pending ones; extra is its NDRData with the calls merged in. */
    fun c(awb: String, callHistory: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(NDREscalationHistory(ArrayList<Any?>(callHistory)))
            .execute(api.getNDRData(null, null, null, null, null, 1, 1, awb, null, null))

    /** The shipment's NDR among the closed ones; extra is its NDRData with the calls merged in. */
    fun e(awb: String, callHistory: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(NDREscalationHistory(ArrayList<Any?>(callHistory)))
            .execute(api.getNDRClosedData(null, null, null, null, null, 1, 1, awb, null, null))

    /** The shipment's NDR among those with no action; extra is its NDRData with the calls merged in. */
    fun f(awb: String, callHistory: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(NDREscalationHistory(ArrayList<Any?>(callHistory)))
            .execute(api.getNDRDataNoAction(null, null, null, null, null, 1, 1, awb, null, null))

    /** Whether the buyer SMS of an NDR was sent; extra is SmsSentStatusORder. */
    fun g(ndrId: Long): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(SmsSentStatus()).execute(api.getNdrSmsStatus(ndrId))

    fun h(request: INitiateCallRequest): MutableLiveData<Resource<BaseResponse>> =
        NetworkCall<BaseResponse>().execute(api.initaiteCall(request))

    /** Escalates the NDR again with the comment, the reason and the proof links. */
    fun i(
        orderId: RequestBody,
        shipmentId: RequestBody,
        comment: RequestBody,
        reason: RequestBody,
        proofAudio: RequestBody,
        proofImage: RequestBody
    ): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(
            api.reEscalate(orderId, shipmentId, comment, reason, proofAudio, proofImage)
        )

    fun j(request: ReattemptRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.reattempt(request))

    fun k(request: RTORequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.rtoAction(request))

    fun l(request: SEndSMSRequest): MutableLiveData<Resource<SEndSmsResponse>> =
        NetworkCall<SEndSmsResponse>().execute(api.sendSmsToBuyer(request))

    /** Uploads an audio proof; the answer's "proof_link" is then sent with the action. */
    fun m(file: RequestBody, name: RequestBody): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.uploadNdrProof(name, file))

    /** Uploads an image proof; the answer's "proof_link" is then sent with the action. */
    fun n(file: RequestBody, name: RequestBody): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.uploadNdrProof(name, file))

    // The NDR lookups of the orders screens (as NdrRepository).

    /** The pending NDR entry of one AWB (first page of the pending list searched by AWB). */
    fun getNdrByAwb(awb: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(
            api.getNDRData(null, null, null, null, null, 1, 10, awb, null, null)
        )

    /** Customer address/SMS details of one NDR. */
    fun getNdrDetails(ndrId: Long): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.getNdrSmsStatus(ndrId))
}
