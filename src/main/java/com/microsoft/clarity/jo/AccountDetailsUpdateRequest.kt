package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Account details update body: the seller's first and last name and mobile number. */
data class AccountDetailsUpdateRequest(
    @SerializedName("first_name") var firstName: String,
    @SerializedName("last_name") var lastName: String,
    @SerializedName("mobile") var mobile: String
)
