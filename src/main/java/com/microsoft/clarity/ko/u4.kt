package com.microsoft.clarity.ko

/** Error part of the plan-details reply. */
data class u4(
    var statusCode: String = "",
    var message: String = ""
)
