/*
 * Base activity whose fields Hilt fills at most once, started by the context-available listener
 * added in the constructor; injectActivity casts the holder's component to
 * PlanUpgradeWebViewActivity_GeneratedInjector and calls injectPlanUpgradeWebViewActivity with
 * this activity.
 */
package com.cylezo.cylezo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.microsoft.clarity.pn.PlanUpgradeWebViewActivity_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PlanUpgradeWebViewBaseActivity extends BaseActivity {
    /**
     * Set before injecting, so a repeated or re-entrant call to injectActivity returns without
     * injecting again.
     */
    private boolean injected7 = false;

    /**
     * Package-private, so subclasses must be in this package.
     */
    PlanUpgradeWebViewBaseActivity() {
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
        if (injected7) {
            return;
        }
        injected7 = true;
        ((PlanUpgradeWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPlanUpgradeWebViewActivity(UnsafeCasts.unsafeCast(this));
    }
}
