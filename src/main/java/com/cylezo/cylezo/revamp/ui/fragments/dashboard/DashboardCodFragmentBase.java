/*
 * Supplies DashboardCodFragment with a component context wrapper and a one-time Hilt injection.
 * The first onAttach builds and caches a wrapper around the base context, then passes this
 * fragment, cast to DashboardCodFragment, to the component's injector. getContext hands back the
 * cached wrapper, and onGetLayoutInflater wraps the inflater so inflated views use the same
 * component.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.ip.DashboardCodFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DashboardCodFragmentBase extends BaseFragment {
    /**
     * Built only while null, from the first base context, and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    private boolean getContextFixEnabled;

    /**
     * Flipped to true before the injector runs, so a failing injection is never attempted twice.
     */
    private boolean injected = false;

    DashboardCodFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private  void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the Hilt dependencies only on the first call.
    @Override
    protected  void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ( (DashboardCodFragment_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent() ).injectDashboardCodFragment((DashboardCodFragment)UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and the flag is false; every other call
        // returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper before injection; both steps are guarded, so a second attach changes nothing.
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is made around the superclass inflater on every call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet; once one is cached, the activity found from
        // it must be the same instance as the one now attaching, or the check fails with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
