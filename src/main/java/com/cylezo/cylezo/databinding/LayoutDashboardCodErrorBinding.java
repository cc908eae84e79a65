// Generated view binding for layout layout_dashboard_cod_error.xml (written by hand in the form of the generated bindings).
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
 * Binds layout_dashboard_cod_error, exposing an inner LinearLayout and a message TextView beside
 * the root. The only public entry is bind, which takes an already inflated root. inflateInternal
 * inflates the layout itself and funnels into the same bindInternal.
 */
public final class LayoutDashboardCodErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout errorView;

  @NonNull
  public final android.widget.TextView errorMessage;

  private LayoutDashboardCodErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout errorView, @NonNull android.widget.TextView errorMessage) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static LayoutDashboardCodErrorBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so root stays the layout's own root for bindInternal.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_cod_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static LayoutDashboardCodErrorBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutDashboardCodErrorBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view. If error_view
    // is absent, the message lookup is never tried and the exception names error_view.
    missingId: {
      id = R.id.error_view;
      android.widget.LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_message;
      android.widget.TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutDashboardCodErrorBinding((android.widget.LinearLayout) rootView, errorView, errorMessage);
    }
    // Turns the failing ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
