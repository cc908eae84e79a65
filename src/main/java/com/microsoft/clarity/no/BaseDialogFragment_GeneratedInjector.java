/*
 * Hilt entry point installed in FragmentComponent, so the fragment component implements it; it
 * declares one method taking a BaseDialogFragment, and OriginatingElement ties it to that class.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseDialogFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt injector of BaseDialogFragment (the generated BaseDialogFragment_GeneratedInjector form). */
@OriginatingElement(topLevelClass = BaseDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseDialogFragment_GeneratedInjector {
    void L(BaseDialogFragment baseDialogFragment);
}
