/*
 * Wraps a BaseFragment subclass's context for Hilt and performs its injection once. Either
 * onAttach overload builds the cached componentContext, then calls injectOnce. injectOnce takes a
 * WalletFragment_GeneratedInjector from this instance's component and calls injectWalletFragment
 * with this object. getContext serves that wrapper; onGetLayoutInflater wraps each inflater
 * separately.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.op.WalletFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWalletFragment extends BaseFragment {

    /**
     * Lazily built, kept for the whole instance, and shared by getContext and both attach paths.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    /**
     * Defaults to false, which makes getContext return null before the first attach when no host
     * context exists.
     */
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
            // Set first so that one attach, which may reach both overloads, injects only once.
            this.injected = true;
            ((WalletFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalletFragment((WalletFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // After detach, with super null, the answer depends on this flag: the stale wrapper is
        // returned if the fix is disabled, otherwise null.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Only a layout-id constructor is offered, passed straight to BaseFragment.
     */
    HiltWalletFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Fails with the given message if the wrapper was built for another activity. A null
        // wrapper means a first attach, which passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
