package com.microsoft.clarity.ko

/** The customer search page, under the name some screens use for it. */
typealias m1 = com.cylezo.cylezo.api.response.CustomerListResponse
