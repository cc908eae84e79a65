/*
 * Prepares a BaseFragment subclass for Hilt. Attaching builds a cached component context wrapper
 * and passes the instance, cast to DriverAssignedFragment, to the generated injector obtained from
 * generatedComponent(). getContext exposes the cached wrapper instead of the host context, while
 * the inflater gets a fresh wrapper on each call. Both constructors only forward to BaseFragment.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.DriverAssignedFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DriverAssignedInjectFragment extends BaseFragment {
  private ContextWrapper componentContext18;

  private boolean contextFixEnabled;

  private boolean injected26 = false;

  DriverAssignedInjectFragment() {
    super();
  }

  DriverAssignedInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext18 == null) {
      componentContext18 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected26) {
      // In the call below, the outer cast needs the runtime object to implement
      // GeneratedComponentManagerHolder, and the inner one needs it to be a
      // DriverAssignedFragment; either mismatch throws ClassCastException.
      injected26 = true;
      ((DriverAssignedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).g(((DriverAssignedFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext18;
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first gives super.getContext() the host context before ensureComponentContext
    // reads it.
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to the same activity passes; attaching to another one fails, since the wrapper
    // is kept.
    Preconditions.checkState(componentContext18 == null || FragmentComponentManager.findActivity(componentContext18) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
