package com.cylezo.cylezo.activity;

import android.content.Context;

import com.microsoft.clarity.o.b;
import com.microsoft.clarity.pn.n0;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection is deferred to the context-available callback and made idempotent by the flag.
 */
public abstract class MainBaseActivity extends BaseActivity {
    private boolean injected4 = false;

    MainBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Runs the Hilt injection once a context is available.
        addOnContextAvailableListener(new b() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // The early return makes repeat invocations a no-op after the first injection.
        if (injected4) {
            return;
        }
        injected4 = true;
        ((n0) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).a0()).p(UnsafeCasts.unsafeCast(this));
    }
}
