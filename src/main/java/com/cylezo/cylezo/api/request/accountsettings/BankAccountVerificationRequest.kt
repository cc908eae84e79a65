/*
 * Gson request body for bank account verification; each property starts empty, so fields left
 * unset are still serialized as empty strings.
 */
package com.cylezo.cylezo.api.request.accountsettings

import com.google.gson.annotations.SerializedName

class BankAccountVerificationRequest {
    @SerializedName("bank_account_number")
    var bankAccountNumber: String = ""

    @SerializedName("bank_account_type")
    var bankAccountType: String = ""

    @SerializedName("beneficiary_name")
    var beneficiaryName: String = ""

    @SerializedName("bank_ifsc_code")
    var bankIfscCode: String = ""

    @SerializedName("bank_branch")
    var bankBranchName: String = ""

    /**
     * Sent under its own key; this class never compares it with bankAccountNumber.
     */
    @SerializedName("confirm_bank_account_number")
    var confirmBankAccountNumber: String = ""

    @SerializedName("bank_name")
    var bankName: String = ""

}
