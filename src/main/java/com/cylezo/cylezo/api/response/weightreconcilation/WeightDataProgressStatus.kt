/*
 * Pairs a progress status code with a message; both default to zero or empty.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

data class WeightDataProgressStatus(
    val progressStatus:Int  = 0,
    val msgTosShow:String = ""
)
