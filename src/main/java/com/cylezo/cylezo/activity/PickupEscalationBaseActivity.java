/*
 * Base activity injected by Hilt at most once: the constructor registers a context-available
 * listener, and injectActivity obtains the component via GeneratedComponentManagerHolder, casts it
 * to PickupEscalationActivity_GeneratedInjector and calls q with this instance.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.pn.PickupEscalationActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PickupEscalationBaseActivity extends BaseActivity {
    /**
     * Becomes true before q runs, so any further injectActivity call is skipped.
     */
    private boolean injected6 = false;

    /**
     * Package-private constructor, so only subclasses in this package can extend the class.
     */
    PickupEscalationBaseActivity() {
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
        if (injected6) {
            return;
        }
        injected6 = true;
        ((PickupEscalationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).q(UnsafeCasts.unsafeCast(this));
    }
}
