/*
 * Supplies a Hilt component context and runs field injection once when the fragment attaches.
 * onAttach first lets BaseFragment attach, then builds the cached wrapper from the now non-null
 * host context and calls injectOnce. injectOnce casts this instance to ShowShipmentAirFragment and
 * passes it to the generated injector. getContext and the layout inflater both expose wrapped
 * contexts instead of the raw host context.
 */
package com.cylezo.cylezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.xn.ShowShipmentAirFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ShowShipmentAirInjectFragment extends BaseFragment {
  private ContextWrapper componentContext15;

  private boolean contextFixEnabled;

  private boolean injected23 = false;

  ShowShipmentAirInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext15 == null) {
      componentContext15 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected23) {
      injected23 = true;
      ((ShowShipmentAirFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).s(((ShowShipmentAirFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and contextFixEnabled is still false, so
    // null comes back. After a detach, the cached wrapper is returned only when the flag was read
    // as true.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext15;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built on every call; the cached field is not reused here.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext15 == null || FragmentComponentManager.findActivity(componentContext15) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
