// Generated view binding for layout layout_quick_ship_step_one_h (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.AddProductView;

/**
 * Binds layout_quick_ship_step_one_h: the root plus two descendants, one of them the app's own
 * AddProductView.
 */
public final class LayoutQuickShipStepOneHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final AddProductView c;

  private LayoutQuickShipStepOneHBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b, @NonNull AddProductView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepOneHBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepOneHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_one_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepOneHBinding bind(@NonNull View rootView) {
    LinearLayout b = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_h_b);
    // Unlike b, c is read from addProductContainer, an id without this layout's prefix. Assigning
    // it to AddProductView casts, so another class at that id throws ClassCastException.
    AddProductView c = rootView.findViewById(com.cylezo.cylezo.R.id.addProductContainer);
    // The root cast requires a LinearLayout.
    return new LayoutQuickShipStepOneHBinding((LinearLayout) rootView, b, c);
  }
}
