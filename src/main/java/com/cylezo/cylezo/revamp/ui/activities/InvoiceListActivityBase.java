/*
 * Injects InvoiceListActivity members once per instance. A listener registered in the constructor
 * calls injectActivity on context availability, and injectActivity obtains the component through
 * GeneratedComponentManagerHolder and calls injectInvoiceListActivity.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.microsoft.clarity.so.InvoiceListActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InvoiceListActivityBase extends BaseActivity {
    private boolean injected;

    InvoiceListActivityBase() {
        this.injected = false;
        // Placed in the constructor so it is registered before the context first becomes
        // available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InvoiceListActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // Flag first, so repeated calls and calls after a failed injection are no-ops; the
            // cast expects the instance to be an InvoiceListActivity.
            this.injected = true;
            ((InvoiceListActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvoiceListActivity((InvoiceListActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
