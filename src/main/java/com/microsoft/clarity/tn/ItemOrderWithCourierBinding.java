// Generated-code form of a view binding for R.layout.item_order_with_courier (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds final references to the views of one inflated item_order_with_courier tree, so callers do
 * not repeat lookups. The constructor is private, so instances come only from the static
 * factories. Each binding keeps pointing at the views of the tree it was built from.
 */
public final class ItemOrderWithCourierBinding implements ViewBinding {
  /**
   * The view returned by getRoot. a(View) casts the root it receives to ConstraintLayout, so that
   * root must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView G;

  @NonNull
  public final AppCompatTextView statusEta;

  @NonNull
  public final View loadMore;

  @NonNull
  public final View aviProgress;

  @NonNull
  public final View h;

  @NonNull
  public final View s;

  @NonNull
  public final TextView C;

  @NonNull
  public final View q;

  @NonNull
  public final View k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final View n;

  @NonNull
  public final TextView u;

  @NonNull
  public final View b_4;

  @NonNull
  public final ImageView E;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView w;

  @NonNull
  public final View A;

  private ItemOrderWithCourierBinding(@NonNull ConstraintLayout rootView, @NonNull TextView v, @NonNull TextView G, @NonNull AppCompatTextView statusEta, @NonNull View loadMore, @NonNull View aviProgress, @NonNull View h, @NonNull View s, @NonNull TextView C, @NonNull View q, @NonNull View k, @NonNull ImageView l, @NonNull View n, @NonNull TextView u, @NonNull View b_4, @NonNull ImageView E, @NonNull TextView g, @NonNull TextView t, @NonNull TextView d, @NonNull ImageView f, @NonNull TextView i, @NonNull TextView x, @NonNull TextView w, @NonNull View A) {
    this.rootView = rootView;
    this.v = v;
    this.G = G;
    this.statusEta = statusEta;
    this.loadMore = loadMore;
    this.aviProgress = aviProgress;
    this.h = h;
    this.s = s;
    this.C = C;
    this.q = q;
    this.k = k;
    this.l = l;
    this.n = n;
    this.u = u;
    this.b_4 = b_4;
    this.E = E;
    this.g = g;
    this.t = t;
    this.d = d;
    this.f = f;
    this.i = i;
    this.x = x;
    this.w = w;
    this.A = A;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderWithCourierBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so inflate returns the item's own root rather than
   * the parent, and that root is what a(View) binds. Parent is still passed so the root gets
   * layout params generated for it. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemOrderWithCourierBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_order_with_courier, parent, false);
    if (attachToParent) {
      // The view is attached here, after inflating unattached, so root keeps referring to the item
      // view and not to the parent.
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Binds a tree that is already inflated, such as a reused row, without inflating again. rootView
   * must contain every id looked up below.
   */
  @NonNull
  public static ItemOrderWithCourierBinding a(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the single throw below. The block
    // returns only if all 23 lookups succeed.
    missingId: {
      id = com.cylezo.cylezo.R.id.order_item_status;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but an unrelated class throws ClassCastException here and never reaches
      // the missing-id path.
      TextView vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_action;
      TextView GV = ViewBindings.findChildViewById(rootView, id);
      if (GV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.statusEta;
      AppCompatTextView statusEtaV = ViewBindings.findChildViewById(rootView, id);
      if (statusEtaV == null) {
        break missingId;
      }
      // loadMore and aviProgress are held as plain View, so any view class under those ids passes.
      id = com.cylezo.cylezo.R.id.loadMore;
      View loadMoreV = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.aviProgress;
      View aviProgressV = ViewBindings.findChildViewById(rootView, id);
      if (aviProgressV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_insurance_badge;
      View hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_container;
      View sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_info;
      TextView CV = ViewBindings.findChildViewById(rootView, id);
      if (CV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_select;
      View qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_return_badge;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_courier_logo;
      ImageView lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_more;
      View nV = ViewBindings.findChildViewById(rootView, id);
      if (nV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_payment;
      TextView uV = ViewBindings.findChildViewById(rootView, id);
      if (uV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_card;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_avatar;
      ImageView EV = ViewBindings.findChildViewById(rootView, id);
      if (EV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_customer;
      TextView gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_amount;
      TextView tV = ViewBindings.findChildViewById(rootView, id);
      if (tV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_order_id;
      TextView dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_channel_logo;
      ImageView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_awb;
      TextView iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_date;
      TextView xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_courier;
      TextView wV = ViewBindings.findChildViewById(rootView, id);
      if (wV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.order_item_highlight;
      View AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }
      // Arguments follow the constructor's positional order. Each local is its field's name plus
      // V, which keeps this long list aligned with the parameters.
      return new ItemOrderWithCourierBinding((ConstraintLayout) rootView, vV, GV, statusEtaV, loadMoreV, aviProgressV, hV, sV, CV, qV, kV, lV, nV, uV, b_4V, EV, gV, tV, dV, fV, iV, xV, wV, AV);
    }
    // The lookups stop at the first null. If order_item_status and statusEta were both absent, the
    // break happens before statusEta is tried, so the message names only order_item_status.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no throws clause. A layout missing any required id fails here
    // at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
