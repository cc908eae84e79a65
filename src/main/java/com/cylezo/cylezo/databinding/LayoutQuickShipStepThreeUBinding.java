// Generated view binding for layout layout_quick_ship_step_three_u (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes ten views as final fields: three LinearLayouts (f, o, w), two RadioGroups (g, v), four
 * RadioButtons (h, j, x, z) and a TextView (q), each found once in bind under a LinearLayout root.
 */
public final class LayoutQuickShipStepThreeUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout f;

  /**
   * g and v are the only RadioGroups; nothing here ties any of the four buttons to either group.
   */
  @NonNull
  public final RadioGroup g;

  /**
   * h, j, x and z are all RadioButtons; which one is checked is read from the view, not held in
   * this binding.
   */
  @NonNull
  public final RadioButton h;

  @NonNull
  public final RadioButton j;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final TextView q;

  @NonNull
  public final RadioGroup v;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final RadioButton x;

  @NonNull
  public final RadioButton z;

  /**
   * Private, so bind is the only way in; arguments follow field order, and bind passes them in the
   * same order.
   */
  private LayoutQuickShipStepThreeUBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout f, @NonNull RadioGroup g, @NonNull RadioButton h, @NonNull RadioButton j, @NonNull LinearLayout o, @NonNull TextView q, @NonNull RadioGroup v, @NonNull LinearLayout w, @NonNull RadioButton x, @NonNull RadioButton z) {
    this.rootView = rootView;
    this.f = f;
    this.g = g;
    this.h = h;
    this.j = j;
    this.o = o;
    this.q = q;
    this.v = v;
    this.w = w;
    this.x = x;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeUBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding the root stays under the caller's flag below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_u, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickShipStepThreeUBinding bind(@NonNull View rootView) {
    // Each findViewById searches rootView and all its descendants and returns the first match, so
    // two views sharing an id would resolve to whichever comes first in the tree.
    LinearLayout f = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_f);
    RadioGroup g = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_g);
    RadioButton h = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_h);
    RadioButton j = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_j);
    LinearLayout o = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_o);
    TextView q = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_q);
    RadioGroup v = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_v);
    LinearLayout w = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_w);
    RadioButton x = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_x);
    RadioButton z = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_u_z);
    // Ten lookups in, one object out; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new LayoutQuickShipStepThreeUBinding((LinearLayout) rootView, f, g, h, j, o, q, v, w, x, z);
  }
}
