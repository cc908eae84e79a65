/*
 * A no-argument callback that sends its dispute type and API URL to the table element's
 * weightDisputeListener through f0, only when a listener is set.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

class WeightDisputeAction(
    private val element: TableElement,
    private val disputeType: String,
    private val apiUrl: String
) : () -> Unit {
    override fun invoke() {
        element.weightDisputeListener?.f0(disputeType, apiUrl)
    }
}
