/*
 * Connects the orders hyperlocal fragment to Hilt. On attach it wraps the host context in a
 * ContextWrapper tied to this fragment, then injects the fragment's members through the component
 * reachable from this instance. getContext and onGetLayoutInflater hand out that wrapper instead
 * of the raw host context, so lookups from the fragment or its inflated views resolve against this
 * fragment.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.OrdersHyperLocalFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OrdersHyperLocalFragmentBase extends BaseFragment {
    /**
     * Built on first attach and kept afterward; a non-null value also means an attach has already
     * happened.
     */
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix reports the fix as disabled for the host context; getContext
     * then keeps returning the wrapper after the host context is gone.
     */
    private boolean hasGetContextFix;
    private boolean injected;

    OrdersHyperLocalFragmentBase() {
        this.injected = false;
    }

    OrdersHyperLocalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is allowed only to the activity behind the cached wrapper; attaching to
        // a different activity fails this check instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads can run for one attach; the null check in ensureComponentContext and the
        // injected flag make the second pass do nothing.
        ensureComponentContext();
        injectOnce();
    }

    // Wraps the host context once so the fragment resolves its component from it.
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when the flag is
        // false and the cached wrapper when it is true.
        if (super.getContext() == null && !this.hasGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated for this fragment see a context tied to
        // it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Members are injected only once.
    @Override
    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before the injector call, so a failed injection is not retried. The
            // call casts this to OrdersHyperLocalFragment and works only for that subclass.
            this.injected = true;
            ((OrdersHyperLocalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).C0((OrdersHyperLocalFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
