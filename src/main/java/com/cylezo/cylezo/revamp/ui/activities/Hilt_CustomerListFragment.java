/*
 * Gives a fragment subclass a context wrapped around its component and injects its members once
 * when it attaches. Both onAttach overloads build that wrapper through ensureComponentContext and
 * then call injectOnce. getContext hands out the wrapper instead of the raw host context. The
 * layout inflater is built over a wrapper too, so views inflated through it reach the same
 * component.
 */
package com.cylezo.cylezo.revamp.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.so.CustomerListFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerListFragment extends BaseFragment {
    /**
     * Made from the host context on first need and then kept; null until the fragment has been
     * attached.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the fragment get-context flag when the wrapper is made; while false, getContext
     * returns null for a detached fragment.
     */
    private boolean contextGetFix;
    private boolean injected = false;

    Hilt_CustomerListFragment() {
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is built only once, so a later attach reuses the first wrapper and the
            // first flag value.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectOnce() {
        // The flag is set before the component call, so when both onAttach overloads run for one
        // attach, the second call does nothing.
        if (!injected) {
            injected = true;
            ((CustomerListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .D((CustomerListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is still false and the host context is null, so callers get
        // null rather than a wrapper with no base.
        if (super.getContext() == null && !contextGetFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views created from it find this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    Hilt_CustomerListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A fragment re-attached to a different activity still holds the old wrapper, whose
        // activity no longer matches, so the check fails with this message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
