/*
 * Hooks a BaseFragment subclass into Hilt. On attach it caches a component context wrapper and
 * injects the instance, cast to GoogleMapsAddressHyperlocal, through the component's generated
 * injector. getContext returns the cached wrapper, and the layout inflater is rebuilt on a new
 * wrapper each time. Wrapper creation and injection each have a guard, so repeated attach
 * callbacks do not redo them.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.GoogleMapsAddressHyperlocal_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GoogleMapsAddressInjectFragment extends BaseFragment {
  /**
   * Null until the first attach; after that it is reused for the rest of the instance's life and
   * never reset.
   */
  private ContextWrapper componentContext19;

  private boolean contextFixEnabled;

  private boolean injected27 = false;

  GoogleMapsAddressInjectFragment() {
    super();
  }

  GoogleMapsAddressInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext19 == null) {
      componentContext19 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected27) {
      injected27 = true;
      ((GoogleMapsAddressHyperlocal_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).m0(((GoogleMapsAddressHyperlocal) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      // Example: a fragment that was never attached has a null host context and the flag at false,
      // so this returns null. Once it is attached, the host context is non-null and the wrapper is
      // returned.
      return null;
    }
    ensureComponentContext();
    return componentContext19;
  }

  @Override
  public void onAttach(Context context) {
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
    // Guards against one instance moving between activities.
    Preconditions.checkState(componentContext19 == null || FragmentComponentManager.findActivity(componentContext19) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
