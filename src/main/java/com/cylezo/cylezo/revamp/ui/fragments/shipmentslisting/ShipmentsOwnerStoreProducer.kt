package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Resolves the owner on each call and returns its store, so the view model is scoped to whatever
 * owner the producer yields.
 */
class ShipmentsOwnerStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = this.ownerProducer.invoke().getViewModelStore()
        return viewModelStore
    }
}
