/*
 * A constant predicate that always answers false.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

object QuickShipStepOneTopLevelDestination : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
