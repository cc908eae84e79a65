// Generated view binding for layout layout_dashboard_error (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutDashboardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessageTv;

  private LayoutDashboardErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessageTv) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorMessageTv = errorMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_dashboard_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardErrorBinding bind(@NonNull View rootView) {
    LinearLayout errorContainer = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_error_container);
    TextView errorMessageTv = rootView.findViewById(com.cylezo.cylezo.R.id.dashboard_error_message_text);
    return new LayoutDashboardErrorBinding((LinearLayout) rootView, errorContainer, errorMessageTv);
  }
}
