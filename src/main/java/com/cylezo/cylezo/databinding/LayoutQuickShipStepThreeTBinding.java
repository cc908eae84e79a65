// Generated view binding for layout layout_quick_ship_step_three_t (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/**
 * Most fields are looked up in the root's parent rather than in this layout: only t and u come
 * from the root's own tree, and the other twelve come from the parent's tree.
 */
public final class LayoutQuickShipStepThreeTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText taken from the etBordered member of a BorderedEditTextWithHeader; l and r are
   * built the same way, so these three give the inner edit box, not the wrapper.
   */
  @NonNull
  public final EditText A;

  /**
   * Held as the wrapper itself, as are f, m, n, o, x, y, g and e.
   */
  @NonNull
  public final BorderedEditTextWithHeader d;

  @NonNull
  public final BorderedEditTextWithHeader f;

  @NonNull
  public final EditText l;

  @NonNull
  public final BorderedEditTextWithHeader m;

  @NonNull
  public final BorderedEditTextWithHeader n;

  @NonNull
  public final BorderedEditTextWithHeader o;

  @NonNull
  public final EditText r;

  @NonNull
  public final TextView t;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final BorderedEditTextWithHeader x;

  @NonNull
  public final BorderedEditTextWithHeader y;

  @NonNull
  public final BorderedEditTextWithHeader g;

  @NonNull
  public final BorderedEditTextWithHeader e;

  /**
   * Arguments follow the field order, ending with g and e, and must match the call at the end of
   * bind.
   */
  private LayoutQuickShipStepThreeTBinding(@NonNull LinearLayout rootView, @NonNull EditText A, @NonNull BorderedEditTextWithHeader d, @NonNull BorderedEditTextWithHeader f, @NonNull EditText l, @NonNull BorderedEditTextWithHeader m, @NonNull BorderedEditTextWithHeader n, @NonNull BorderedEditTextWithHeader o, @NonNull EditText r, @NonNull TextView t, @NonNull LinearLayout u, @NonNull BorderedEditTextWithHeader x, @NonNull BorderedEditTextWithHeader y, @NonNull BorderedEditTextWithHeader g, @NonNull BorderedEditTextWithHeader e) {
    this.rootView = rootView;
    this.A = A;
    this.d = d;
    this.f = f;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.r = r;
    this.t = t;
    this.u = u;
    this.x = x;
    this.y = y;
    this.g = g;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickShipStepThreeTBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root that reaches bind has no parent of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickShipStepThreeTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done before bind on purpose: addView is what gives the root the parent that
    // bind searches.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_quick_ship_step_three_t, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView already has a parent view; with none, form is null and the first lookup
   * throws NullPointerException, and inflate supplies a parent only when attachToParent is true.
   */
  @NonNull
  public static LayoutQuickShipStepThreeTBinding bind(@NonNull View rootView) {
    // The buyer form's fields stand in the new-customer layout, which the fragment includes next to this one.
    View form = (View) rootView.getParent();
    // Casting to BorderedEditTextWithHeader and reading etBordered throws NullPointerException if
    // the parent's tree has no view with this id, or ClassCastException if it has another type.
    EditText A = ((BorderedEditTextWithHeader) form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_state_et_customer)).etBordered;
    BorderedEditTextWithHeader d = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_one_e_t);
    BorderedEditTextWithHeader f = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_two_e_t);
    EditText l = ((BorderedEditTextWithHeader) form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_city_customer_et)).etBordered;
    BorderedEditTextWithHeader m = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_contact_last_name_et);
    BorderedEditTextWithHeader n = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_contact_name_et);
    BorderedEditTextWithHeader o = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_email_et);
    EditText r = ((BorderedEditTextWithHeader) form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_international_city_customer_et)).etBordered;
    // Looked up in rootView, not form, so only this layout's tree can supply t.
    TextView t = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_t_t);
    // among the children only, as generated bindings look: the include gives this root the same id
    LinearLayout u = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.cylezo.cylezo.R.id.quick_ship_step_three_t_u);
    // form contains rootView, so this and the remaining form lookups also search inside this
    // layout, and a matching id there would count.
    BorderedEditTextWithHeader x = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_phone_number_et);
    BorderedEditTextWithHeader y = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_pincode_et);
    BorderedEditTextWithHeader g = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_lookup_et);
    BorderedEditTextWithHeader e = form.findViewById(com.cylezo.cylezo.R.id.quick_ship_step_three_layout_add_new_customer_address_line_three_e_t);
    // The root must be a LinearLayout for this cast; parent lookups do not change that.
    return new LayoutQuickShipStepThreeTBinding((LinearLayout) rootView, A, d, f, l, m, n, o, r, t, u, x, y, g, e);
  }
}
