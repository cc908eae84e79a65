/*
 * Works as a function object that returns the host activity's default view model factory on each
 * call.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Resolves the host activity's default view model factory. */
internal class ActivityFactoryProvider2(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Must run only while the fragment is attached; requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
