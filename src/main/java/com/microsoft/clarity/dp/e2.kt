package com.microsoft.clarity.dp

import com.microsoft.clarity.io.d

/** Weight discrepancy actions of a support table row: accept the charges, or raise a dispute. */
interface e2 {
    fun a(awb: String, weightAcceptListener: () -> Unit)
    fun b(awb: String, submitListener: (d) -> Unit)
}
