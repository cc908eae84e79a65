/*
 * Hilt entry point installed in FragmentComponent, so the fragment component implements it; it
 * declares one method taking a BaseFragment, tied to that class by OriginatingElement.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt injector of BaseFragment (the generated BaseFragment_GeneratedInjector form). */
@OriginatingElement(topLevelClass = BaseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragment_GeneratedInjector {
    void a0(BaseFragment baseFragment);
}
