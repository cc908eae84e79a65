/*
 * Adds Hilt context wrapping and one-time injection to a BaseOrderListingFragment subclass.
 * onAttach first creates the cached wrapper, then calls injectOnce. injectOnce gets a
 * ReturnsTabFragment_GeneratedInjector from this instance's component and calls r with this
 * object. getContext and the attach path share the cached wrapper and the flag read with it.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.np.ReturnsTabFragment;
import com.microsoft.clarity.np.ReturnsTabFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOrderListingFragment extends BaseOrderListingFragment {

    /**
     * Built lazily by ensureComponentContext and reused afterwards, even across later attaches to
     * the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Guards injectOnce. It is never cleared, so a detached and reattached instance is not
     * injected a second time.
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
            // Set ahead of the injection call, so an exception thrown there is not retried on the
            // next attach.
            this.injected = true;
            ((ReturnsTabFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).r((ReturnsTabFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: no host yet and the flag is false, so the result is null. Once attached, super
        // is non-null, so the result is the cached wrapper.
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
        // Not stored, so the wrapper is rebuilt for every inflater this fragment hands out.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Runs before ensureComponentContext, which would otherwise silently keep a wrapper tied
        // to the previous activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
