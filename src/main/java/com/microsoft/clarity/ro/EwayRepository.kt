/*
 * Loads and saves a shipment's e-way bill. a() fetches the details by shipment id. b() turns the
 * upload request into multipart form parts with parts(), then sends them with the shipment id.
 * Each call goes through a fresh NetworkCall.
 */
package com.microsoft.clarity.ro

import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.microsoft.clarity.jo.EwayBillUploadRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/** E-way bill calls of EwayViewModel. */
class EwayRepository(private val api: CyleZoService) {

    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** A shipment's e-way bill details and history. */
    fun a(id: Long) = fetch(api.getEwayDetails(id))

    /** Saves a shipment's e-way bill: its number, the invoice choice and the picked files. */
    fun b(req: EwayBillUploadRequest) = fetch(api.saveEwayDetails(req.shipmentId, parts(req)))

    /**
     * Builds one to four parts. The invoice flag is always present; the number and the two files
     * are each added only when set.
     */
    private fun parts(req: EwayBillUploadRequest): ArrayList<MultipartBody.Part> {
        val parts = ArrayList<MultipartBody.Part>()
        // The number field is skipped when null, and it is sent as its toString() form.
        req.eway_bill_number?.let { parts.add(MultipartBody.Part.createFormData("eway_bill_number", it.toString())) }
        // The flag is always sent, as "1" for true and "0" for false.
        parts.add(MultipartBody.Part.createFormData("use_cylezo_invoice", if (req.use_cylezo_invoice) "1" else "0"))
        req.eway_bill?.let {
            // The part takes the request's chosen file name, or the file's own name when that is
            // null. The file is sent with a multipart/form-data media type.
            parts.add(MultipartBody.Part.createFormData("eway_bill", req.eway_bill_file_name ?: it.name,
                it.asRequestBody("multipart/form-data".toMediaTypeOrNull())))
        }
        // The invoice file follows the same rule as the bill file and may be absent on its own.
        req.eway_bill_invoice?.let {
            parts.add(MultipartBody.Part.createFormData("eway_bill_invoice", req.eway_bill_invoice_file_name ?: it.name,
                it.asRequestBody("multipart/form-data".toMediaTypeOrNull())))
        }
        return parts
    }
}
