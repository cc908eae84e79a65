/*
 * Calls the given owner producer on every invocation and returns that owner's ViewModelStore,
 * resolving the owner lazily.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QuickShipStepOneViewModelStoreProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
