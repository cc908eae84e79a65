package com.microsoft.clarity.ko

/** Same model as com.microsoft.clarity.responses.HomeDetailsResponse, under the name some callers use. */
typealias v2 = com.microsoft.clarity.responses.HomeDetailsResponse
