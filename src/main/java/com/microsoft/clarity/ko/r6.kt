package com.microsoft.clarity.ko

/** The order tags answer, under the name some screens use for it. */
typealias r6 = com.microsoft.clarity.responses.OrderTagResponse
