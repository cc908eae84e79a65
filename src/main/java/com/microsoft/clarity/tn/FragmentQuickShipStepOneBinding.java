// Generated view binding for layout fragment_quick_ship_step_one (written by hand in the generated form).
package com.microsoft.clarity.tn;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepOneABinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepOneCBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepOneHBinding;
import com.cylezo.cylezo.databinding.LayoutQuickShipStepOneTBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/**
 * Gathers the views of fragment_quick_ship_step_one into final fields, including four nested
 * bindings built from sub-layouts. c inflates the layout and delegates to a. a resolves each id
 * under the given root, hands the roots of the sub-layouts to their own bind methods, and passes
 * everything to the private constructor in a fixed order. The root must be a LinearLayout because
 * a casts it to one, and getRoot hands back that same object. Several field names differ only by
 * letter case (c and C, h and H, i and I), and Java keeps each pair distinct.
 */
public final class FragmentQuickShipStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutQuickShipStepOneABinding A;

  @NonNull
  public final LayoutQuickShipStepOneCBinding C;

  @NonNull
  public final AutoCompleteTextView D;

  @NonNull
  public final LinearLayout E;

  @NonNull
  public final TextView F;

  @NonNull
  public final LayoutQuickShipStepOneHBinding H;

  @NonNull
  public final NestedScrollView I;

  @NonNull
  public final LinearLayout J;

  @NonNull
  public final LinearLayout K;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView O;

  @NonNull
  public final ProgressBar S;

  @NonNull
  public final LayoutQuickShipStepOneTBinding T;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final AutoCompleteTextView h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final LinearLayout q;

  @NonNull
  public final BorderedEditTextWithHeader r;

  @NonNull
  public final LinearLayout x;

  @NonNull
  public final LinearLayout z;

  /**
   * Parameters are matched by position against the call at the end of a. There are ten
   * LinearLayout, six TextView and two AutoCompleteTextView parameters, so reordering two of the
   * same type compiles silently and binds fields to the wrong views. Keep this list and that call
   * in step.
   */
  private FragmentQuickShipStepOneBinding(@NonNull LinearLayout rootView, @NonNull LayoutQuickShipStepOneABinding A, @NonNull LayoutQuickShipStepOneCBinding C, @NonNull AutoCompleteTextView D, @NonNull LinearLayout E, @NonNull TextView F, @NonNull LayoutQuickShipStepOneHBinding H, @NonNull NestedScrollView I, @NonNull LinearLayout J, @NonNull LinearLayout K, @NonNull TextView N, @NonNull TextView O, @NonNull ProgressBar S, @NonNull LayoutQuickShipStepOneTBinding T, @NonNull LinearLayout b, @NonNull LinearLayout c, @NonNull AutoCompleteTextView h, @NonNull LinearLayout i, @NonNull LinearLayout j, @NonNull TextView k, @NonNull TextView n, @NonNull TextView o, @NonNull LinearLayout q, @NonNull BorderedEditTextWithHeader r, @NonNull LinearLayout x, @NonNull LinearLayout z) {
    this.rootView = rootView;
    this.A = A;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.N = N;
    this.O = O;
    this.S = S;
    this.T = T;
    this.b = b;
    this.c = c;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.n = n;
    this.o = o;
    this.q = q;
    this.r = r;
    this.x = x;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickShipStepOneBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without attaching it; attaching happens only through the addView below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_quick_ship_step_one, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or this
      // dereference throws NullPointerException.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentQuickShipStepOneBinding a(@NonNull View rootView) {
    // The view found under this id goes to LayoutQuickShipStepOneABinding.bind, so A exposes the
    // sub-layout through that binding's own fields rather than as one view. C, H and T below
    // follow the same pattern with their own ids and binding types.
    LayoutQuickShipStepOneABinding A = LayoutQuickShipStepOneABinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_a_include));
    LayoutQuickShipStepOneCBinding C = LayoutQuickShipStepOneCBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c_include));
    // findViewById returns null for an id missing from the tree, and such a null is stored
    // unchecked even though the field is marked @NonNull.
    AutoCompleteTextView D = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_d_u);
    LinearLayout E = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_e_u);
    TextView F = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_f_u);
    // H is bound from quick_ship_step_one_h_u, while h further down comes from
    // quick_ship_step_one_h; the two are separate lookups of different ids with different types.
    LayoutQuickShipStepOneHBinding H = LayoutQuickShipStepOneHBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_h_u));
    NestedScrollView I = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_i_u);
    LinearLayout J = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_j_u);
    LinearLayout K = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_k_u);
    TextView N = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_n_u);
    TextView O = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_o_u);
    ProgressBar S = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_s_u);
    LayoutQuickShipStepOneTBinding T = LayoutQuickShipStepOneTBinding.bind(rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_t_u));
    // The lowercase fields from here on use ids without the _u suffix. Each one therefore names a
    // different view from the uppercase field with the same letter, for example c versus C and i
    // versus I.
    LinearLayout b = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_b);
    LinearLayout c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_c);
    AutoCompleteTextView h = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_h);
    LinearLayout i = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_i);
    LinearLayout j = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_j);
    TextView k = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_k);
    TextView n = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_n);
    TextView o = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_o);
    LinearLayout q = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_q);
    BorderedEditTextWithHeader r = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_r);
    LinearLayout x = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_x);
    LinearLayout z = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_one_z);
    // The cast throws ClassCastException unless the layout root is a LinearLayout. The 25 views
    // follow the root in the constructor's parameter order.
    return new FragmentQuickShipStepOneBinding((LinearLayout) rootView, A, C, D, E, F, H, I, J, K, N, O, S, T, b, c, h, i, j, k, n, o, q, r, x, z);
  }
}
