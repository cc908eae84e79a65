/*
 * Connects one fragment screen to Hilt: it injects the fragment's dependencies and supplies a
 * context wrapped for its component. Each onAttach overload builds the wrapper if it is absent and
 * then calls injectOnce, which obtains the generated injector from the component holder and passes
 * it this fragment. getContext and layout inflation then go through Hilt's wrappers. The wrapper,
 * its flag and the injected guard are never cleared once set.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.kp.TrackWithoutLoginFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base: wraps the fragment context and injects the fragment once on attach. */
public abstract class TrackWithoutLoginFragmentBase extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  TrackWithoutLoginFragmentBase() {
    super();
  }

  /**
   * Idempotent: both the wrapper and the flag are taken only while the wrapper is null, so they
   * reflect whatever base context is present at that first call.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((TrackWithoutLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).Z0((TrackWithoutLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is built and injection runs only after super.onAttach returns, so the superclass
    // attach work has finished before dependencies arrive.
    super.onAttach(context);
    ensureComponentContext();
    this.injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  TrackWithoutLoginFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: attaching twice to the same activity passes, because the cached wrapper resolves to
    // that activity; attaching to a different activity throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    this.injectOnce();
  }
}
