package com.microsoft.clarity.requests

/** Real-time hyperlocal serviceability query: the hyperlocal courier-rates body. */
typealias RealTimeServiceabilityRequest = com.microsoft.clarity.jo.HyperLocalCourierRatesRequest
