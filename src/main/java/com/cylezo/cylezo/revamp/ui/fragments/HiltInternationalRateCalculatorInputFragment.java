/*
 * Base fragment that connects InternationalRateCalculatorInputFragment to Hilt. Attach callbacks
 * create a ContextWrapper bound to this fragment and then inject the fragment through the
 * component from generatedComponent(). Context and inflater lookups receive wrapped contexts. The
 * only constructor requires a content layout id, which it passes to BaseFragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.InternationalRateCalculatorInputFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInternationalRateCalculatorInputFragment extends BaseFragment
{
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    /**
     * Sole constructor, so every subclass has to pass a layout id through to BaseFragment.
     */
    HiltInternationalRateCalculatorInputFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed when the wrapper is first built. A true value keeps getContext returning the
            // wrapper after the host context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Marked before injecting, so later attach callbacks cannot inject twice.
            this.injected = true;
            ((InternationalRateCalculatorInputFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).p((InternationalRateCalculatorInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Null is returned only for a detached fragment whose fix is enabled. Any other call
        // ensures the wrapper and returns it.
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
        // The wrapper is set up first, then injection runs; both steps are idempotent.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // A new wrapper around the parent inflater's context is made for every call, independent
        // of componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Raises IllegalStateException when re-attached to an activity other than the one recorded
        // in the existing wrapper. A first attach with no wrapper passes.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
