package com.microsoft.clarity.responses

import com.cylezo.cylezo.api.response.CustomerListResponse

/** The customer search page as declared by CyleZoService (same model as CustomerListResponse). */
class CustomerSearchResponse : CustomerListResponse()
