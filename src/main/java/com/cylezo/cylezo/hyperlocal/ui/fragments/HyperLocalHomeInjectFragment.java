/*
 * Connects a BaseFragment subclass to Hilt. Its attach callbacks create a cached component context
 * wrapper, then inject the instance, cast to HyperLocalHomeFragment, through the component
 * returned by generatedComponent(). getContext answers with that wrapper, and layout inflation
 * runs on a new wrapper built per call. Both constructors just forward to BaseFragment.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.HyperLocalHomeFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HyperLocalHomeInjectFragment extends BaseFragment {
  private ContextWrapper componentContext22;

  private boolean contextFixEnabled;

  private boolean injected30 = false;

  HyperLocalHomeInjectFragment() {
    super();
  }

  HyperLocalHomeInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext22 == null) {
      componentContext22 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is captured together with the wrapper, so it stays false until the first
      // attach.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected30) {
      // Raised before the injector runs; an exception there leaves it set, and injection is not
      // retried.
      injected30 = true;
      ((HyperLocalHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).x0(((HyperLocalHomeFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      // Null comes back only when no host context exists and the fix flag is false.
      return null;
    }
    ensureComponentContext();
    return componentContext22;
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
    // The cached wrapper's activity must be the attaching one; a fragment reused for a new
    // activity fails here.
    Preconditions.checkState(componentContext22 == null || FragmentComponentManager.findActivity(componentContext22) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
