/*
 * Hilt entry point installed in FragmentComponent, so the fragment component implements it; it
 * declares one method taking a BaseBottomSheetDialogFragment, and OriginatingElement ties it to
 * that class.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt injector of BaseBottomSheetDialogFragment (the generated BaseBottomSheetDialogFragment_GeneratedInjector form). */
@OriginatingElement(topLevelClass = BaseBottomSheetDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseBottomSheetDialogFragment_GeneratedInjector {
    void J0(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
