/*
 * Injects GetSignatureActivity members once per instance. The constructor registers a listener
 * that runs injectActivity when a context becomes available, and injectActivity fetches the
 * component and calls injectGetSignatureActivity.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.microsoft.clarity.so.GetSignatureActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GetSignatureActivityBase extends BaseActivity {
    private boolean injected;

    GetSignatureActivityBase() {
        this.injected = false;
        // Registered at construction so injection is wired up before the activity's context first
        // becomes available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                GetSignatureActivityBase.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!this.injected) {
            // The flag goes up first, so further calls are ignored even if injection throws; the
            // cast expects a GetSignatureActivity instance.
            this.injected = true;
            ((GetSignatureActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGetSignatureActivity((GetSignatureActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
