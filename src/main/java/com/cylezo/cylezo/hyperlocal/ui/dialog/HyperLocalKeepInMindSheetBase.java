/*
 * Adds Hilt context wrapping and one-time field injection to a bottom sheet built on
 * BaseBottomSheetDialogFragment. On attach it caches a component context wrapper over the host
 * context and hands this instance, cast to HyperLocalKeepInMindDialog, to the generated injector.
 * getContext then returns the wrapper, and onGetLayoutInflater wraps each inflater. No constructor
 * is declared, so the superclass's no-argument one is used.
 */
package com.cylezo.cylezo.hyperlocal.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.co.HyperLocalKeepInMindDialog_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HyperLocalKeepInMindSheetBase extends BaseBottomSheetDialogFragment {
  private ContextWrapper componentContext17;

  private boolean contextFixEnabled;

  private boolean injected25 = false;

  private void ensureComponentContext() {
    if (componentContext17 == null) {
      // Built from the superclass's context, not this class's getContext, which would call back
      // into this method.
      componentContext17 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Field injection runs at most once per instance.
  @Override
  protected void injectOnce() {
    if (!injected25) {
      injected25 = true;
      ((HyperLocalKeepInMindDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).i0(((HyperLocalKeepInMindDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Until the first attach the flag keeps its default false, so an unattached sheet reports a
    // null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext17;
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
    // Fails when the cached wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(componentContext17 == null || FragmentComponentManager.findActivity(componentContext17) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
