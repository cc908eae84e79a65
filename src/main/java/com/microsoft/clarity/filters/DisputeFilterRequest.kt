package com.microsoft.clarity.filters

/** Query of the weight-dispute list (search, status, dates, courier, sort); the repository's own type. */
typealias DisputeFilterRequest = com.microsoft.clarity.oo.WeightDisputeQueryData
