/*
 * Gives CreateShipmentSelectCourierFragment a Hilt context and one-time member injection. Both
 * onAttach overloads call ensureComponentContext before injectOnce, so the wrapper exists by the
 * time injection runs. getContext then returns that wrapper, and onGetLayoutInflater builds a
 * separate one around the parent inflater. State is kept for the instance's lifetime and never
 * cleared.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.rp.CreateShipmentSelectCourierFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CreateShipmentSelectCourierFragmentBase extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  CreateShipmentSelectCourierFragmentBase() {}

  CreateShipmentSelectCourierFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper temp = componentContext;
    // The cached wrapper must belong to the activity being attached; a different activity stops
    // here with the message shown.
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
      // Captured together with the wrapper and never recomputed, since this block runs only while
      // componentContext is null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Member injection through the Hilt component, done only once
  @Override
  protected void injectOnce() {
    if (!injected) {
      // Set ahead of the call, so repeat attaches skip it even if the call threw.
      injected = true;
      ((CreateShipmentSelectCourierFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).T((CreateShipmentSelectCourierFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is gone and the flag is false.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
