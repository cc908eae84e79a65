/*
 * Lists the states a weight dispute can be in, each holding a private display text, such as
 * "Dispute raised" for DisputeRaised.
 */
package com.cylezo.cylezo.revamp.utility

enum class WeightDisputeStatus(private val text: String) {
    NONE(""),
    Discrepancy("Discrepancy"),
    DisputeRaised("Dispute raised"),
    DiscrepancyAccepted("Discrepancy accepted"),
    DiscrepancyRejectedByCourier("Dispute rejected by courier"),
    DiscrepancyAcceptedByCourier("Dispute accepted by courier"),
    AutoAccept("Auto Accept"),
    SRCredit("SR Credit")
}
