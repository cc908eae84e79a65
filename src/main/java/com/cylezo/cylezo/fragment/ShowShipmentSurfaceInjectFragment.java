/*
 * Lets a fragment built on BaseFragment receive its fields from Hilt. On attach it wraps the host
 * context in a component context wrapper and passes itself, cast to ShowShipmentSurfaceFragment,
 * to the generated injector. The wrapper is created once and reused by getContext. injectOnce
 * guards the injector call with a per-instance flag.
 */
package com.cylezo.cylezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.xn.ShowShipmentSurfaceFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ShowShipmentSurfaceInjectFragment extends BaseFragment {
  /**
   * Created lazily on the first attach and kept for the instance's lifetime; onAttach(Activity)
   * compares its activity with the next one.
   */
  private ContextWrapper componentContext16;

  private boolean contextFixEnabled;

  private boolean injected24 = false;

  ShowShipmentSurfaceInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext16 == null) {
      componentContext16 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected24) {
      injected24 = true;
      ((ShowShipmentSurfaceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).k0(((ShowShipmentSurfaceFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext16;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() already returns the host context when the
    // wrapper is built.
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
    // Passes on a first attach, when no wrapper exists yet, and on a reattach to the same
    // activity.
    Preconditions.checkState(componentContext16 == null || FragmentComponentManager.findActivity(componentContext16) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
