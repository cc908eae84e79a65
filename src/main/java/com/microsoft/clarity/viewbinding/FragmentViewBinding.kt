package com.microsoft.clarity.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cylezo.cylezo.revamp.utility.FragmentViewBindingDelegate

/**
 * View-binding property for a fragment: `val binding by viewBinding(SomeBinding::bind)`.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
