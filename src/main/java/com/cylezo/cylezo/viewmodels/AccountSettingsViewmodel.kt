/*
 * A ViewModel with no state of its own: each of its five calls passes its arguments straight to
 * AccountSettingsRepository and returns whatever that repository call returns.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.AccountSettingsRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.request.accountsettings.BankAccountVerificationRequest

class AccountSettingsViewmodel(private val repository: AccountSettingsRepository): ViewModel() {
    fun fetchAccountDetails() = repository.b()

    fun updateCompanyDetails(request: CompanyDetailsRequest) = repository.d(request)

    /**
     * The bank name may be null while the branch and IFSC code may not; all three are forwarded in
     * the same order.
     */
    fun searchBankBranches(bankName: String?, bankBranch: String, ifscCode: String) = repository.a(bankName, bankBranch, ifscCode)

    fun verifyBankAccount(request: BankAccountVerificationRequest) = repository.e(request)

    fun uploadDocuments(mBody: MultipartBody.Part, map: HashMap<String, RequestBody>) = repository.c(mBody,map)
}
