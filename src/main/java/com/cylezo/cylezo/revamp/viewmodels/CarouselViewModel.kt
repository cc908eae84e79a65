/*
 * Holds a walkthrough repository for the carousel screen but exposes no methods that use it.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.WalkthroughRepository

class CarouselViewModel(
    private val repository: WalkthroughRepository
    ): ViewModel() {


}
