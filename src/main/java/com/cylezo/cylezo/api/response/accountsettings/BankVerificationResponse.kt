/*
 * Result of verifying a bank account: status code, transaction and company ids, account details
 * and check results; nested objects start non-null but empty.
 */
package com.cylezo.cylezo.api.response.accountsettings

import com.google.gson.annotations.SerializedName

class BankVerificationResponse{
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("transaction_id")
    var transactionId: String = ""

    @SerializedName("company_id")
    var companyId: String = ""

    @SerializedName("bank_account")
    var bankAccountInfo: BankAccountInfo = BankAccountInfo()

    @SerializedName("results")
    var resultsVerification: ResultsVerification = ResultsVerification()
}
