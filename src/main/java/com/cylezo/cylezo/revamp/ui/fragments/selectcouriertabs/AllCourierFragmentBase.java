/*
 * Sets up AllFragment for Hilt. Attaching builds a fragment-bound context wrapper once and injects
 * members once. After that, getContext and onGetLayoutInflater expose contexts tied to this
 * fragment. The only constructor takes a layout id, so a subclass must supply one.
 */
package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.qp.AllFragment_GeneratedInjector;
import com.cylezo.cylezo.revamp.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AllCourierFragmentBase extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * The constructor is package-private, so the subclass must live in this package; the id goes
   * straight to BaseFragment.
   */
  AllCourierFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper temp = componentContext;
    // Reattaching to another activity fails here. Reattaching to the same activity passes, because
    // the wrapper's activity matches.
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
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Member injection through the Hilt component, done only once
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the call, so a throwing or repeated call is not attempted again.
      injected = true;
      ((AllFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).x((AllFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: when detached with the flag false, this returns null; when detached with it true,
    // it still returns the wrapper made at attach.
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
