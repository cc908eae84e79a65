/*
 * One branch suggestion: bank name, IFSC code and branch name, empty strings until filled.
 */
package com.cylezo.cylezo.api.response.accountsettings

import com.google.gson.annotations.SerializedName

class BankBranchSuggestion{
    @SerializedName("name")
    var bankName: String = ""

    @SerializedName("ifsc")
    var ifscCode: String = ""

    @SerializedName("branch")
    var branchName: String = ""
}
