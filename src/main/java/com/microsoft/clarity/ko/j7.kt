package com.microsoft.clarity.ko

/** Same model as com.microsoft.clarity.responses.WeightHistoryImageResponse, under the name some callers use. */
typealias j7 = com.microsoft.clarity.responses.WeightHistoryImageResponse
