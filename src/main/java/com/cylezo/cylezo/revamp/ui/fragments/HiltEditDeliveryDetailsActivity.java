/*
 * Activity base that defers Hilt member injection of EditDeliveryDetails until a context exists.
 * The constructor registers a listener, and that listener calls injectActivity, which injects
 * through the component from generatedComponent() at most once per instance.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.content.Context;

import com.microsoft.clarity.gp.EditDeliveryDetails_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEditDeliveryDetailsActivity extends BaseActivity {
    private boolean injected = false;

    HiltEditDeliveryDetailsActivity() {
        super();
        // Registering during construction puts the listener in place before the activity's context
        // becomes available.
        registerContextListener();
    }


    // Injection runs once the context becomes available
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!injected) {
            // Set before injecting, so another context-available event leaves the activity
            // untouched.
            injected = true;
            ((EditDeliveryDetails_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).s((EditDeliveryDetails) UnsafeCasts.unsafeCast(this));
        }
    }
}
