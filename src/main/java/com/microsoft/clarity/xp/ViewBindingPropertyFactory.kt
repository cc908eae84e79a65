package com.microsoft.clarity.xp

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Makes a fragment's view-binding property: `val binding by q.a(this, XBinding::bind)`. */
object ViewBindingPropertyFactory {
    @JvmStatic
    fun <T : ViewBinding> a(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        com.microsoft.clarity.xp.ViewBindingPropertyDelegate(bind)
}
