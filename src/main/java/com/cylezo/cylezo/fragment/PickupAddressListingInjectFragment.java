/*
 * Wraps the host context for Hilt and injects fields into the fragment when it attaches. Both
 * onAttach overloads build or reuse a cached component context wrapper, then call injectOnce.
 * getContext hands out that cached wrapper, and onGetLayoutInflater builds each inflater it
 * returns on a new wrapper. The runtime object must be a PickupAddressListingFragment that
 * implements GeneratedComponentManagerHolder, or the casts in injectOnce throw ClassCastException.
 */
package com.cylezo.cylezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.xn.PickupAddressListingFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PickupAddressListingInjectFragment extends BaseFragment {
  private ContextWrapper componentContext13;

  private boolean contextFixEnabled;

  private boolean injected21 = false;

  PickupAddressListingInjectFragment() {
    super();
  }

  PickupAddressListingInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext13 == null) {
      componentContext13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is read only here, beside the wrapper, so until the first attach it keeps its
      // default false.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected21) {
      // The flag is raised before the injector call, so if that call throws, later attaches still
      // skip injection.
      injected21 = true;
      ((PickupAddressListingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickupAddressListingFragment(((PickupAddressListingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext13;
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
    // The wrapper is never cleared, so attaching this instance again to a different activity fails
    // this check.
    Preconditions.checkState(componentContext13 == null || FragmentComponentManager.findActivity(componentContext13) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
