/*
 * Wires QuickShipStepThree into Hilt. onAttach creates componentContext, a wrapper around the host
 * context bound to this fragment, and then runs injectOnce. getContext serves that wrapper, and
 * onGetLayoutInflater wraps the parent inflater the same way. Nothing is reset on detach, so each
 * instance belongs to one activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.pp.QuickShipStepThree_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuickShipStepThreeFragmentBase extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  QuickShipStepThreeFragmentBase() {}

  QuickShipStepThreeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper temp = componentContext;
    Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // When the Activity overload also runs for the same attach, the injected flag turns the second
    // injectOnce into a no-op.
    injectOnce();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Member injection through the Hilt component, done only once
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is marked first, so even if the call below throws, later attaches do not retry
      // it.
      injected = true;
      ((QuickShipStepThree_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).M0((QuickShipStepThree) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // The wrapper outlives detach only when the flag is true; in that case a null
    // super.getContext() no longer yields null here.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    // Each call wraps the parent inflater anew instead of using componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
