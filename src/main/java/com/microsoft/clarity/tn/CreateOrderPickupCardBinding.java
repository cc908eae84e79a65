// Generated-code form of a view binding for R.layout.layout_create_order_pickup_card (written by hand: no data-binding compiler here).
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
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of layout_create_order_pickup_card, so callers read fields
 * instead of calling findViewById each time. Every field is final and is set once, when a(View)
 * builds the instance.
 */
public final class CreateOrderPickupCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. a(View) casts the given root to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * c is the view found under R.id.customer_form_section. It is typed as plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View c;

  @NonNull
  public final View v;

  /**
   * q is the TextView found under R.id.customer_form_title.
   */
  @NonNull
  public final TextView q;

  /**
   * n through A are the eleven BorderedEditTextWithHeader widgets, each found under its own
   * customer_form_* id in a(View). For example, n comes from customer_form_first_name and A from
   * customer_form_state.
   */
  @NonNull
  public final BorderedEditTextWithHeader n;

  @NonNull
  public final BorderedEditTextWithHeader m;

  @NonNull
  public final BorderedEditTextWithHeader o;

  @NonNull
  public final BorderedEditTextWithHeader x;

  @NonNull
  public final BorderedEditTextWithHeader g;

  @NonNull
  public final BorderedEditTextWithHeader d;

  @NonNull
  public final BorderedEditTextWithHeader f;

  @NonNull
  public final BorderedEditTextWithHeader e;

  @NonNull
  public final BorderedEditTextWithHeader y;

  @NonNull
  public final BorderedEditTextWithHeader l;

  @NonNull
  public final BorderedEditTextWithHeader A;

  /**
   * Private, so a(View) is the only way to get an instance; it passes views that have already
   * passed the null checks, and the constructor itself checks nothing.
   */
  private CreateOrderPickupCardBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View v, @NonNull TextView q, @NonNull BorderedEditTextWithHeader n, @NonNull BorderedEditTextWithHeader m, @NonNull BorderedEditTextWithHeader o, @NonNull BorderedEditTextWithHeader x, @NonNull BorderedEditTextWithHeader g, @NonNull BorderedEditTextWithHeader d, @NonNull BorderedEditTextWithHeader f, @NonNull BorderedEditTextWithHeader e, @NonNull BorderedEditTextWithHeader y, @NonNull BorderedEditTextWithHeader l, @NonNull BorderedEditTextWithHeader A) {
    this.rootView = rootView;
    this.c = c;
    this.v = v;
    this.q = q;
    this.n = n;
    this.m = m;
    this.o = o;
    this.x = x;
    this.g = g;
    this.d = d;
    this.f = f;
    this.e = e;
    this.y = y;
    this.l = l;
    this.A = A;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as c(inflater, null, false): the root comes back detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static CreateOrderPickupCardBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * parent only lets the inflater build layout params for the root, because attachToRoot is always
   * false. With attachToParent true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CreateOrderPickupCardBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_create_order_pickup_card, parent, false);
    // Attaching here rather than inside inflate keeps the returned view as the layout root, which
    // a(View) needs; with attachToRoot true, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Binds an already-inflated layout by looking up fourteen child views in a fixed order, stopping
   * at the first one that is missing.
   */
  @NonNull
  public static CreateOrderPickupCardBinding a(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was not
    // found. Example: if customer_form_email and customer_form_city are both absent, the block
    // exits at email, and only email is named in the message.
    missingId: {
      id = com.cylezo.cylezo.R.id.customer_form_section;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // local's type. A view that is present but of the wrong class throws ClassCastException here
      // instead of the missing-view error.
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_details;
      View vV = ViewBindings.findChildViewById(rootView, id);
      if (vV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_title;
      TextView qV = ViewBindings.findChildViewById(rootView, id);
      if (qV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_first_name;
      BorderedEditTextWithHeader nV = ViewBindings.findChildViewById(rootView, id);
      if (nV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_last_name;
      BorderedEditTextWithHeader mV = ViewBindings.findChildViewById(rootView, id);
      if (mV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_email;
      BorderedEditTextWithHeader oV = ViewBindings.findChildViewById(rootView, id);
      if (oV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_phone;
      BorderedEditTextWithHeader xV = ViewBindings.findChildViewById(rootView, id);
      if (xV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_alternate_phone;
      BorderedEditTextWithHeader gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_address1;
      BorderedEditTextWithHeader dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_address2;
      BorderedEditTextWithHeader fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_address3;
      BorderedEditTextWithHeader eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_pincode;
      BorderedEditTextWithHeader yV = ViewBindings.findChildViewById(rootView, id);
      if (yV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_city;
      BorderedEditTextWithHeader lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_form_state;
      BorderedEditTextWithHeader AV = ViewBindings.findChildViewById(rootView, id);
      if (AV == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups returned non-null; the views are passed in the
      // constructor's parameter order.
      return new CreateOrderPickupCardBinding((LinearLayout) rootView, cV, vV, qV, nV, mV, oV, xV, gV, dV, fV, eV, yV, lV, AV);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the root's resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
