/*
 * Injects AccountDetailsActivity members once. The constructor adds a context listener that calls
 * injectActivity, which casts this to GeneratedComponentManagerHolder to get the component and its
 * injector.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccountDetailsActivityBase extends BaseActivity {
    private boolean injected;

    AccountDetailsActivityBase() {
        this.injected = false;
        // Registering here, before creation, means the first context-available dispatch already
        // triggers injection.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AccountDetailsActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // Marked before injecting, so repeated calls, and calls after a failed injection, do
            // nothing; the cast assumes an AccountDetailsActivity.
            this.injected = true;
            ((com.microsoft.clarity.so.AccountDetailsActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsActivity((AccountDetailsActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
