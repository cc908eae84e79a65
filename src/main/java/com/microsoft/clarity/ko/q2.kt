package com.microsoft.clarity.ko

/** Same model as com.microsoft.clarity.responses.CourierImagesResponse, under the name some callers use. */
typealias q2 = com.microsoft.clarity.responses.CourierImagesResponse
