// Generated view binding for layout layout_quick_ship_step_three_toolbar_layout (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a Toolbar and its title TextView from a LinearLayout root, each found once in bind.
 */
public final class LayoutQuickShipStepThreeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only in the constructor, so the same Toolbar instance stays bound for the binding's
   * lifetime.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutQuickShipStepThreeToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized by a parent's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root is left to the flag below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_toolbar_layout, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepThreeToolbarLayoutBinding bind(@NonNull View rootView) {
    // findViewById checks the root and then every descendant and returns the first view with the
    // id.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_toolbar_layout_toolbar);
    TextView toolbarTitle = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_toolbar_layout_toolbar_title);
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new LayoutQuickShipStepThreeToolbarLayoutBinding((LinearLayout) rootView, toolbar, toolbarTitle);
  }
}
