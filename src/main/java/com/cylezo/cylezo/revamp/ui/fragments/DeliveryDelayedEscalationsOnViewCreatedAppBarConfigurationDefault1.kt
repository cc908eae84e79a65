package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.tt.a
import kotlin.jvm.internal.Lambda

/**
 * Stateless no-argument callback that always answers false, so one shared instance serves every
 * caller.
 */
object DeliveryDelayedEscalationsOnViewCreatedAppBarConfigurationDefault1 :
    Lambda<Boolean>(0), a<Boolean> {

    override fun invoke(): Boolean {
        return false
    }
}
