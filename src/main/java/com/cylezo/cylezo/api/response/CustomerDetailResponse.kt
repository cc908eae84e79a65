/*
 * Wraps the detail object Gson reads from the "customer" key; it defaults to an empty record when
 * that key is missing.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class CustomerDetailResponse : BaseResponse() {
	@SerializedName("customer")
	var customerDetail: CustomerDetailData = CustomerDetailData()
}
