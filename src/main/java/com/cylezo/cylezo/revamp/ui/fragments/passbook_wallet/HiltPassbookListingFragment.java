/*
 * Adds Hilt context wrapping and a single injection pass to a BaseFragment subclass. Attaching
 * through either overload builds componentContext, then runs injectOnce. injectOnce gets a
 * PassbookListingFragment_GeneratedInjector from this instance's component and calls
 * injectPassbookListingFragment with this object. getContext returns the cached wrapper once it
 * exists.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.op.PassbookListingFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPassbookListingFragment extends BaseFragment {

    /**
     * Created once from the real host context. ensureComponentContext skips rebuilding it whenever
     * it is already set.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;


    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured at the same moment as the wrapper and not re-read afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectOnce() {
        if (!this.injected) {
            // The flag flips first, so the second onAttach overload in the same attach finds it
            // true and returns.
            this.injected = true;
            ((PassbookListingFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPassbookListingFragment((PassbookListingFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Example: before onAttach the flag is still false and super is null, so the result is
        // null. After attach, super is non-null, so the wrapper is returned.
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
     * The only constructor. It takes a layout resource id and passes it to BaseFragment.
     */
    HiltPassbookListingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Checked before ensureComponentContext because a stale wrapper would never be replaced
        // there. A different activity on reattach makes this fail.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
