// Generated-code form of a view binding for R.layout.dialog_edit_order_type (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_edit_order_type: f is the MaterialButton with id save_order_type and e is the
 * Spinner with id order_type_spinner, both under a LinearLayout root.
 */
public final class DialogEditOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton f;

  @NonNull
  public final Spinner e;

  private DialogEditOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton f, @NonNull Spinner e) {
    this.rootView = rootView;
    this.f = f;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrderTypeBinding c(@NonNull LayoutInflater inflater) {
    // For callers with no container: the result is the same as calling c(inflater, null, false).
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrderTypeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params. When attachToParent is
    // true, the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_edit_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogEditOrderTypeBinding a(@NonNull View rootView) {
    int id;
    // save_order_type is checked before order_type_spinner, so if both are missing, the exception
    // names save_order_type.
    missingId: {
      id = com.cylezo.cylezo.R.id.save_order_type;
      MaterialButton fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_type_spinner;
      Spinner eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // Arguments follow the constructor order f, then e, which is the reverse of the field
      // declaration order.
      return new DialogEditOrderTypeBinding((LinearLayout) rootView, fV, eV);
    }
    // Reached only through a break, at which point id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
