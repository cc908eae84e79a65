/*
 * Activity base that holds back Hilt injection of EditInternationalDeliveryDetails until a context
 * is available. A listener added in the constructor triggers injectActivity, which passes this
 * activity to the injector from generatedComponent() only on its first run.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.content.Context;

import com.microsoft.clarity.gp.EditInternationalDeliveryDetails_GeneratedInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEditInternationalDeliveryDetailsActivity extends BaseActivity {
    private boolean injected = false;

    HiltEditInternationalDeliveryDetailsActivity() {
        super();
        // Called in the constructor so the listener is registered before the activity gets its
        // context.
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
            // The flag blocks any later call from injecting a second time.
            injected = true;
            ((EditInternationalDeliveryDetails_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).Q((EditInternationalDeliveryDetails) UnsafeCasts.unsafeCast(this));
        }
    }
}
