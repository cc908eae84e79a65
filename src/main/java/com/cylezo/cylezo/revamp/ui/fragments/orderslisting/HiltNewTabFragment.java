/*
 * Wraps a BaseOrderListingFragment subclass's host context for Hilt and runs its injection once
 * per instance. Attaching builds componentContext lazily and then calls injectOnce. injectOnce
 * obtains a NewTabFragment_GeneratedInjector from this instance's component and calls A0 with this
 * object. From then on getContext returns the wrapper.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.np.NewTabFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNewTabFragment extends BaseOrderListingFragment {

    /**
     * Created the first time it is needed from the fragment's real context, then kept for the life
     * of the instance. No method here resets it.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with the wrapper, so the flag reflects the first host
            // context seen.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((NewTabFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).A0((NewTabFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a missing host context yields null.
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
        // Each call builds a new wrapper over the inflater, independent of componentContext, so
        // inflated views reach the component through their own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Fails with the given message when the cached wrapper belongs to another activity. The
        // first attach passes because the field is still null.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
