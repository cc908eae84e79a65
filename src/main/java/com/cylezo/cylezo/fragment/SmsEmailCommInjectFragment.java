/*
 * Injects an SMSEmailCommFragment through Hilt's generated injector once it is attached, and
 * routes its context through a component context wrapper. Both attach overloads follow the same
 * order: let the superclass attach, build or reuse the wrapper, then inject. Only a no-argument
 * constructor exists, so subclasses cannot pass a layout id through this class.
 */
package com.cylezo.cylezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.xn.SMSEmailCommFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SmsEmailCommInjectFragment extends BaseFragment {
  private ContextWrapper componentContext14;

  private boolean contextFixEnabled;

  private boolean injected22 = false;

  SmsEmailCommInjectFragment() {
    super();
  }

  private void ensureComponentContext() {
    if (componentContext14 == null) {
      componentContext14 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected22) {
      // Raised before the injector call, so a call that throws is not retried on the next attach.
      injected22 = true;
      ((SMSEmailCommFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSMSEmailCommFragment(((SMSEmailCommFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and the fix flag is false. Otherwise
    // it returns the cached wrapper, which already exists whenever the flag is true.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext14;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the superclass inflater's context anew, so inflated views get a wrapper tied
    // to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext14 == null || FragmentComponentManager.findActivity(componentContext14) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
