// Generated view binding for layout fragment_quick_ship_order_success (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of the fragment_quick_ship_order_success layout to final fields, so callers
 * reach them without repeated id lookups. A caller either inflates through c, which hands the new
 * root to a, or passes an already inflated root straight to a. Both paths end in the private
 * constructor, which only stores what it is given. getRoot returns the very object a received, and
 * a casts that object to ConstraintLayout, so the layout's root must be one. Each field is set
 * once, which ties a binding to a single view tree.
 */
public final class FragmentQuickShipOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final View i;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView r;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final MaterialButton q;

  @NonNull
  public final MaterialButton d;

  @NonNull
  public final MaterialButton e;

  @NonNull
  public final MaterialButton b_4;

  /**
   * Arguments arrive by position from the call at the end of a. Four TextView, three View and four
   * MaterialButton parameters sit side by side, so swapping two of the same type still compiles
   * but wires fields to the wrong views; any edit has to change both places together.
   */
  private FragmentQuickShipOrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c, @NonNull View i, @NonNull TextView t, @NonNull TextView m, @NonNull TextView r, @NonNull View f, @NonNull View g, @NonNull MaterialButton q, @NonNull MaterialButton d, @NonNull MaterialButton e, @NonNull MaterialButton b_4) {
    this.rootView = rootView;
    this.c = c;
    this.i = i;
    this.t = t;
    this.m = m;
    this.r = r;
    this.f = f;
    this.g = g;
    this.q = q;
    this.d = d;
    this.e = e;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickShipOrderSuccessBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false. The inflater can still derive
    // layout params for the new root from that parent, while attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_quick_ship_order_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, because this call
      // dereferences it.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentQuickShipOrderSuccessBinding a(@NonNull View rootView) {
    // Each lookup searches the subtree under rootView for the id. findViewById returns null when
    // the id is absent, and that null is stored as it is, whatever the @NonNull marks say.
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_close_button);
    View i = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_header_background);
    TextView t = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_title_text);
    TextView m = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_message_text);
    TextView r = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_hint_text);
    View f = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_label_anchor);
    View g = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_invoice_anchor);
    MaterialButton q = rootView.findViewById(com.cylezo.cylezo.R.id.shipNowCta);
    MaterialButton d = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_download_invoice_button);
    MaterialButton e = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_download_label_button);
    MaterialButton b_4 = rootView.findViewById(com.cylezo.cylezo.R.id.quick_ship_success_secondary_button);
    // The cast throws ClassCastException if the layout root is anything other than a
    // ConstraintLayout. The argument order must match the constructor's parameter list exactly.
    return new FragmentQuickShipOrderSuccessBinding((ConstraintLayout) rootView, c, i, t, m, r, f, g, q, d, e, b_4);
  }
}
