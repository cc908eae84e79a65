// Generated-code form of a view binding for R.layout.dialog_update_location (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_update_location and keeps its two child views c and e. The one-argument c inflates
 * a detached copy, the three-argument c can attach it, and a wraps a tree that already exists.
 */
public final class DialogUpdateLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  private DialogUpdateLocationBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View e) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLocationBinding c(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLocationBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_update_location, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; inflate was told not to attach, so the view is added
      // only here, once.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogUpdateLocationBinding a(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then confirm. On the first null, the break jumps out with id still set
    // to that lookup, and the exception then names it.
    missingId: {
      id = com.cylezo.cylezo.R.id.update_location_cancel;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.update_location_confirm;
      View eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // Requires the root view to be a LinearLayout.
      return new DialogUpdateLocationBinding((LinearLayout) rootView, cV, eV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
