/*
 * Hilt member injection base for QuickLoginActivity: the constructor registers a context-available
 * listener that runs injectActivity, which a flag restricts to its first call.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import com.microsoft.clarity.so.QuickLoginActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuickLoginActivityBase extends BaseActivity {

    /**
     * Flips once, on the first injectActivity call, so that call is the only one that injects.
     */
    private boolean injected = false;

    QuickLoginActivityBase() {
        registerContextListener();
    }

    // Dependencies are injected once the context becomes available.
    private void registerContextListener() {
        // Dispatched at the start of ComponentActivity.onCreate, so injected members exist once
        // super.onCreate returns.
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!injected) {
            // Flag set first, then injection. The object must implement
            // GeneratedComponentManagerHolder and be a QuickLoginActivity, or a cast throws.
            injected = true;
            ((QuickLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).c0((QuickLoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
