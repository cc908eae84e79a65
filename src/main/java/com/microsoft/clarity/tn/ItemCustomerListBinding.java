// Generated-code form of a view binding for R.layout.item_customer_list (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds item_customer_list: a LinearLayout root plus five required children. b is
 * customer_item_menu, k is customer_item_name, j is customer_item_email, c is customer_item_phone
 * and i is customer_item_avatar. Inflate a new row through c, or wrap an existing row view with a;
 * either way all five fields are non-null on return.
 */
public final class ItemCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView i;

  private ItemCustomerListBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull TextView k, @NonNull TextView j, @NonNull TextView c, @NonNull ImageView i) {
    this.rootView = rootView;
    this.b = b;
    this.k = k;
    this.j = j;
    this.c = c;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerListBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return c(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerListBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the inflated root is returned rather than
    // parent. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemCustomerListBinding a(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: menu, name, email, phone, avatar. The first null leaves its id
    // in id and breaks to the error, so only that view is reported even if later ones are also
    // missing.
    missingId: {
      id = com.cylezo.cylezo.R.id.customer_item_menu;
      View bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_item_name;
      TextView kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_item_email;
      TextView jV = ViewBindings.findChildViewById(rootView, id);
      if (jV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_item_phone;
      TextView cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_item_avatar;
      ImageView iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCustomerListBinding((LinearLayout) rootView, bV, kV, jV, cV, iV);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
