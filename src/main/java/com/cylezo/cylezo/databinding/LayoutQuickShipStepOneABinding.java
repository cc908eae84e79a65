// Generated view binding for layout layout_quick_ship_step_one_a (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds sixteen views of layout_quick_ship_step_one_a beside the root; all are resolved once in
 * bind and exposed as final fields.
 */
public final class LayoutQuickShipStepOneABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are case-sensitive. Each uppercase field (D, F, I, J) is bound from an id ending
   * in _u, so D reads quick_ship_step_one_a_d_u while d reads quick_ship_step_one_a_d.
   */
  @NonNull
  public final AutoCompleteTextView D;

  @NonNull
  public final TextInputLayout F;

  @NonNull
  public final TextView I;

  /**
   * J and j are separate EditText fields bound from different ids, and mixing up the case still
   * compiles.
   */
  @NonNull
  public final EditText J;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final EditText c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final EditText g;

  @NonNull
  public final EditText j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView o;

  @NonNull
  public final EditText u;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final LinearLayout x;

  @NonNull
  public final LinearLayout y;

  @NonNull
  public final EditText z;

  /**
   * Parameter order must match the argument order in bind. Six parameters are EditText and five
   * are LinearLayout, so swapping two of the same type compiles without error.
   */
  private LayoutQuickShipStepOneABinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView D, @NonNull TextInputLayout F, @NonNull TextView I, @NonNull EditText J, @NonNull LinearLayout b, @NonNull EditText c, @NonNull LinearLayout d, @NonNull EditText g, @NonNull EditText j, @NonNull TextView k, @NonNull TextView o, @NonNull EditText u, @NonNull LinearLayout w, @NonNull LinearLayout x, @NonNull LinearLayout y, @NonNull EditText z) {
    this.rootView = rootView;
    this.D = D;
    this.F = F;
    this.I = I;
    this.J = J;
    this.b = b;
    this.c = c;
    this.d = d;
    this.g = g;
    this.j = j;
    this.k = k;
    this.o = o;
    this.u = u;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepOneABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepOneABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind below always gets the inflated root rather than a
    // parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_one_a, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. Assignment to the declared type casts, so a
   * mismatching widget at any of the sixteen ids throws ClassCastException during bind.
   */
  @NonNull
  public static LayoutQuickShipStepOneABinding bind(@NonNull View rootView) {
    AutoCompleteTextView D = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_d_u);
    TextInputLayout F = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_f_u);
    TextView I = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_i_u);
    EditText J = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_j_u);
    LinearLayout b = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_b);
    EditText c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_c);
    LinearLayout d = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_d);
    EditText g = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_g);
    EditText j = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_j);
    TextView k = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_k);
    TextView o = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_o);
    EditText u = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_u);
    LinearLayout w = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_w);
    LinearLayout x = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_x);
    LinearLayout y = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_y);
    EditText z = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_z);
    // Arguments follow the constructor's parameter order exactly, and the root cast needs a
    // LinearLayout at the top of the layout.
    return new LayoutQuickShipStepOneABinding((LinearLayout) rootView, D, F, I, J, b, c, d, g, j, k, o, u, w, x, y, z);
  }
}
