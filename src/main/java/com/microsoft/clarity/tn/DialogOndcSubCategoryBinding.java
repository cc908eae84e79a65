// Generated-code form of a view binding for R.layout.dialog_ondc_sub_category (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_ondc_sub_category to four required children, one of them a RecyclerView, plus the
 * LinearLayout root. It is reachable only through the c overloads or by calling a directly on an
 * inflated view.
 */
public final class DialogOndcSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View i;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  private DialogOndcSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull View i, @NonNull RecyclerView g, @NonNull View c, @NonNull View d) {
    this.rootView = rootView;
    this.i = i;
    this.g = g;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOndcSubCategoryBinding c(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogOndcSubCategoryBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The manual addView below attaches it
    // only when asked, and throws if parent is null.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_ondc_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogOndcSubCategoryBinding a(@NonNull View rootView) {
    int id;
    // Lookups run in the order save, list, close, empty, and the first that returns null breaks
    // here to the throw with id naming it. For example, a layout missing both list and empty
    // reports only list.
    missingId: {
      id = com.cylezo.cylezo.R.id.ondc_sub_category_save;
      View iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_sub_category_list;
      RecyclerView gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_sub_category_close;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_sub_category_empty;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      // Arguments are passed in the constructor's order i, g, c, d. Since i, c and d are all View,
      // swapping two of them would still compile but bind the wrong views.
      return new DialogOndcSubCategoryBinding((LinearLayout) rootView, iV, gV, cV, dV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
