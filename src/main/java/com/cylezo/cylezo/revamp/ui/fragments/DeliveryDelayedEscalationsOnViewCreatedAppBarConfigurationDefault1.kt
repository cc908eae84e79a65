/*
 * Supplies a shared, stateless no-argument predicate that returns false on every call.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import kotlin.jvm.internal.Lambda

object DeliveryDelayedEscalationsOnViewCreatedAppBarConfigurationDefault1 :
    Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
