package com.microsoft.clarity.ko

/** Same model as com.microsoft.clarity.responses.WeightEscalationResponse, under the name some callers use. */
typealias i7 = com.microsoft.clarity.responses.WeightEscalationResponse
