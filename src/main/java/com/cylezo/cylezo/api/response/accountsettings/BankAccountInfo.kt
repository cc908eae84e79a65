/*
 * Bank account details with IFSC, bank, holder name from "name" and number, each defaulting to
 * empty.
 */
package com.cylezo.cylezo.api.response.accountsettings

import com.google.gson.annotations.SerializedName

class BankAccountInfo{
    @SerializedName("ifsc")
    var ifsc: String = ""

    @SerializedName("bank_name")
    var bankName: String = ""

    @SerializedName("name")
    var userName: String = ""

    @SerializedName("account_number")
    var accountNumber: String = ""
}
