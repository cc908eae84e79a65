// Generated view binding for layout layout_quick_ship_step_one_c (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds nineteen views of layout_quick_ship_step_one_c beside the root, resolved once in bind:
 * four RadioButton, seven LinearLayout, four EditText, three TextView and one Guideline.
 */
public final class LayoutQuickShipStepOneCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * B and b differ only in case and are distinct fields. B is a TextView read from
   * quick_ship_step_one_c_b_u, and b is a RadioButton read from quick_ship_step_one_c_b.
   */
  @NonNull
  public final TextView B;

  @NonNull
  public final RadioButton b;

  @NonNull
  public final RadioButton c;

  @NonNull
  public final RadioButton d;

  @NonNull
  public final RadioButton e;

  /**
   * The seven LinearLayout fields (g, h, i, j, p, s, u) are each bound from an id ending in their
   * own letter; for example, g comes from quick_ship_step_one_c_g.
   */
  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final EditText l;

  @NonNull
  public final EditText m;

  @NonNull
  public final EditText n;

  @NonNull
  public final EditText o;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final LinearLayout s;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView w;

  /**
   * Guideline is a View subclass from the ConstraintLayout library, so it is found by id like any
   * other descendant.
   */
  @NonNull
  public final Guideline x;

  @NonNull
  public final TextView y;

  /**
   * Nineteen view parameters follow the root in the same order bind passes them. Same-typed
   * neighbours such as l, m, n and o can be swapped without a compile error.
   */
  private LayoutQuickShipStepOneCBinding(@NonNull LinearLayout rootView, @NonNull TextView B, @NonNull RadioButton b, @NonNull RadioButton c, @NonNull RadioButton d, @NonNull RadioButton e, @NonNull LinearLayout g, @NonNull LinearLayout h, @NonNull LinearLayout i, @NonNull LinearLayout j, @NonNull EditText l, @NonNull EditText m, @NonNull EditText n, @NonNull EditText o, @NonNull LinearLayout p, @NonNull LinearLayout s, @NonNull LinearLayout u, @NonNull TextView w, @NonNull Guideline x, @NonNull TextView y) {
    this.rootView = rootView;
    this.B = B;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.s = s;
    this.u = u;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepOneCBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepOneCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_one_c, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants and casts to the declared type on
   * assignment, so a different widget class at any of these ids throws ClassCastException during
   * bind.
   */
  @NonNull
  public static LayoutQuickShipStepOneCBinding bind(@NonNull View rootView) {
    TextView B = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_b_u);
    RadioButton b = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_b);
    RadioButton c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_c);
    RadioButton d = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_d);
    RadioButton e = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_e);
    LinearLayout g = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_g);
    LinearLayout h = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_h);
    LinearLayout i = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_i);
    LinearLayout j = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_j);
    EditText l = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_l);
    EditText m = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_m);
    EditText n = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_n);
    EditText o = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_o);
    LinearLayout p = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_p);
    LinearLayout s = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_s);
    LinearLayout u = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_u);
    TextView w = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_w);
    Guideline x = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_x);
    TextView y = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_y);
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutQuickShipStepOneCBinding((LinearLayout) rootView, B, b, c, d, e, g, h, i, j, l, m, n, o, p, s, u, w, x, y);
  }
}
