/*
 * Gives an order-listing fragment a Hilt component context and injects it once on attach. Each
 * onAttach overload builds the cached context wrapper and then calls injectOnce. injectOnce
 * fetches an AllTabFragment_GeneratedInjector from this instance's component and passes this
 * object to its O method. Afterwards getContext hands out that same cached wrapper.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.np.AllTabFragment;
import com.microsoft.clarity.np.AllTabFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseOrderListingFragment extends BaseOrderListingFragment {

    private ContextWrapper componentContext;
    private boolean injected = false;
    /**
     * Stays false until ensureComponentContext reads the flag, so getContext returns null for a
     * fragment that has no host yet.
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
            // The flag is set before the call, so when both onAttach overloads run for one attach,
            // injection still happens only once.
            this.injected = true;
            ((AllTabFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).O((AllTabFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // After detach, super is null again. With the fix disabled the earlier wrapper is still
        // returned; otherwise the result is null.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // This is checked before ensureComponentContext because that method never replaces a
        // wrapper once it is set. Reattaching to a different activity fails here instead of
        // keeping the old wrapper.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
