/*
 * Injects ImageGuidelineDisputeActivity members once. The constructor adds a listener that calls
 * injectActivity when the context is available, and injectActivity hands this to T on the
 * component's injector.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import com.microsoft.clarity.so.ImageGuidelineDisputeActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ImageGuidelineDisputeActivityBase extends BaseActivity {
    private boolean injected;

    ImageGuidelineDisputeActivityBase() {
        this.injected = false;
        // Runs during construction so the listener exists before the context first becomes
        // available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ImageGuidelineDisputeActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // The flag is set before T is called, so later calls skip injection even if T throws;
            // the cast assumes an ImageGuidelineDisputeActivity.
            this.injected = true;
            ((ImageGuidelineDisputeActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).T((ImageGuidelineDisputeActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
