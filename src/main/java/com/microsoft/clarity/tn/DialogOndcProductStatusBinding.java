// Generated-code form of a view binding for R.layout.dialog_ondc_product_status (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_ondc_product_status to three required children in public final fields plus the
 * LinearLayout root behind getRoot. An instance is built only through a, after every lookup
 * succeeds.
 */
public final class DialogOndcProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View d;

  @NonNull
  public final View b;

  @NonNull
  public final TextView f;

  private DialogOndcProductStatusBinding(@NonNull LinearLayout rootView, @NonNull View d, @NonNull View b, @NonNull TextView f) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOndcProductStatusBinding c(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is created without parent layout params.
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogOndcProductStatusBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root. Attaching, when asked for, is
    // done by the next line and needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_ondc_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogOndcProductStatusBinding a(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw with id still set to that lookup's ID.
    // Only the first missing view in the order close, action, message is named.
    missingId: {
      id = com.cylezo.cylezo.R.id.ondc_status_close;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_status_action;
      View bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.ondc_status_message;
      // f must be a TextView. The generic result is cast at this assignment, so a different view
      // type throws ClassCastException instead of reaching the missing-ID path.
      TextView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      return new DialogOndcProductStatusBinding((LinearLayout) rootView, dV, bV, fV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
