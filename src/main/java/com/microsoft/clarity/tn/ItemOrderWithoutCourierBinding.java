// Generated-code form of a view binding for R.layout.item_order_without_courier (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Keeps final references to the 22 required child views of one item_order_without_courier tree,
 * plus its ConstraintLayout root. Because the constructor is private, the c overloads and a(View)
 * are the only ways to get an instance.
 */
public final class ItemOrderWithoutCourierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View b_4;

  @NonNull
  public final View h;

  @NonNull
  public final View d;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView G;

  @NonNull
  public final TextView r;

  @NonNull
  public final View p;

  @NonNull
  public final View n;

  @NonNull
  public final ImageView i;

  @NonNull
  public final View k;

  @NonNull
  public final View w;

  @NonNull
  public final ImageView I;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView E;

  @NonNull
  public final View A;

  @NonNull
  public final View B;

  private ItemOrderWithoutCourierBinding(@NonNull ConstraintLayout rootView, @NonNull View c, @NonNull View b_4, @NonNull View h, @NonNull View d, @NonNull TextView s, @NonNull TextView C, @NonNull TextView q, @NonNull TextView G, @NonNull TextView r, @NonNull View p, @NonNull View n, @NonNull ImageView i, @NonNull View k, @NonNull View w, @NonNull ImageView I, @NonNull TextView u, @NonNull TextView e, @NonNull TextView y, @NonNull TextView x, @NonNull TextView E, @NonNull View A, @NonNull View B) {
    this.rootView = rootView;
    this.c = c;
    this.b_4 = b_4;
    this.h = h;
    this.d = d;
    this.s = s;
    this.C = C;
    this.q = q;
    this.G = G;
    this.r = r;
    this.p = p;
    this.n = n;
    this.i = i;
    this.k = k;
    this.w = w;
    this.I = I;
    this.u = u;
    this.e = e;
    this.y = y;
    this.x = x;
    this.E = E;
    this.A = A;
    this.B = B;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the parent.addView branch is never taken on this path and
   * the caller attaches the view itself.
   */
  @NonNull
  public static ItemOrderWithoutCourierBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWithoutCourierBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Any attaching is done
    // separately, so inflate's return value stays the item root rather than the parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_order_without_courier, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Binds an existing tree, for example a recycled row. rootView must already hold every id below
   * and must itself be a ConstraintLayout, or the cast at the end throws.
   */
  @NonNull
  public static ItemOrderWithoutCourierBinding a(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null.
    int id;
    // Every null result breaks out to the throw after this block. Falling through to the return
    // means all 22 views were found.
    missingId: {
      id = com.cylezo.cylezo.R.id.order_row_container;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_card;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_insurance_badge;
      View hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_divider;
      View dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_details;
      // order_row_details through order_row_ship_now are typed TextView, so a view of an unrelated
      // class under those ids throws ClassCastException at assignment. The ids bound as plain View
      // accept any view class.
      TextView sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_info;
      TextView CV = ViewBindings.findChildViewById(rootView, id);
      if (CV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_select;
      TextView qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_action;
      TextView GV = ViewBindings.findChildViewById(rootView, id);
      if (GV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_ship_now;
      TextView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_more;
      View pV = ViewBindings.findChildViewById(rootView, id);
      if (pV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_cancel;
      View nV = ViewBindings.findChildViewById(rootView, id);
      if (nV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_avatar;
      ImageView iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_return_badge;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_status_container;
      View wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_courier_logo;
      // The local is named IV to match field I, which is a separate field from i because Java
      // names are case-sensitive.
      ImageView IV = ViewBindings.findChildViewById(rootView, id);
      if (IV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_status;
      TextView uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_customer;
      TextView eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_amount;
      TextView yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_date;
      TextView xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      // order_row_rto_risk must be a TextView, while order_row_rto_container and
      // order_row_rto_reason are held as plain View.
      id = com.cylezo.cylezo.R.id.order_row_rto_risk;
      TextView EV = ViewBindings.findChildViewById(rootView, id);
      if (EV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_rto_container;
      View AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_row_rto_reason;
      View BV = ViewBindings.findChildViewById(rootView, id);
      if (BV == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter order. Most of the locals have the
      // same static types as their parameters, so an accidental swap between two of them would
      // still compile.
      return new ItemOrderWithoutCourierBinding((ConstraintLayout) rootView, cV, b_4V, hV, dV, sV, CV, qV, GV, rV, pV, nV, iV, kV, wV, IV, uV, eV, yV, xV, EV, AV, BV);
    }
    // Lookups run in a fixed order, so the first missing id is the one reported. If only
    // order_row_rto_reason is absent, the 21 earlier lookups succeed and the message names
    // order_row_rto_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
