// Generated-code form of a view binding for R.layout.dialog_create_order (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_create_order: ten required child views, all typed as plain View, under a
 * LinearLayout root. Callers that need a narrower type must cast the fields themselves.
 */
public final class DialogCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View l;

  @NonNull
  public final View c;

  @NonNull
  public final View g;

  @NonNull
  public final View v;

  @NonNull
  public final View k;

  @NonNull
  public final View i;

  @NonNull
  public final View m;

  @NonNull
  public final View s;

  @NonNull
  public final View q;

  @NonNull
  public final View o;

  private DialogCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull View l, @NonNull View c, @NonNull View g, @NonNull View v, @NonNull View k, @NonNull View i, @NonNull View m, @NonNull View s, @NonNull View q, @NonNull View o) {
    this.rootView = rootView;
    this.l = l;
    this.c = c;
    this.g = g;
    this.v = v;
    this.k = k;
    this.i = i;
    this.m = m;
    this.s = s;
    this.q = q;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateOrderBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogCreateOrderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Every field is typed View, so the generic findChildViewById applies no narrowing cast here.
   * Only a missing id, never a type mismatch, can make a lookup fail.
   */
  @NonNull
  public static DialogCreateOrderBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      // Field letters do not follow id order. The proceed view fills l and close fills c, and the
      // four check views fill m, s, q and o. Match fields by the id each receives, not by
      // position.
      id = com.cylezo.cylezo.R.id.create_order_proceed;
      View lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_close;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_quick_ship;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_return;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_international;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_hyperlocal;
      View iV = ViewBindings.findChildViewById(rootView, id);
      if (iV == null) {
        break missingId;
      }
      // The four check views are looked up after the four option views, in the same order: quick
      // ship, return, international, hyperlocal.
      id = com.cylezo.cylezo.R.id.create_order_quick_ship_check;
      View mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_return_check;
      View sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_international_check;
      View qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.create_order_hyperlocal_check;
      View oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order l, c, g, v, k, i, m, s, q, o.
      // Because all ten are View, swapping two would still compile and bind the wrong views to
      // fields.
      return new DialogCreateOrderBinding((LinearLayout) rootView, lV, cV, gV, vV, kV, iV, mV, sV, qV, oV);
    }
    // The message names the first id in lookup order that was not found. For example, if only the
    // hyperlocal check view is absent, the name ends with id/create_order_hyperlocal_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
