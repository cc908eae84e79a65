/*
 * Gives a BaseFragment subclass a Hilt component context and injects it once on attach. Both
 * onAttach overloads create the cached wrapper and then call injectOnce. injectOnce fetches an
 * OrdersFragment_GeneratedInjector from this instance's component and calls y with this object.
 * The two constructors only pass through to BaseFragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.np.OrdersFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOrdersFragment extends BaseFragment {

    private ContextWrapper componentContext;
    /**
     * Shared by both onAttach overloads. It keeps injection to one run per instance, even though
     * each overload calls injectOnce.
     */
    private boolean injected = false;
    private boolean disableGetContextFix;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            // Marked before injecting, so a re-entrant call or a failed injection is not repeated.
            this.injected = true;
            ((OrdersFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).y((OrdersFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A separate wrapper from componentContext, built anew on each call around the inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Package-private, so only subclasses in this package can extend this class.
     */
    HiltOrdersFragment() {
    }

    /**
     * Hands the layout resource id straight to BaseFragment.
     */
    HiltOrdersFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The first attach passes since the wrapper is null. A later attach must come from the
        // activity the wrapper was built on, or this fails with the given message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
