/*
 * Pairs a list of reason strings with a reasonSelected flag.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

data class EscalationReasonsData(
    var reasons:ArrayList<String>,
    val reasonSelected:Boolean
    )
