/*
 * Base activity whose dependencies Hilt injects at most once, triggered by a listener the
 * constructor registers for context availability; injectActivity gets the component through
 * GeneratedComponentManagerHolder, casts it to MainActivity_GeneratedInjector and calls p with
 * this activity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.pn.MainActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainBaseActivity extends BaseActivity {
    /**
     * Set before the call to p, so a repeated or nested injectActivity returns early.
     */
    private boolean injected4 = false;

    MainBaseActivity() {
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
        // Any call after the first leaves already injected fields untouched.
        if (injected4) {
            return;
        }
        injected4 = true;
        ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).p(UnsafeCasts.unsafeCast(this));
    }
}
