/*
 * Base activity whose fields Hilt injects at most once: the constructor registers a
 * context-available listener, and injectActivity fetches the component through
 * GeneratedComponentManagerHolder, casts it to CommonWebViewActivity_GeneratedInjector and calls
 * f0 with this instance.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CommonWebViewBaseActivity extends BaseActivity {
    /**
     * Set before the injector call, so any repeat or re-entrant call to injectActivity returns
     * early.
     */
    private boolean injected2 = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    CommonWebViewBaseActivity() {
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
        if (injected2) {
            return;
        }
        injected2 = true;
        ((com.microsoft.clarity.pn.CommonWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).f0(UnsafeCasts.unsafeCast(this));
    }
}
