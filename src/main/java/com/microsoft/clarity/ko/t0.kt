package com.microsoft.clarity.ko

/** A COD remittance plan, under the name some screens use for it. */
typealias t0 = com.microsoft.clarity.responses.PlanDetailResponse
