// Generated view binding for layout layout_weight_detail_charges.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds ten TextViews of the weight detail charges layout under a LinearLayout root, checking
 * every lookup so that a layout lacking any of them makes bind throw with that view's id name.
 */
public final class LayoutWeightDetailChargesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * A, D, E, H, I, d, e, o, u and z are all TextViews, bound in bindInternal under the
   * weight_charges ids in that order.
   */
  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.TextView D;

  @NonNull
  public final android.widget.TextView E;

  @NonNull
  public final android.widget.TextView H;

  @NonNull
  public final android.widget.TextView I;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView z;

  /**
   * Private; the argument order A, D, E, H, I, d, e, o, u, z must match both the fields and the
   * call at the end of bindInternal.
   */
  private LayoutWeightDetailChargesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView A, @NonNull android.widget.TextView D, @NonNull android.widget.TextView E, @NonNull android.widget.TextView H, @NonNull android.widget.TextView I, @NonNull android.widget.TextView d, @NonNull android.widget.TextView e, @NonNull android.widget.TextView o, @NonNull android.widget.TextView u, @NonNull android.widget.TextView z) {
    this.rootView = rootView;
    this.A = A;
    this.D = D;
    this.E = E;
    this.H = H;
    this.I = I;
    this.d = d;
    this.e = e;
    this.o = o;
    this.u = u;
    this.z = z;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: uses the parent only for layout params, adds the root itself when attachToParent is
   * true (needing a non-null parent), then binds.
   */
  @NonNull
  private static LayoutWeightDetailChargesBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weight_detail_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * The public entry point; it passes rootView to bindInternal unchanged.
   */
  @NonNull
  public static LayoutWeightDetailChargesBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutWeightDetailChargesBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.weight_charges_applied;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null on no match or when the root is not a ViewGroup.
      android.widget.TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.weight_charges_difference;
      android.widget.TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.weight_charges_entered;
      android.widget.TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.weight_charges_forward;
      android.widget.TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.weight_charges_rto;
      android.widget.TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.weight_charges_total;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.weight_charges_courier_weight;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.weight_charges_entered_dims;
      android.widget.TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.weight_charges_courier_dims;
      android.widget.TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.weight_charges_excess;
      android.widget.TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutWeightDetailChargesBinding((android.widget.LinearLayout) rootView, A, D, E, H, I, d, e, o, u, z);
    }
    // getResourceName gives the full name of the failing id for the message, so the exception
    // tells which of the ten views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
