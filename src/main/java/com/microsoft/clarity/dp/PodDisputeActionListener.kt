package com.microsoft.clarity.dp

import org.json.JSONArray

/** Opens the proof-of-delivery dispute sheet for a support table row. */
interface PodDisputeActionListener {
    fun k(
        weightDiff: Int,
        reasonDropDown: JSONArray,
        submitListener: UploadDocAndScreenshotListener?,
        podDisputeDialogSubmitListener: PodDisputeSubmitListener,
        awb: Int,
        podFee: Double
    )
}
