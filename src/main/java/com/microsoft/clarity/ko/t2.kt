package com.microsoft.clarity.ko

/** Same model as com.microsoft.clarity.responses.HomeBannerResponse, under the name some callers use. */
typealias t2 = com.microsoft.clarity.responses.HomeBannerResponse
