package com.microsoft.clarity.dp

import org.json.JSONArray

/** Opens the proof-of-delivery dispute sheet for a support table row. */
interface e0 {
    fun k(
        weightDiff: Int,
        reasonDropDown: JSONArray,
        submitListener: c2?,
        podDisputeDialogSubmitListener: f0,
        awb: Int,
        podFee: Double
    )
}
