/*
 * Adds Hilt support to a BottomSheetDialogFragment. Either onAttach overload builds a
 * ContextWrapper tied to this fragment around the host context, then injects the
 * BaseBottomSheetDialogFragment members once. The injection uses the component of a
 * FragmentComponentManager that generatedComponent creates on first request. getContext and
 * onGetLayoutInflater return that wrapper in place of the raw host context, and the default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.cylezo.cylezo.revamp.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.no.BaseBottomSheetDialogFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads that skip the lock still see a fully built manager once another thread
     * has published it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Created on first attach from the host context and kept afterward; non-null means an attach
     * has happened.
     */
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix reports the fix as disabled; getContext then still returns
     * the wrapper after the host context is gone.
     */
    private boolean hasGetContextFix;
    private boolean injected;

    HiltBottomSheetFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Double-checked lazy creation of the component manager.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Called through componentManager, which keeps the first non-null result for the life of
        // this fragment.
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Both onAttach overloads reach this, and the flag is set before the injector call, so
            // later calls are no-ops, even after a failed injection. The cast assumes this is a
            // BaseBottomSheetDialogFragment.
            this.injected = true;
            ((BaseBottomSheetDialogFragment_GeneratedInjector)this.generatedComponent()).J0((BaseBottomSheetDialogFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories so this fragment's view model
        // creation can build on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching is accepted only to the activity behind the existing wrapper; any other
        // activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This may follow the Activity overload in the same attach; the guards inside both calls
        // make the repeat harmless.
        this.ensureComponentContext();
        this.injectOnce();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null unless the flag
        // is true, in which case the cached wrapper comes back.
        if (super.getContext() == null && !this.hasGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to this fragment rather than the
        // bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
