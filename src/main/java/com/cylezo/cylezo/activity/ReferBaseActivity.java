/*
 * Base activity that Hilt injects at most once, triggered by a context-available listener
 * registered in the constructor; injectActivity reads the component through
 * GeneratedComponentManagerHolder, casts it to ReferActivity_GeneratedInjector and calls
 * injectReferActivity with this activity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.pn.ReferActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReferBaseActivity extends BaseActivity {
    /**
     * Set true before the injector call, so each later call to injectActivity returns early.
     */
    private boolean injected8 = false;

    ReferBaseActivity() {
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
        if (injected8) {
            return;
        }
        injected8 = true;
        ((ReferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReferActivity(UnsafeCasts.unsafeCast(this));
    }
}
