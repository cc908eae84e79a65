// Generated view binding for layout layout_quick_ship_step_three_divider_view (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_quick_ship_step_three_divider_view: the root and one LinearLayout found by id.
 */
public final class LayoutQuickShipStepThreeDividerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividerRootView;

  private LayoutQuickShipStepThreeDividerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dividerRootView) {
    this.rootView = rootView;
    this.dividerRootView = dividerRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeDividerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepThreeDividerViewBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself before its descendants, so if the root carries this id,
    // dividerRootView and rootView are the same object.
    LinearLayout dividerRootView = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_divider_view_divider_root_view);
    // Both arguments are LinearLayout, and the root cast throws ClassCastException if the inflated
    // top view is another class.
    return new LayoutQuickShipStepThreeDividerViewBinding((LinearLayout) rootView, dividerRootView);
  }
}
