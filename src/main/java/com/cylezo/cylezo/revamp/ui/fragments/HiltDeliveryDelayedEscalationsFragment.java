/*
 * Base fragment wiring DeliveryDelayedEscalations into Hilt. On attach it builds a ContextWrapper
 * bound to this fragment and calls injectDeliveryDelayedEscalations on the component from
 * generatedComponent(). Requests for a context or a layout inflater are answered with wrapped
 * contexts. The wrapper is created once and then cached, and a flag limits injection to one run
 * per instance.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.DeliveryDelayedEscalations_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDeliveryDelayedEscalationsFragment extends BaseFragment
{
    private ContextWrapper componentContext;

    /**
     * Copied from FragmentGetContextFix when the wrapper is built. True means getContext keeps
     * returning that wrapper even after the fragment loses its host context.
     */
    private boolean contextInjected;
    private boolean injected = false;


    HiltDeliveryDelayedEscalationsFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read after the wrapper is assigned and only inside the null check, so the flag is
            // fixed for the instance's lifetime.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Setting the flag before the call keeps a second onAttach overload from injecting
            // again.
            this.injected = true;
            ((DeliveryDelayedEscalations_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeliveryDelayedEscalations((DeliveryDelayedEscalations) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // For example, before any attach the parent context is null and the flag is false, so the
        // method returns null instead of wrapping null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // The inflater's context is rewrapped with this fragment on every call; this wrapper is
        // separate from componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    HiltDeliveryDelayedEscalationsFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Guards against reuse across activities. If componentContext already exists and
        // findActivity on it differs from the new activity, an IllegalStateException is raised.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
