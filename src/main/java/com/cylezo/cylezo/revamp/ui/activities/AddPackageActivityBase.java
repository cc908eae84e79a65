/*
 * Injects AddPackageActivity members once. A listener set up in the constructor runs
 * injectActivity when the context is available, and injectActivity calls m0 on the component's
 * injector.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddPackageActivityBase extends BaseActivity {
    private boolean injected;

    AddPackageActivityBase() {
        this.injected = false;
        // Added during construction so it is registered before the activity's context first
        // becomes available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AddPackageActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // Flipped before m0 runs, so later calls are no-ops even if m0 throws; the cast
            // expects an AddPackageActivity.
            this.injected = true;
            ((com.microsoft.clarity.so.AddPackageActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).m0((AddPackageActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
