/*
 * Resolves a ViewModelStore lazily: each call first runs the stored producer to get an owner, then
 * returns that owner's store.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DeliveryDelayedEscalationsSpecialViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The producer runs on every invocation, so whatever owner it yields at that moment
        // decides the store.
        return ownerProducer().viewModelStore
    }
}
