/*
 * Hilt entry point installed in ActivityComponent, so the activity component implements it; it
 * declares one method taking a BaseActivity, and OriginatingElement ties it to that class.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt injector of BaseActivity (the generated BaseActivity_GeneratedInjector form). */
@OriginatingElement(topLevelClass = BaseActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
    void u(BaseActivity baseActivity);
}
