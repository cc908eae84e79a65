package com.microsoft.clarity.dp

import org.json.JSONObject

/** Weight dispute actions of a support table row: open a dispute link, or escalate with reasons. */
interface SupportWeightDisputeListener {
    fun f0(awb: String, url: String)
    fun L(weightEscalateReasons: JSONObject, submitListener: (Int, String, Array<String>) -> Unit)
}
