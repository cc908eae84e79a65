/*
 * Base fragment that supplies Hilt injection to OndcIntegrationProgressFragment. Both onAttach
 * overloads first ensure a ContextWrapper bound to this fragment, then pass the fragment, cast to
 * its concrete type, to the injector from generatedComponent(). Context requests return the cached
 * wrapper, inflater requests a freshly wrapped one, and a flag keeps injection to a single run.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.OndcIntegrationProgressFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOndcIntegrationProgressFragment extends BaseFragment
{
    /**
     * Null until the first attach or getContext call. ensureComponentContext never overwrites it
     * afterwards.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    HiltOndcIntegrationProgressFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper, this value controls whether getContext may
            // return the wrapper after the host context becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Set before the call, so whichever onAttach overload runs second finds injection
            // already done.
            this.injected = true;
            ((OndcIntegrationProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).q((OndcIntegrationProgressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // When detached with the fix enabled, this returns null instead of lazily building a
        // wrapper around a null context.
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
        // Placed after wrapper creation, so injection happens only once the wrapper is ready.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // Rewraps the parent inflater's context with this fragment, giving inflated views a
        // fragment-bound context on every call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    /**
     * Forwards the content layout id to BaseFragment; behaviour otherwise matches the no-argument
     * constructor.
     */
    HiltOndcIntegrationProgressFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // With an existing wrapper, findActivity must return the same activity that is now
        // attaching, or an IllegalStateException stops the attach. The first attach always passes.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
