// Generated-code form of a view binding for R.layout.layout_create_order_pickup_card (written by hand: no data-binding compiler here).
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CreateOrderPickupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View g;

  @NonNull
  public final EditText o;

  @NonNull
  public final TextView q;

  @NonNull
  public final View v;

  @NonNull
  public final View x;

  @NonNull
  public final EditText y;

  private CreateOrderPickupCardBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View g, @NonNull EditText o, @NonNull TextView q, @NonNull View v, @NonNull View x, @NonNull EditText y) {
    this.rootView = rootView;
    this.c = c;
    this.g = g;
    this.o = o;
    this.q = q;
    this.v = v;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateOrderPickupCardBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static CreateOrderPickupCardBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_create_order_pickup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static CreateOrderPickupCardBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.pickup_card_customer_section;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_change;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_hint;
      EditText oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_address;
      TextView qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_map;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_edit;
      View xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.pickup_card_search;
      EditText yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      return new CreateOrderPickupCardBinding((LinearLayout) rootView, cV, gV, oV, qV, vV, xV, yV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
