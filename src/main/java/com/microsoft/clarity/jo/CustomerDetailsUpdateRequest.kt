package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Customer name and e-mail update (PUT v1/app/customers/update/{customer_id}). */
class CustomerDetailsUpdateRequest(
    @SerializedName("fname")
    var fname: String?,
    @SerializedName("lname")
    var lname: String?,
    @SerializedName("email")
    var email: String?,
)
