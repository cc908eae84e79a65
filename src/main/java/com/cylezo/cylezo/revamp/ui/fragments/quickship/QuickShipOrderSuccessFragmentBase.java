/*
 * Supplies QuickShipOrderSuccessFragment with a fragment-bound context and with member injection
 * through Hilt. Either onAttach overload lazily builds componentContext and then calls injectOnce.
 * getContext and onGetLayoutInflater then hand out wrappers tied to this fragment. The fields are
 * set once per instance and never reset, so one instance serves one activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.pp.QuickShipOrderSuccessFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuickShipOrderSuccessFragmentBase extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  QuickShipOrderSuccessFragmentBase() {}

  QuickShipOrderSuccessFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper temp = componentContext;
    // A later attach to a different activity fails here, because componentContext is never cleared
    // and still wraps the first activity.
    Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureComponentContext();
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
      // The flag is set before the call, so a repeated attach or a call that throws never injects
      // twice.
      injected = true;
      ((QuickShipOrderSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).d0((QuickShipOrderSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null; with it
    // true, the wrapper cached at attach is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    // Each call makes a new wrapper instead of reusing componentContext, so inflated views see
    // this fragment's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
