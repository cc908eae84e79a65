/*
 * Base activity that runs Hilt injection at most once, starting from a context-available listener
 * registered in the constructor; injectActivity casts the holder's component to
 * NDREscalationActivity_GeneratedInjector and calls M with this activity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.pn.NDREscalationActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NdrEscalationBaseActivity extends BaseActivity {
    /**
     * Set before the injector call, so every later injectActivity call returns early.
     */
    private boolean injected5 = false;

    /**
     * Package-private, so only subclasses in this package can extend this class.
     */
    NdrEscalationBaseActivity() {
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
        if (injected5) {
            return;
        }
        injected5 = true;
        ((NDREscalationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).M(UnsafeCasts.unsafeCast(this));
    }
}
