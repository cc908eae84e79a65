/*
 * Base fragment that ties DomesticRateCalculatorInputFragment to Hilt. Attaching creates a
 * ContextWrapper for this fragment and passes the fragment, cast to its concrete type, to the
 * injector from generatedComponent(). getContext and onGetLayoutInflater both return wrapped
 * contexts. Its single constructor takes a content layout id, so subclasses must supply one.
 */
package com.cylezo.cylezo.revamp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.gp.DomesticRateCalculatorInputFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDomesticRateCalculatorInputFragment extends BaseFragment
{
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;


    /**
     * Only constructor: the layout id goes straight to BaseFragment.
     */
    HiltDomesticRateCalculatorInputFragment(int contentLayoutId) {
        super(contentLayoutId);

    }

    private void ensureComponentContext()
    {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once together with the wrapper. It decides whether getContext may still
            // hand back the wrapper once the fragment has no host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected) {
            // The flag flips before the injector call, so repeated attach callbacks never inject
            // twice.
            this.injected = true;
            ((DomesticRateCalculatorInputFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).u0((DomesticRateCalculatorInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // With the fix enabled and no host attached, returns null. Otherwise it lazily builds the
        // wrapper, then returns it.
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
        // Runs after the wrapper exists, since injection happens against a fragment already
        // attached to a context.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        // Gives inflated views a context that carries this fragment, built fresh from the parent
        // inflater each time.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Re-attaching to another activity fails with IllegalStateException. Same-activity
        // re-attach and first attach, where componentContext is null, both pass.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
