/*
 * Connects a DialogFragment to Hilt. Attaching through either onAttach overload builds a
 * ContextWrapper tied to this fragment over the host context. It then injects the
 * BaseDialogFragment members once, using the component of a FragmentComponentManager created on
 * first request. getContext and onGetLayoutInflater expose that wrapper, so code in the fragment
 * or its views sees a context tied to this fragment, and the default ViewModel factory goes
 * through DefaultViewModelFactories.
 */
package com.cylezo.cylezo.revamp.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.no.BaseDialogFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Made once from the host context at first attach; its presence is what the attach check
     * compares against.
     */
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix reports the fix as disabled; this lets getContext keep
     * returning the wrapper after the host context is gone.
     */
    private boolean hasGetContextFix;
    private boolean injected;

    HiltDialogFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    HiltDialogFragment(int contentLayoutId) {
        // The layout id goes to DialogFragment unchanged; injection still waits until attach.
        super(contentLayoutId);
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
        // Runs only through componentManager, which stores the first non-null result; subclasses
        // may override it.
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is raised before the injector call, so a second onAttach pass, or a call
            // after a thrown injection, skips it. The cast assumes this is a BaseDialogFragment.
            this.injected = true;
            ((BaseDialogFragment_GeneratedInjector)this.generatedComponent()).L((BaseDialogFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along so DefaultViewModelFactories can build on it for
        // this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the new activity must be the one it was built from;
        // otherwise this check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Can run right after the Activity overload; the wrapper null check and the injected flag
        // keep the work from repeating.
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
        // Example: with no host context and the flag false this yields null; with the flag true it
        // yields the wrapper from the earlier attach.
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
        // Wraps the inflater's context so views created from this dialog's layouts see a context
        // tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
