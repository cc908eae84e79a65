/*
 * Bottom-sheet dialog base that owns its Hilt component manager instead of receiving one from a
 * parent class. componentManager() creates the manager lazily, generatedComponent() reads the
 * component from it, and injectOnce passes this instance, cast to EwayBillUploadDialogFragment, to
 * that component's injector. On attach, a ContextWrapper tied to this fragment is built first and
 * injection runs after it. getContext, the layout inflater and the default ViewModel factory all
 * route through Hilt wrappers.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.gp.EwayBillUploadDialogFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEwayBillUploadDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private, final monitor object, used only by componentManager() when it creates the manager.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;

    HiltEwayBillUploadDialogFragment() {
    }

    private void initContextWrapper() {
        if ((this.componentContext == null)) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken once alongside the wrapper. When true, getContext keeps returning the wrapper
            // even after super.getContext() becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created with double-checked locking
    public final FragmentComponentManager componentManager() {
        if ((this.componentManager == null)) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // A second null check inside the lock stops two threads that both passed the first
                // check from each creating a manager.
                if ((this.componentManager == null)) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable factory hook. Whatever it returns is cached by componentManager() and never
     * rebuilt.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    // Runs the generated member injection only once
    protected void injectOnce() {
        if (!this.injected) {
            // Set before the injector call, so repeated calls from either onAttach overload skip
            // injection.
            this.injected = true;
            ((EwayBillUploadDialogFragment_GeneratedInjector)this.generatedComponent()).v((EwayBillUploadDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager(), so the first call here creates the manager
        // if nothing has yet.
        return this.componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before any attach, the parent context is null and contextInjected is false, so null is
        // returned instead of a wrapper around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to Hilt's DefaultViewModelFactories. The factory
        // Hilt returns is used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every inflater request rewraps the parent inflater's context with this fragment.
        // componentContext is not reused here.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity than the one behind the current wrapper raises
        // IllegalStateException. The first attach passes because componentContext is null.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }
}
