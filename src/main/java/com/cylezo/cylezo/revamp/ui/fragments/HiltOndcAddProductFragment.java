/*
 * Base fragment through which OndcAddProductFragment receives Hilt injection. During attach it
 * builds a ContextWrapper tied to this fragment, then passes the fragment, cast to
 * OndcAddProductFragment, to the injector from generatedComponent(). getContext serves the cached
 * wrapper, and the layout inflater gets its own wrapper each time. Two constructors, with and
 * without a layout id, share this behaviour.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.OndcAddProductFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOndcAddProductFragment extends BaseFragment
{
    /**
     * Lazily assigned and then cached. A non-null value also means an activity is already recorded
     * for the re-attach check.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    HiltOndcAddProductFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the getContext fix is disabled, this flag lets getContext return the wrapper
            // even after super.getContext() becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // The flag is set ahead of the call, so later invocations skip injection entirely.
            this.injected = true;
            ((OndcAddProductFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).E((OndcAddProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Example: a fragment never attached has a null parent context and a false flag, so
        // callers get null rather than a wrapper around null.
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
        // Called after the wrapper is created, so injection sees an attached fragment with its
        // context ready.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // Each call wraps the parent inflater's context with this fragment; componentContext is
        // not touched.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    /**
     * Passes the layout id to BaseFragment; the attach and injection path is unchanged.
     */
    HiltOndcAddProductFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A fragment reused across activities fails this check with IllegalStateException. On
        // first attach, componentContext is null and the check passes.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
