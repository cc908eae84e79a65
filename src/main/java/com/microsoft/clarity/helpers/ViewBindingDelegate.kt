package com.microsoft.clarity.helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding as a property: `val binding by viewBinding(XBinding::bind)`. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    com.microsoft.clarity.xp.ViewBindingPropertyDelegate(bind)
