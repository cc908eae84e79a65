/*
 * Wires an AppCompatActivity into Hilt. A listener registered at construction calls injectActivity
 * when the context first becomes available. injectActivity takes the activity component from a
 * lazily built ActivityComponentManager and injects the BaseActivity members once. The same
 * manager backs generatedComponent, and the default ViewModel factory is wrapped so view models
 * can come from that component.
 */
package com.cylezo.cylezo.revamp.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager published under componentLock is seen fully built by threads that read
     * it without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    HiltAppCompatActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity is created
        // and its context first becomes available.
        this.registerContextListener();
    }

    HiltAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
        this.registerContextListener();
    }

    // Injects as soon as a context is available.
    private void registerContextListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAppCompatActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so DefaultViewModelFactories can build on it for
        // this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Double-checked lazy creation of the component manager.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * componentManager caches the result, so this runs once per instance unless it returns null;
     * subclasses may override it to supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!this.injected) {
            // The flag is set first, so repeat listener calls do nothing and a failed injection is
            // not retried. The cast assumes this instance is a BaseActivity.
            this.injected = true;
            ((com.microsoft.clarity.no.BaseActivity_GeneratedInjector)this.generatedComponent()).u((BaseActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
