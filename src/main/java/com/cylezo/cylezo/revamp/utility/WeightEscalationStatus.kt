/*
 * Lists weight escalation states, each holding a private display text such as "In Progress".
 */
package com.cylezo.cylezo.revamp.utility

enum class WeightEscalationStatus(private val text: String) {
    NONE(""),
    Raised("Raised"),
    InProgress("In Progress"),
    Resolved("Resolved"),
    Closed("Closed"),
    AutoClosed("Auto Closed")
}
