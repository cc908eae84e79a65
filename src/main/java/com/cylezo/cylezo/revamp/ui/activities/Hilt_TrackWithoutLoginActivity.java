/*
 * Injects a TrackWithoutLoginActivity when its context first becomes available. The constructor
 * registers a listener that calls injectActivity, which passes the cast instance to the generated
 * injector's m method. A boolean flag ensures this runs once per instance.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.so.TrackWithoutLoginActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackWithoutLoginActivity extends BaseActivity {
    /**
     * Records whether injectActivity has already run.
     */
    private boolean injected = false;

    Hilt_TrackWithoutLoginActivity() {
        // Added at construction so the listener is present when onCreate sends the
        // context-available callback.
        registerContextListener();
    }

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
            // Set before injecting, so a repeat call does nothing.
            injected = true;
            ((TrackWithoutLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .m((TrackWithoutLoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
