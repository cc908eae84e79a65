/*
 * Injects GstInInvoicingActivity members once. A listener added in the constructor calls
 * injectActivity when the context is available, and injectActivity takes the component from
 * GeneratedComponentManagerHolder and calls injectGstInInvoicingActivity on it.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.microsoft.clarity.so.GstInInvoicingActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GstInInvoicingActivityBase extends BaseActivity {
    private boolean injected;

    GstInInvoicingActivityBase() {
        this.injected = false;
        // Done in the constructor so the listener is in place before the first context-available
        // dispatch.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GstInInvoicingActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // Raised before the injector call, so repeat invocations and retries after a failure
            // do nothing; the cast assumes a GstInInvoicingActivity.
            this.injected = true;
            ((GstInInvoicingActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGstInInvoicingActivity((GstInInvoicingActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
