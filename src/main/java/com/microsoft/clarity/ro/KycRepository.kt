package com.microsoft.clarity.ro

import com.cylezo.cylezo.api.response.kyc.AadharOtpRequestResponse
import com.cylezo.cylezo.api.response.kyc.GetDocumentResponse
import com.cylezo.cylezo.api.response.kyc.GstinOtpResponse
import com.cylezo.cylezo.api.response.kyc.KycStatusDetailResponse
import com.cylezo.cylezo.api.response.kyc.KycUploadDocumentModel
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.api.response.kyc.SubmittedDocumentDetailResponse
import com.cylezo.cylezo.api.response.kyc.UploadLiveKycDocumentResponse
import com.cylezo.cylezo.api.response.kyc.VerifyOtpGstinResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * KYC calls of KycViewModel. Raw replies are parsed by the KYC response models, whose result is
 * the Resource's extra.
 */
class KycRepository(private val api: CyleZoService) {

    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** Final KYC submission. */
    fun a(kycType: String, companyType: String, kycWithOtp: Int) =
        fetch(api.saveKycDetailsFinalAPI(kycType, companyType, kycWithOtp))

    /** The documents accepted at a KYC step. */
    fun b(step: Int) = NetworkCall<ResponseBody>(GetDocumentResponse()).execute(api.getKycDocumentsDetails(step))

    /** The KYC verification state (selfie and step flags). */
    fun c() = NetworkCall<ResponseBody>(KycVerificationStatus()).execute(api.getPhotoVerificationStatus())

    /** The KYC status details. */
    fun d() = NetworkCall<ResponseBody>(KycStatusDetailResponse()).execute(api.getKycStatusDetails())

    /** A submitted document's details. */
    fun e(documentType: String, kycType: String, isEdit: Boolean) =
        NetworkCall<ResponseBody>(SubmittedDocumentDetailResponse())
            .execute(api.getDocumentDetails(documentType, kycType, isEdit))

    /** The documents of a document number for a KYC type. */
    fun f(documentNumber: Int, kycType: Int) =
        NetworkCall<ResponseBody>(GetDocumentResponse()).execute(api.getKycDocumentsDetails(documentNumber, kycType))

    /** Sends an Aadhaar OTP. */
    fun g(aadhaarNumber: String, kycType: Int, companyType: String?) =
        NetworkCall<ResponseBody>(AadharOtpRequestResponse())
            .execute(api.getAadharOtp(aadhaarNumber, kycType, companyType))

    /** Sends a GSTIN OTP. */
    fun h(gstNumber: String, kycType: String) =
        NetworkCall<ResponseBody>(GstinOtpResponse()).execute(api.generateGSTINOtp(gstNumber, kycType))

    fun i(document: KycUploadDocumentModel) = fetch(api.uploadKycDetails(document))

    /** Uploads the KYC documents (one or two files). */
    fun j(
        kycType: RequestBody,
        documentNumber: RequestBody,
        documentType: RequestBody,
        isEdit1: RequestBody,
        isEdit2: RequestBody,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?
    ) = NetworkCall<ResponseBody>(UploadLiveKycDocumentResponse()).execute(
        api.uploadLiveDocuments(kycType, documentNumber, documentType, isEdit1, isEdit2, file1, file2)
    )

    /** Uploads a live photo for KYC. */
    fun k(file: MultipartBody.Part, kycType: RequestBody, companyType: RequestBody, imageType: RequestBody) =
        fetch(api.postPhotoData(imageType, kycType, companyType, file))

    /** Uploads a company document. */
    fun l(image: MultipartBody.Part, partMap: Map<String, RequestBody>) = fetch(api.postKycDocument(image, partMap))

    /** Verifies an Aadhaar OTP. */
    fun m(otp: String, kycType: String, companyType: String?) =
        NetworkCall<ResponseBody>(VerifyOtpGstinResponse()).execute(api.verifyAadharOtp(otp, kycType, companyType))

    /** Verifies a GSTIN OTP. */
    fun n(kycType: String, otp: String) =
        NetworkCall<ResponseBody>(VerifyOtpGstinResponse()).execute(api.verifyGSTINOtp(otp, kycType))
}
