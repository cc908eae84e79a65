// Generated view binding for layout layout_manifest_error (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout_manifest_error: both inflate overloads end in bind, which resolves three
 * descendants by id and wraps them together with the root.
 */
public final class LayoutManifestErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton retryButton;

  private LayoutManifestErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManifestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManifestErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately below, so bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_manifest_error, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManifestErrorBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants. Assigning the result to LinearLayout
    // inserts a cast, so a view of another class at this id throws ClassCastException here.
    LinearLayout errorContainer = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_error_container);
    TextView errorMessage = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_error_message_text);
    MaterialButton retryButton = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_error_retry_button);
    // The root itself must be a LinearLayout for this cast to succeed.
    return new LayoutManifestErrorBinding((LinearLayout) rootView, errorContainer, errorMessage, retryButton);
  }
}
