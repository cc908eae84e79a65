/*
 * Wires the recharge history screen into Hilt dependency injection. It wraps the host context in a
 * component-aware ContextWrapper and has the generated component inject the fragment once. Both
 * onAttach overloads build that wrapper through ensureComponentContext and then call injectOnce,
 * so injected fields are set before later lifecycle callbacks run. getContext and
 * onGetLayoutInflater return wrapped contexts, so views inflated by the fragment resolve against
 * the same component.
 */
package com.cylezo.cylezo.revamp.ui.fragments.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.up.RechargeHistoryFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RechargeHistoryInjectFragment extends BaseFragment {

    /**
     * Null until ensureComponentContext first runs; after that it is reused, and
     * onAttach(Activity) compares its activity with each new attach.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the value returned by FragmentGetContextFix.isFragmentGetContextFixDisabled, and
     * getContext reads it when there is no host context.
     */
    private boolean contextFixEnabled;

    /**
     * Makes injectOnce a no-op after its first run, since both onAttach overloads call it.
     */
    private boolean injected = false;

    RechargeHistoryInjectFragment() {

    }

    private void ensureComponentContext() {

        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override

    protected void injectOnce() {

        if (!injected) {

            injected = true;

            ((RechargeHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRechargeHistoryFragment((RechargeHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override

    public Context getContext() {

        // With no host context, getContext returns null while the flag is false; otherwise it
        // builds or reuses the wrapper and returns it.
        if (super.getContext() == null && !contextFixEnabled) {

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

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override

    public void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;

        // Fails if a wrapper already exists for a different activity, because that wrapper and the
        // injected fields would still refer to the old host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();

        injectOnce();
    }
}
