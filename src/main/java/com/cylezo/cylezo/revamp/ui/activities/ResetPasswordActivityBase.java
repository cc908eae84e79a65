/*
 * Hilt base for ResetPasswordActivity that acts as its own component holder. componentManager
 * lazily builds one ActivityComponentManager, and generatedComponent reads the component from it.
 * The constructor's context-available listener calls inject, and that first call of
 * generatedComponent creates the manager. The default view model factory is wrapped so Hilt can
 * provide view models.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.so.ResetPasswordActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ResetPasswordActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock in componentManager still sees a fully constructed
     * manager written by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A private monitor that outside code cannot lock, used only while the manager is built.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    ResetPasswordActivityBase() {
        registerContextListener();
    }

    // Dependencies are injected once the context becomes available.
    private void registerContextListener() {
        // ComponentActivity dispatches this at the start of onCreate, so injection finishes before
        // the subclass's code after super.onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Checks once without the lock and once under it. If two threads both see null, only the
        // first inside the lock creates the manager, and the second finds it set and returns that
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable. componentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a nested inject returns early. The component must implement
            // the injector interface, or the cast throws.
            injected = true;
            ((ResetPasswordActivity_GeneratedInjector) generatedComponent()).C((ResetPasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
