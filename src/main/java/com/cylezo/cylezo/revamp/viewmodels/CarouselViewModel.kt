package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.c

/**
 * Holds a repository but exposes no calls of its own yet.
 */
class CarouselViewModel(
    private val repository: c
    ): ViewModel() {


}
