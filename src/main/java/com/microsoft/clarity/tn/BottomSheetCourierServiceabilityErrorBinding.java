// Generated view binding for layout bottom_sheet_courier_serviceability_error (written by hand in the generated form).
package com.microsoft.clarity.tn;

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
 * Holds the four views of bottom_sheet_courier_serviceability_error plus the root, filled by a(),
 * which c() and d() both reach after inflating.
 */
public final class BottomSheetCourierServiceabilityErrorBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); a() casts to LinearLayout, so the layout's top element must
   * be one or a() throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final MaterialButton l;

  private BottomSheetCourierServiceabilityErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView k, @NonNull TextView f, @NonNull TextView h, @NonNull MaterialButton l) {
    this.rootView = rootView;
    this.k = k;
    this.f = f;
    this.h = h;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCourierServiceabilityErrorBinding c(@NonNull LayoutInflater inflater) {
    return d(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCourierServiceabilityErrorBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call that follows runs
    // on null and throws NullPointerException.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.bottom_sheet_courier_serviceability_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static BottomSheetCourierServiceabilityErrorBinding a(@NonNull View rootView) {
    TextView k = rootView.findViewById(com.cylezo.cylezo.R.id.serviceability_error_title_text);
    TextView f = rootView.findViewById(com.cylezo.cylezo.R.id.serviceability_error_description_text);
    TextView h = rootView.findViewById(com.cylezo.cylezo.R.id.serviceability_error_skip_text);
    MaterialButton l = rootView.findViewById(com.cylezo.cylezo.R.id.serviceability_error_action_button);
    return new BottomSheetCourierServiceabilityErrorBinding((LinearLayout) rootView, k, f, h, l);
  }
}
