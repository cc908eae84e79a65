// Generated-code form of a view binding for R.layout.layout_error_state (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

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
 * Binds layout_error_state: a status view typed only as View, so any widget class satisfies it,
 * and an error message TextView, under a LinearLayout root.
 */
public final class LayoutErrorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvErrorMessage;

  private LayoutErrorStateBinding(@NonNull LinearLayout rootView, @NonNull View statusView, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind receives the layout's own
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so breaking out leaves id at the first
    // absent view. A layout without status_view fails naming status_view and never looks for
    // tv_error_message.
    missingId: {
      id = com.cylezo.cylezo.R.id.status_view;
      View statusViewV = ViewBindings.findChildViewById(rootView, id);
      if (statusViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tv_error_message;
      TextView tvErrorMessageV = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageV == null) {
        break missingId;
      }
      // The cast needs the layout root to be a LinearLayout.
      return new LayoutErrorStateBinding((LinearLayout) rootView, statusViewV, tvErrorMessageV);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
