/*
 * Function object that binds an already inflated home layout view by delegating to
 * FragmentHomeBinding.bind.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.FragmentHomeBinding

class HomeFragmentBinder :
    Function1<View, FragmentHomeBinding> by FragmentHomeBinding::bind
