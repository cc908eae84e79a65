// Generated view binding for layout layout_quick_ship_step_one_t (written by hand in the generated form).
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
 * Binds layout_quick_ship_step_one_t: the root, a Toolbar and a TextView.
 */
public final class LayoutQuickShipStepOneTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar b;

  @NonNull
  public final TextView c;

  private LayoutQuickShipStepOneTBinding(@NonNull LinearLayout rootView, @NonNull Toolbar b, @NonNull TextView c) {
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
  public static LayoutQuickShipStepOneTBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepOneTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_one_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepOneTBinding bind(@NonNull View rootView) {
    // b uses the unprefixed id toolbar. If several views carry that id, the one that
    // findViewById's depth-first search from rootView reaches first is bound.
    Toolbar b = rootView.findViewById(com.cylezo.cylezo.R.id.toolbar);
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_t_c);
    // The root cast requires a LinearLayout.
    return new LayoutQuickShipStepOneTBinding((LinearLayout) rootView, b, c);
  }
}
