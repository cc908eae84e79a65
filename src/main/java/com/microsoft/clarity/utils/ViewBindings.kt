package com.microsoft.clarity.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a fragment's current view, made with [bind] on first use and made again whenever
 * the fragment's view was recreated, so a stale binding of a destroyed view is never returned.
 */
fun <T : ViewBinding> Fragment.viewBindings(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var boundView: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            val current = binding
            if (current != null && boundView === view) return current
            return bind(view).also {
                binding = it
                boundView = view
            }
        }
    }
