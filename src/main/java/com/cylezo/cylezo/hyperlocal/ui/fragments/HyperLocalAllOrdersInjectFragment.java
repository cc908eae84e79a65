/*
 * Gives a BaseFragment subclass Hilt field injection and a component-scoped context. Attaching
 * creates a cached component context wrapper and passes this instance, cast to
 * HyperLocalAllOrdersFragment, to the injector obtained from generatedComponent(). getContext
 * returns that wrapper. Only the layout-id constructor is declared, so subclasses must supply a
 * content layout.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.do_.HyperLocalAllOrdersFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HyperLocalAllOrdersInjectFragment extends BaseFragment {
  private ContextWrapper componentContext20;

  private boolean contextFixEnabled;

  private boolean injected28 = false;

  HyperLocalAllOrdersInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext20 == null) {
      componentContext20 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected28) {
      // Set before the injector call, so injection is not retried even if that call throws.
      injected28 = true;
      ((HyperLocalAllOrdersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).n(((HyperLocalAllOrdersFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Both conditions are needed for null: with the fix flag true, the cached wrapper is still
    // returned after the fragment loses its host context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext20;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from super is wrapped rather than cached, so every call yields a new wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext20 == null || FragmentComponentManager.findActivity(componentContext20) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
