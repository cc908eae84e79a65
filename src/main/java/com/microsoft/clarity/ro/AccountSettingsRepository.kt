package com.microsoft.clarity.ro

import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.accountsettings.BankAccountVerificationRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/** Account settings calls of AccountSettingsViewmodel: company and bank details, cheque upload. */
class AccountSettingsRepository(private val api: CyleZoService) {

    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** Branch suggestions for a bank name, branch or IFSC code. */
    fun a(bankName: String?, bankBranch: String, ifscCode: String) =
        fetch(api.getBankBranchIFSCSuggestion(bankBranch, ifscCode, bankName))

    /** The company details; the parsed CompanyDetailsResponse is the extra. */
    fun b() = NetworkCall<ResponseBody>(CompanyDetailsResponse()).execute(api.getCompanyDetail())

    /** Uploads a company document (the cancelled cheque); the reply carries its document_url. */
    fun c(mBody: MultipartBody.Part, map: HashMap<String, RequestBody>) =
        fetch(api.setCanceledCheque(mBody, map))

    fun d(request: CompanyDetailsRequest) = fetch(api.setCompanyDetails(request))

    fun e(request: BankAccountVerificationRequest) = fetch(api.updateBankVerification(request))
}
