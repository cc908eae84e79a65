/*
 * Injects HyperLocalPickupAddressListingFragment, a BaseFragment subclass. Attaching first lets
 * the superclass attach, then wraps the host context with this fragment into a cached wrapper,
 * then asks the holder's component to inject once. getContext returns the wrapper, or null when no
 * host context exists and the flag is false. The layout inflater is built on a fresh
 * fragment-bound wrapper.
 */
package com.cylezo.cylezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.xn.HyperLocalPickupAddressListingFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHyperLocalPickupAddressListingFragmentBase extends BaseFragment {
  private boolean contextAvailable;
  private ContextWrapper componentContext;
  /**
   * Both onAttach overloads call injectOnce; this flag makes only the first call inject.
   */
  private boolean injected = false;

  HiltHyperLocalPickupAddressListingFragmentBase() {}

  private void ensureComponentContext() {
    // The null test caches the wrapper, so a later attach keeps the first wrapper and the first
    // flag value.
    if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Requests member injection from the generated component, at most once.
   */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The casts throw ClassCastException unless the runtime object is a
      // GeneratedComponentManagerHolder and a HyperLocalPickupAddressListingFragment.
      injected = true;
      ((HyperLocalPickupAddressListingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).S0((HyperLocalPickupAddressListingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // Superclass attach must come first, because the wrapper is built from super.getContext().
    super.onAttach(context);
    this.ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the superclass's inflater with this fragment, so inflated views see a fragment-bound
    // context; this wrapper is separate from componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Package-private, like the no-arg form, and forwards the layout id to BaseFragment.
   */
  HiltHyperLocalPickupAddressListingFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A first attach, with no cached wrapper, always passes; a later attach passes only for the
    // same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    injectOnce();
  }
}
