/*
 * Error code and message for a customer add, both empty strings by default.
 */
package com.cylezo.cylezo.api.response.customer_phonebook

import com.google.gson.annotations.SerializedName

class CustomerAddResponseError(
	@SerializedName("status_code") var code: String = "",
	@SerializedName("message") var message: String = "",
)
