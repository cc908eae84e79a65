// Generated view binding for layout layout_dashboard_error.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds layout_dashboard_error, exposing an error container and an error TextView alongside the
 * LinearLayout root. Outside code reaches it through bind with an inflated root. inflateInternal
 * inflates the layout and then shares bindInternal, so both paths check the views the same way.
 */
public final class LayoutDashboardErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout errorContainer;

  @NonNull
  public final android.widget.TextView errorText;

  private LayoutDashboardErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout errorContainer, @NonNull android.widget.TextView errorText) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static LayoutDashboardErrorBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view keeps root as the layout's root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static LayoutDashboardErrorBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutDashboardErrorBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each writes id first. A missing error_text, for example,
    // breaks with id equal to R.id.error_text after error_container was already found.
    missingId: {
      id = R.id.error_container;
      android.widget.LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout for the cast.
      return new LayoutDashboardErrorBinding((android.widget.LinearLayout) rootView, errorContainer, errorText);
    }
    // The exception text is the fixed prefix followed by the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
