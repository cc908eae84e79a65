/*
 * Base fragment that joins OndcProductDetailFragment to Hilt. Attaching sets up a ContextWrapper
 * bound to this fragment once, then passes the fragment, cast to OndcProductDetailFragment, to the
 * injector from generatedComponent(). The cached wrapper is what getContext returns, and
 * onGetLayoutInflater builds a new wrapped context per call. The injected flag limits injection to
 * one run.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.OndcProductDetailFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOndcProductDetailFragment extends BaseFragment
{
    /**
     * Built on first use and kept. The onAttach(Activity) check reads its activity when the
     * fragment attaches again.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    HiltOndcProductDetailFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from FragmentGetContextFix once. If the fix is disabled, getContext keeps
            // yielding the wrapper after the fragment loses its host.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Flag first, call second: a repeated attach or the other onAttach overload therefore
            // leaves the fragment alone.
            this.injected = true;
            ((OndcProductDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).t((OndcProductDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Null is only returned while there is no host context and the flag is false, as before
        // the first attach.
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
        // Runs after ensureComponentContext, so the wrapper is in place before injection.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // Each inflater request wraps the parent inflater's context together with this fragment,
        // separately from componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    /**
     * Layout-id constructor: the id goes to BaseFragment, and attach behaviour is unchanged.
     */
    HiltOndcProductDetailFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Rejects re-attachment to a different activity with IllegalStateException. When
        // componentContext is still null, as on the first attach, the condition holds.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
