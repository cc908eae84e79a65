// Generated-code form of a view binding for R.layout.layout_search_state (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the LinearLayout root of layout_search_state together with four required child views found
 * once by ID; the constructor is private, so the static c overloads and a are the only ways to get
 * an instance.
 */
public final class SearchStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with ID search_state_loader; d, e and f take search_state_message,
   * search_state_image and search_state_add the same way.
   */
  @NonNull
  public final View c;

  @NonNull
  public final TextView d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  private SearchStateBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView d, @NonNull View e, @NonNull View f) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStateBinding c(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams and nothing is
    // attached.
    return c(inflater, null, false);
  }

  @NonNull
  public static SearchStateBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply LayoutParams, and makes
    // inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_search_state, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static SearchStateBinding a(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first missing view in lookup
    // order; with the loader absent the message ends in its package:id/search_state_loader
    // resource name.
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.search_state_loader;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_state_message;
      TextView dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_state_image;
      View eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.search_state_add;
      View fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new SearchStateBinding((LinearLayout) rootView, cV, dV, eV, fV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
