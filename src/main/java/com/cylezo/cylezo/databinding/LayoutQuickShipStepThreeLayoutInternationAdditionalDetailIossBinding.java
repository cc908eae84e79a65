// Generated view binding for layout layout_quick_ship_step_three_layout_internation_additional_detail_ioss (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Gives typed access to one nested LinearLayout of the ioss detail layout, whose root must itself
 * be a LinearLayout; instances come only from bind, directly or through inflate.
 */
public final class LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind from a findViewById lookup, which searches the root and every view below it.
   */
  @NonNull
  public final LinearLayout z;

  private LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout z) {
    this.rootView = rootView;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it; attaching is a separate step below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_layout_internation_additional_detail_ioss, parent, false);
    // parent must be non-null here, since addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding bind(@NonNull View rootView) {
    LinearLayout z = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_internation_additional_detail_ioss_z);
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutQuickShipStepThreeLayoutInternationAdditionalDetailIossBinding((LinearLayout) rootView, z);
  }
}
