package com.microsoft.clarity.responses

/** The customer search page. */
typealias CustomerSearchResponse = com.cylezo.cylezo.api.response.CustomerListResponse
