/*
 * Adds Hilt wiring to a BaseFragment subclass. Attaching wraps the host context in a cached
 * component context and hands the instance, cast to HyperLocalChatSupportFragment, to the
 * generated injector. getContext returns the cached wrapper while a host context exists, and
 * onGetLayoutInflater builds inflaters on fresh wrappers. Each onAttach runs the superclass first,
 * then the wrapper, then injection, because the wrapper needs the host context.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.HyperLocalChatSupportFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HyperLocalChatSupportInjectFragment extends BaseFragment {
  private ContextWrapper componentContext21;

  private boolean contextFixEnabled;

  private boolean injected29 = false;

  HyperLocalChatSupportInjectFragment() {
    super();
  }

  HyperLocalChatSupportInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // Once set, the wrapper is kept, so a later reattach to another activity is caught by
    // onAttach(Activity).
    if (componentContext21 == null) {
      componentContext21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected29) {
      injected29 = true;
      ((HyperLocalChatSupportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).K0(((HyperLocalChatSupportFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext21;
  }

  @Override
  public void onAttach(Context context) {
    // If both attach overloads run during one attach, the null check and the injection flag make
    // the second run a no-op.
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
    // Example: on the first attach the wrapper is null and the check passes. On a reattach to the
    // same activity findActivity matches and it passes. On an attach to another activity the check
    // fails.
    Preconditions.checkState(componentContext21 == null || FragmentComponentManager.findActivity(componentContext21) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
