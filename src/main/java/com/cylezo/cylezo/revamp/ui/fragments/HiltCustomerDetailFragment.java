/*
 * Base fragment that hooks CustomerDetailFragment into Hilt. Each onAttach overload first creates
 * a ContextWrapper tied to this fragment, then hands this instance, cast to
 * CustomerDetailFragment, to the injector obtained from generatedComponent(). Context and
 * layout-inflater requests get wrapped contexts instead of the host's own, and injection runs at
 * most once per instance.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.CustomerDetailFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCustomerDetailFragment extends BaseFragment
{
    /**
     * Stays null until the first attach or getContext call. After that it is reused, because
     * ensureComponentContext only builds it while null.
     */
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    HiltCustomerDetailFragment() {
    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // Marking first means a later injectOnce call, for example from the other onAttach
            // overload, does nothing.
            this.injected = true;
            ((CustomerDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).F((CustomerDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Null comes back only while detached with the fix enabled. Once contextInjected is true,
        // the cached wrapper is returned even when the fragment has no host context.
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
        // Wraps the inflater's own context together with this fragment, so views inflated here see
        // the fragment's wrapper rather than the plain inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    /**
     * Forwards a content layout id to BaseFragment. Wiring and injection behave the same as with
     * the no-argument constructor.
     */
    HiltCustomerDetailFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // On re-attach, the wrapper's activity must equal the new activity or
        // IllegalStateException is thrown. A first attach passes because componentContext is still
        // null.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
