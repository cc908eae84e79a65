/*
 * Base activity that Hilt injects at most once, driven by a context-available listener set up in
 * the constructor; injectActivity reads the component via GeneratedComponentManagerHolder, casts
 * it to LocaleAwareActivity_GeneratedInjector and calls h0 with this activity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBaseActivity extends BaseActivity {
    /**
     * Set to true before injecting, so later calls to injectActivity return at once.
     */
    private boolean injected9 = false;

    InjectableBaseActivity() {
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
        // A subclass that is not a GeneratedComponentManagerHolder fails the cast below with
        // ClassCastException.
        if (injected9) {
            return;
        }
        injected9 = true;
        ((com.microsoft.clarity.pn.LocaleAwareActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).h0(UnsafeCasts.unsafeCast(this));
    }
}
