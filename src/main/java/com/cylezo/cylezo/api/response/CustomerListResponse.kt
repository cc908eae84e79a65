/*
 * Response carrying the customer list under "data" and paging info under "meta"; both stay null
 * when absent.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError2

open class CustomerListResponse : ApiError2() {
    @SerializedName("data")
    var customerList : ArrayList<CustomerListData>? = null

	@SerializedName("meta")
	var meta : Meta? = null
}
