/*
 * Base activity for injection through Hilt, done at most once: the constructor registers a
 * context-available listener, and injectActivity casts the holder's component to
 * KycActivity_GeneratedInjector and passes this instance to injectKycActivity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class KycBaseActivity extends BaseActivity {
    /**
     * Flipped before the injector call, so a second call from the listener or elsewhere does
     * nothing.
     */
    private boolean injected3 = false;

    /**
     * Package-private constructor; subclasses must live in this package.
     */
    KycBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Runs the Hilt injection once a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (injected3) {
            return;
        }
        injected3 = true;
        ((com.microsoft.clarity.pn.KycActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKycActivity(UnsafeCasts.unsafeCast(this));
    }
}
