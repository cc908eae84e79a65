/*
 * Base fragment linking HomeFragment to Hilt. Attaching builds a ContextWrapper for this fragment
 * once, then hands the fragment, cast to HomeFragment, to the injector obtained from
 * generatedComponent(). getContext returns that cached wrapper, while onGetLayoutInflater wraps a
 * fresh context per call. Injection is guarded so it runs only once per instance.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.HomeFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHomeFragment extends BaseFragment
{
    /**
     * Created on first need and never replaced. onAttach(Activity) compares its activity against
     * the new host.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    HiltHomeFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is off. That decides whether getContext can still
            // return the wrapper once the fragment is detached.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Flipping the flag first makes the second onAttach path, or any later attach, a no-op
            // here.
            this.injected = true;
            ((HomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).F0((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null only when there is no host context and contextInjected is false, for
        // example before the first attach.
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
        // Ordered after ensureComponentContext, so the wrapper exists by the time injection runs.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // Views inflated through this inflater receive a context that wraps the parent inflater's
        // context together with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    HiltHomeFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // If a wrapper already exists, the activity found behind it must be the one now passed in,
        // otherwise IllegalStateException. With no wrapper yet, the check passes.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
