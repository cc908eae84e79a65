/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

private object CreateShipmentSortedCourierAction : () -> Unit {
    override fun invoke() { }
}
