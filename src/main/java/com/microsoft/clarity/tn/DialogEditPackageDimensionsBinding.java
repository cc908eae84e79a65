// Generated-code form of a view binding for R.layout.dialog_edit_package_dimensions (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fifteen views of dialog_edit_package_dimensions: a close view, a title, six EditTexts for
 * length, breadth, height, weight, volumetric and applied values, an error TextView, five row
 * containers and a save MaterialButton.
 */
public final class DialogEditPackageDimensionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because only the id package_dimensions_close is required, so any widget
   * type in the layout can bind here.
   */
  @NonNull
  public final View c;

  @NonNull
  public final TextView k;

  /**
   * z, f, w and j hold the length, breadth, height and weight inputs, matching the order of their
   * lookups in a.
   */
  @NonNull
  public final EditText z;

  @NonNull
  public final EditText f;

  @NonNull
  public final EditText w;

  @NonNull
  public final EditText j;

  /**
   * H holds package_dimensions_volumetric and b_4 holds package_dimensions_applied.
   */
  @NonNull
  public final EditText H;

  @NonNull
  public final EditText b_4;

  @NonNull
  public final TextView o;

  /**
   * G, v, D, i and y are the rows for length, breadth, height, weight and applied; no volumetric
   * row id is looked up.
   */
  @NonNull
  public final View G;

  @NonNull
  public final View v;

  @NonNull
  public final View D;

  @NonNull
  public final View i;

  @NonNull
  public final View y;

  @NonNull
  public final MaterialButton F;

  /**
   * Six EditText parameters share one type, so swapping two of them at the call in a would compile
   * but bind the wrong inputs; the argument order must follow this parameter list.
   */
  private DialogEditPackageDimensionsBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull TextView k, @NonNull EditText z, @NonNull EditText f, @NonNull EditText w, @NonNull EditText j, @NonNull EditText H, @NonNull EditText b_4, @NonNull TextView o, @NonNull View G, @NonNull View v, @NonNull View D, @NonNull View i, @NonNull View y, @NonNull MaterialButton F) {
    this.rootView = rootView;
    this.c = c;
    this.k = k;
    this.z = z;
    this.f = f;
    this.w = w;
    this.j = j;
    this.H = H;
    this.b_4 = b_4;
    this.o = o;
    this.G = G;
    this.v = v;
    this.D = D;
    this.i = i;
    this.y = y;
    this.F = F;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPackageDimensionsBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEditPackageDimensionsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached using parent's layout params, then add
    // to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_edit_package_dimensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogEditPackageDimensionsBinding a(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the order close, title, the six inputs, error, the five rows,
    // then save. The first id missing in that order is the one named in the exception.
    missingId: {
      id = com.cylezo.cylezo.R.id.package_dimensions_close;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_title;
      TextView kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_length;
      EditText zV = ViewBindings.findChildViewById(rootView, id);
      if (zV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_breadth;
      EditText fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_height;
      EditText wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_weight;
      EditText jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      // For example, a layout lacking only package_dimensions_volumetric passes the first six
      // checks and breaks here with id set to that resource, so the message reports that name.
      id = com.cylezo.cylezo.R.id.package_dimensions_volumetric;
      EditText HV = ViewBindings.findChildViewById(rootView, id);
      if (HV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_applied;
      EditText b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_error;
      TextView oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_length_row;
      View GV = ViewBindings.findChildViewById(rootView, id);
      if (GV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_breadth_row;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_height_row;
      View DV = ViewBindings.findChildViewById(rootView, id);
      if (DV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_weight_row;
      View iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_applied_row;
      View yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.package_dimensions_save;
      MaterialButton FV = ViewBindings.findChildViewById(rootView, id);
      if (FV == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new DialogEditPackageDimensionsBinding((LinearLayout) rootView, cV, kV, zV, fV, wV, jV, HV, b_4V, oV, GV, vV, DV, iV, yV, FV);
    }
    // The name comes from the id left by the failing step, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
