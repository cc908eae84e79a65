package com.microsoft.clarity.ko

/** Error part of the plan-details reply. */
data class PlanDetailsError(
    var statusCode: String = "",
    var message: String = ""
)
