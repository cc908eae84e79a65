package com.cylezo.cylezo.revamp.ui.fragments

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.j4.c0
import com.microsoft.clarity.tt.a
import kotlin.jvm.internal.Lambda

class DeliveryDelayedEscalationsSpecialViewModelsDefault2(
    private val ownerProducer: a<c0>,
) : Lambda<ViewModelStore>(0), a<ViewModelStore> {

    /**
     * Asks the producer for its owner on each call rather than caching it, so the store always
     * comes from the owner current at that moment.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
