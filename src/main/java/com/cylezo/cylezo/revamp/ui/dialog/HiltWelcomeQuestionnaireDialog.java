/*
 * Gives WelcomeQuestionnaireDialog, which extends DialogFragment directly, its own Hilt component
 * holder. A lazily created FragmentComponentManager supplies generatedComponent, and injectOnce
 * casts this fragment to the holder to get that component and inject the dialog once. Both attach
 * paths build a component-context wrapper before injecting, and getContext and the inflater expose
 * such wrappers.
 */
package com.cylezo.cylezo.revamp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WelcomeQuestionnaireDialog (written by hand in the form of the generated Hilt_ classes): supplies the
 * component context and injects once on attach.
 */
public abstract class HiltWelcomeQuestionnaireDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread is seen fully built by others.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The check is repeated under the lock, so two threads that both saw null still create only
      // one manager.
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The cast in injectOnce resolves to this method, since this class implements
    // GeneratedComponentManagerHolder itself.
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so later calls skip it even if the injector threw.
      injected = true;
      ((WelcomeQuestionnaireDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWelcomeQuestionnaireDialog(((WelcomeQuestionnaireDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // androidx may call onAttach(Activity) from inside this super call, which can inject first;
    // the flag then makes this injectOnce a no-op.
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
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
