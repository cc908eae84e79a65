/*
 * Injects VerifyNumberActivity members once. The constructor registers a listener that calls
 * injectActivity when the context is available, and injectActivity calls Y on the injector taken
 * from GeneratedComponentManagerHolder.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import com.microsoft.clarity.so.VerifyNumberActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VerifyNumberActivityBase extends BaseActivity {
    private boolean injected;

    VerifyNumberActivityBase() {
        this.injected = false;
        // Registered during construction so injection is set up before the context first becomes
        // available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                VerifyNumberActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // The flag is raised before Y runs, so later calls skip injection even if Y throws;
            // the cast assumes a VerifyNumberActivity.
            this.injected = true;
            ((VerifyNumberActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).Y((VerifyNumberActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
