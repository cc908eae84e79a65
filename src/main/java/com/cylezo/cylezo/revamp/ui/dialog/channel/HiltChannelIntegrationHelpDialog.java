/*
 * Gives a dialog base the wiring to a Hilt component. Attaching builds a ContextWrapper tied to
 * this dialog, then injects members through the component returned by generatedComponent(), with
 * this object cast to ChannelIntegrationHelpDialog. getContext and onGetLayoutInflater both return
 * wrapped contexts. The wrapper and the injection are each made at most once per instance.
 */
package com.cylezo.cylezo.revamp.ui.dialog.channel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cylezo.cylezo.revamp.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChannelIntegrationHelpDialog extends BaseDialogFragment
{
    private ContextWrapper componentContext;

    private boolean contextInjected;
    private boolean injected = false;

    private void ensureComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the library's getContext fix is disabled this becomes true, so getContext keeps
            // returning the cached wrapper even after super.getContext() turns null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once
    @Override
    protected void injectOnce()
    {
        if (!this.injected)
        {
            // The flag is set before injecting, so any later call from either onAttach overload
            // skips the block.
            this.injected = true;
            ((com.microsoft.clarity.fp.ChannelIntegrationHelpDialog_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelIntegrationHelpDialog((ChannelIntegrationHelpDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext()
    {
        // Before the first attach, super.getContext() is null and contextInjected is false, so
        // null is returned rather than a wrapper built around null.
        if (super.getContext() == null && !this.contextInjected)
        {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException if a later attach names a different activity than the one
        // behind the existing wrapper. A first attach passes because componentContext is still
        // null.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }
}
